/*
 * Shows the audit activities recorded for a single audit item as a list. onCreate builds the view
 * model through its factory, sets up the RecyclerView with a vertical layout, and reads an
 * optional JSON extra into auditItem. It then requests the activity list for that item's id. If
 * the callback reports an error, an error dialog is shown. Otherwise, on the UI thread, the
 * results are stored sorted in detailsData and a new adapter is built from auditItem and that
 * data.
 */
package com.ixlatix.storagesmartentry.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AuditActivitiesAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.AuditActivities
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.viewmodels.AuditListViewModelFactory
import com.ixlatix.storagesmartentry.viewmodels.AuditSummaryViewModel

class ActivityAuditActivities : AppCompatActivity() {

    private val sharedPreferencesHelper = SharedPreferencesHelper(this)
    private val apiClient = ApiClient(this)
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AuditActivitiesAdapter
    private lateinit var detailsData: List<AuditActivities>
    private lateinit var viewModel: AuditSummaryViewModel

    private var auditItem: AuditDataItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_activities)
        val factory = AuditListViewModelFactory(sharedPreferencesHelper, apiClient)
        viewModel = ViewModelProvider(this, factory)[AuditSummaryViewModel::class.java]

        setViews()
        // This must run before requestActivitiesList, because the request reads auditItem's id. If
        // the extra is missing or unparsable, auditItem stays null, and the safe call turns the id
        // into the string "null".
        intent.getStringExtra("auditItem")?.let { parseAuditDataItem(it) }
        requestActivitiesList()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.auditActivitiesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setAdapter() {
        // Both auditItem and detailsData must be set before this runs. With a null auditItem the
        // let yields null and the !! throws.
        adapter =
            auditItem?.let { AuditActivitiesAdapter(it,detailsData) }!!
        recyclerView.adapter = adapter
    }


    private fun requestActivitiesList() {
        val apiClient = ApiClient(this)
        // Nothing happens when there is no error and data is null.
        apiClient.fetchActivitiesList(auditItem?.id.toString()) { error, data ->
            if (error != null) {
                errorDialog(error)
            } else {
                data?.let {
                    runOnUiThread {
                        // Newest lifecycle first, for example workflowLifeCycleId values 3, 1, 2
                        // are shown as 3, 2, 1.
                        detailsData = it.toList().sortedByDescending { it.workflowLifeCycleId }
                        setAdapter()
                    }
                }
            }
        }
    }

    private fun parseAuditDataItem(jsonString: String) {
        try {
            auditItem = Gson().fromJson(jsonString, AuditDataItem::class.java)
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON is caught here, and in that case auditItem keeps its previous
            // value.
            debugLog("AuditSummaryActivity -> onCreate", "JSON Parsing Error in auditItem: ${e.message}")
        }
    }

}

/*
 * Lists the existing audits for the currently selected site and lets the user open one. onCreate
 * clears the online-unlock flag and builds an AuditListViewModel from a factory holding the
 * preferences helper and API client. It then attaches an initially empty adapter, subscribes it to
 * the view model's auditData, fills in the site header and finally starts the fetch. A tapped row
 * goes to itemTapped, which opens AuditSummaryActivity for that audit.
 */
package com.ixlatix.storagesmartentry.ui.install

import com.ixlatix.storagesmartentry.viewmodels.AuditListViewModelFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AuditsListAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.AuditData
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.viewmodels.AuditListViewModel

class NewDIgitalAuditListActivity : AppCompatActivity() {
    private lateinit var auditListAdapter: AuditsListAdapter
    private lateinit var recyclerView: RecyclerView
    private var auditData: AuditData? = null
    private lateinit var siteDetails: TextView
    private lateinit var siteAuditName: TextView
    private lateinit var siteName: TextView
    private lateinit var siteAddress: TextView
    private lateinit var auditListViewModel: AuditListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_audit_list)

        val context = this
        // Resets the successful-online-unlock flag to false every time this screen is created,
        // before anything else reads preferences.
        SharedPreferencesHelper(context).setSuccessfulOnlineUnlock(false)
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val auditsService = ApiClient(this)
        val auditListViewModelFactory = AuditListViewModelFactory(sharedPreferencesHelper, auditsService)
        // Going through ViewModelProvider with the factory lets the same view model instance
        // survive configuration changes, so its loaded list is kept.
        auditListViewModel = ViewModelProvider(this, auditListViewModelFactory).get(AuditListViewModel::class.java)

        recyclerView = findViewById(R.id.auditListRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter starts with no rows; content only arrives through the auditData observer
        // below.
        auditListAdapter = AuditsListAdapter(context, emptyList()) { auditItem ->
            itemTapped(auditItem)
        }

        recyclerView.adapter = auditListAdapter

        // The observer is bound to this activity's lifecycle, so the adapter is only updated while
        // the screen is active.
        auditListViewModel.auditData.observe(this) { newItems ->
            auditListAdapter.updateData(newItems)
        }

        siteAuditName = findViewById(R.id.existingAudits)
        siteDetails = findViewById(R.id.siteDetails)
        siteName = findViewById(R.id.siteName)
        siteAddress = findViewById(R.id.siteAddress)
        updateSiteName(context, siteName, siteAddress)

        // Called last, after the observer and all views are in place.
        auditListViewModel.fetchAuditList()
    }

    private fun updateSiteName(context: Context, siteName: TextView, siteAddress: TextView) {
        debugLog("SiteHelper", "UPDATING SITE UI")
        // The text updates go through runOnUiThread, so the views are changed on the main thread
        // whichever thread runs the callback.
        SiteHelper.selectedSite(context, true) { site ->
            runOnUiThread {
                siteName.text = site.name
                // The address line is the full address, a comma and a space, then the country.
                siteAddress.text = site.fullAddress() + ", " + site.country
            }
        }
    }

    fun itemTapped(auditDataItem: AuditDataItem) {
        // Gson turns the item into a JSON string for the intent, and "mode" is set to
        // "view_existing".
        startActivity(
            Intent(this, AuditSummaryActivity::class.java)
                .putExtra("mode", "view_existing")
                .putExtra("auditItem", Gson().toJson(auditDataItem))
        )
    }
}

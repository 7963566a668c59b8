/*
 * Data flows from the server into the checklists property, which the list adapter reads through
 * numberOfRows and bindData. onResume and pull-to-refresh both reload through
 * installChecklistRead. The add button asks for confirmation, and createChecklist then posts a new
 * checklist. Its answer replaces the whole list, clears the reminder flag and opens the newest
 * checklist. Each update replaces checklists and redraws the list together on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.InstallChecklist
import com.ixlatix.storagesmartentry.models.InstallChecklistStatus
import com.ixlatix.storagesmartentry.views.AuditStatusCell
import org.json.JSONArray
import org.json.JSONObject

/**
 * The site's unit install checklists; a tapped one opens InstallChecklistDetailActivity. A new
 * checklist clears the reminder flag (installChecklistNeeded) that the install-checklist job sets.
 */
class InstallChecklistsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    /**
     * Replaced as a whole on each load and never changed in place, so the adapter always sees a
     * complete list.
     */
    private var checklists = listOf<InstallChecklist>()
    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var addButton: Button
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install_checklists)
        recyclerView = findViewById(R.id.recycler_view)
        addButton = findViewById(R.id.add_btn)
        swipeContainer = findViewById(R.id.swipe_container)

        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Pull-to-refresh reuses the normal load; the spinner is stopped in its callback.
        swipeContainer.setOnRefreshListener { fetchChecklists() }
        addButton.setOnClickListener { addTapped() }
    }

    /**
     * Reloads on every return, since the detail screen may have changed a checklist.
     */
    override fun onResume() {
        super.onResume()
        // onResume also runs on first display, so this is the first load as well.
        fetchChecklists()
    }

    private fun fetchChecklists() {
        ApiClient(this).installChecklistRead { error, checklists ->
            runOnUiThread { swipeContainer.isRefreshing = false }
            if (error != null) {
                // On failure the list already shown stays as it was.
                errorDialog(error)
            } else {
                runOnUIThreadIfValid {
                    this.checklists = checklists
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun addTapped() {
        AlertDialog.Builder(this)
            .setTitle(R.string.new_install_checklist)
            .setMessage(R.string.new_install_checklist_message)
            .setPositiveButton(R.string.start) { _, _ -> createChecklist() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Starts an empty, incomplete checklist and opens it; the answer lists all of the site's
     * checklists, and the new one has the highest id.
     */
    private fun createChecklist() {
        // A new checklist starts as Incomplete, with empty notes and no units on either list.
        val body = JSONObject()
            .put("completeStatus", InstallChecklistStatus.Incomplete.rawValue)
            .put("completeNotes", "")
            .put("incompleteNotes", "")
            .put("completeUnits", JSONArray())
            .put("incompleteUnits", JSONArray())
        ApiClient(this).post(SmartEntryCoreApiClient.InstallChecklistCreate, body) { error, response ->
            if (error != null) {
                errorDialog(error)
                // On failure the reminder flag stays set and no checklist opens.
                return@post
            }
            // An answer without data or checklists gives an empty array, so the list empties and
            // nothing opens; entries that parse returns null for are dropped.
            val array = JSONObject(response).optJSONObject("data")?.optJSONArray("checklists") ?: JSONArray()
            val checklists = (0 until array.length()).mapNotNull { InstallChecklist.parse(array.getJSONObject(it)) }
            // Cleared only after a successful create, even if the answer held no parsable
            // checklists.
            SharedPreferencesHelper(this).installChecklistNeeded = false
            runOnUIThreadIfValid {
                this.checklists = checklists
                adapter.notifyDataSetChanged()
                // The new checklist is taken to be the one with the highest id; with ids 4, 7 and
                // 9, checklist 9 opens, and with none nothing opens.
                checklists.maxByOrNull { it.id }?.let { openChecklist(it) }
            }
        }
    }

    private fun openChecklist(checklist: InstallChecklist) {
        val intent = Intent(this, InstallChecklistDetailActivity::class.java)
        // The whole checklist travels in the intent, so the detail screen needs no extra load to
        // show it.
        intent.putExtra("checklist", checklist)
        startActivity(intent)
    }

    // AdapterDataSource conformance

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = checklists.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        AuditStatusCell(layoutInflater.inflate(R.layout.audit_status_cell_layout, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // A holder of any other type is left unbound.
        val cell = holder as? AuditStatusCell ?: return
        val checklist = checklists[indexPath.row]
        val complete = checklist.completeStatus == InstallChecklistStatus.Complete
        // A creation date that cannot be parsed shows as empty text after the label.
        val created = DateFormatHelper().date(checklist.createdDateString, true)?.toDateTimeString() ?: ""
        // Any status other than Complete shows the incomplete text.
        val status = getString(if (complete) R.string.complete else R.string.incomplete_status)
        cell.title.text = getString(R.string.created_date) + ": " + created
        cell.subtitle.text = getString(R.string.created_by) + ": " + checklist.createdByName + ", " + status
        // Passes the same complete flag to the cell, which styles itself from it.
        cell.setComplete(this, complete)
    }

    override fun itemTapped(indexPath: IndexPath) {
        openChecklist(checklists[indexPath.row])
    }
}

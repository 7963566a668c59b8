/*
 * Shows the selected site's most recent digital audit and offers two actions: viewing existing
 * audits and requesting a new one. On create it builds two row labels, binds the views with
 * loading placeholders, and fetches the site's audit list. The first item flagged as most recent
 * that has a lifecycle id then fills the header. Requesting a new audit may first ask for
 * confirmation, then fetches a summary, makes it the most recent audit and opens the summary
 * screen with it serialised as JSON. While that request is in flight, creatingNewAudit makes both
 * actions show a warning dialog instead.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.AuditWorkflowStatus
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import unnamed.DigitalAuditSummary

class NewDigitalFacilityAuditActivity: AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    /**
     * Localised labels that feed the adapter. itemTapped and detailText compare these strings with
     * the string resources, so each label also serves as the row's identifier.
     */
    var rows = listOf<String>()
    // UI Elements
    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var mainTitle: TextView
    private lateinit var facilityName: TextView
    private lateinit var facilityAddress: TextView
    private lateinit var auditStatus: TextView
    private lateinit var lastUpdatedTime: TextView
    private lateinit var lastActionedBy: TextView
    private lateinit var percentScoreTextView: TextView
    private lateinit var fieldworkScoreTextView: TextView
    private lateinit var requestNewAuditButton: Button
    /**
     * setRows runs first so the adapter has its row count when it is attached. setViews must come
     * before setAdapter because setAdapter reads the recyclerView field that setViews assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_digital_audit_activity_resources)

        setRows()
        // Setup Views and Adapter
        setViews()
        setAdapter()
        var sharePrefInstance = SharedPreferencesHelper(this)
        // The same flag is set to false again just before the summary screen is opened in
        // openAuditSummaryWithNewAuditData.
        sharePrefInstance.setFinishSummaryActivity(false)

    }
    /**
     * This field is uninitialised until an audit is found. Every read is guarded by
     * foundMostRecentAudit, and both are assigned together, so the flag prevents an access before
     * initialisation.
     */
    private lateinit var mostRecentAudit: AuditDataItem
    /**
     * Set to true when createNewAudit starts and back to false when its callback runs, whatever
     * the outcome. While it is true, both tap handlers show creatingAuditDialog instead of acting.
     */
    private var creatingNewAudit = false
    private var foundMostRecentAudit = false

    private fun setRows() {
        // Setup Rows
        rows = mutableListOf<String>(
            getString(R.string.view_all_audits_conducted),
            getString(R.string.request_new_audits)
        )
    }
    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_viewss)
        mainTitle = findViewById(R.id.mainTitle)
        facilityName = findViewById(R.id.facility_name)
        facilityAddress = findViewById(R.id.facility_address)
        auditStatus = findViewById(R.id.audit_status)
        lastUpdatedTime = findViewById(R.id.last_updated_time)
        lastActionedBy = findViewById(R.id.last_actioned_by)
        percentScoreTextView = findViewById(R.id.percentScoreTextView)
        fieldworkScoreTextView = findViewById(R.id.fieldworkScoreTextView)

        // Set local data
        mainTitle.text = getString(R.string.digital_audit_home)

        // Set initial loading data
        updateViewWithWorkflow(this, null, true)

        // View Existing Audits Button (viewExistingAuditsTapped())
        val viewAuditsButton = findViewById<Button>(R.id.view_existing_audits_button)
        viewAuditsButton.setOnClickListener {
            viewExistingAuditsTapped()
        }
        requestNewAuditButton = findViewById<Button>(R.id.request_new_audit_button)
        requestNewAuditButton.setOnClickListener {
            requestNewAuditsTapped()
        }
        // Runs only after the views and listeners are bound, because its callback writes into
        // those views to replace the loading placeholders.
        fetchAuditList()
    }

    /**
     * Looks up the selected site through a callback and applies all view writes inside
     * runOnUiThread, so they happen on the UI thread whichever thread the callback uses. When an
     * item is given but lacks lifecycleId or workflowTime, the audit fields keep their previous
     * text. When the item is null, only status and time are cleared, and the actioned-by and score
     * fields keep what they showed before.
     */
    private fun updateViewWithWorkflow(context: Context, auditItem: AuditDataItem?, displayLoading: Boolean? = false) {
        SiteHelper.selectedSite(context, true) { site ->
            runOnUiThread {
                // Prepare site specific data
                if (displayLoading == true) {
                    facilityName.text = getString(R.string.digital_audit_home_loading)
                    facilityAddress.text = getString(R.string.digital_audit_home_loading)
                    auditStatus.text = getString(R.string.digital_audit_home_loading)
                    lastUpdatedTime.text = getString(R.string.digital_audit_home_loading)
                    lastActionedBy.text = getString(R.string.digital_audit_home_loading)
                    percentScoreTextView.text = getString(R.string.digital_audit_home_loading)
                    fieldworkScoreTextView.text = getString(R.string.digital_audit_home_loading)
                } else {
                    facilityName.text = site.name
                    facilityAddress.text = site.fullAddress() + ", " + site.country

                    // Prepare Audit specific data
                    if (auditItem != null) {
                        if (auditItem.lifecycleId != null && auditItem.workflowTime != null) {
                            // If result is null, let is skipped and the status text is set to
                            // null, which leaves the view blank.
                            auditStatus.text = auditItem.result?.let { getApprovalStatusText(auditItem.lifecycleId!!, it) }
                            lastActionedBy.text = auditItem.workflowUser
                            // For example, result_percentage 85 with result "Pass" displays as
                            // "85% (Pass)".
                            percentScoreTextView.text = auditItem.result_percentage.toString() + "% (" + auditItem.result + ")"
                            fieldworkScoreTextView.text = auditItem.fieldworkScore.toString() + "% (" + auditItem.fieldworkResult + ")"
                            if (auditItem.workflowTime != "") {
                                try {
                                    // Instant.parse needs an ISO-8601 instant in UTC. The instant
                                    // is shifted into the device's zone and shown as abbreviated
                                    // month, day, year and 12-hour time. Any parse failure falls
                                    // through to the catch, which shows the raw string.
                                    val input = Instant.parse(auditItem.workflowTime)
                                    val zoneId = ZoneId.systemDefault() // Use device's default time zone
                                    val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a")
                                    lastUpdatedTime.text = input.atZone(zoneId).format(formatter)
                                } catch (e: Exception) {
                                    lastUpdatedTime.text = auditItem.workflowTime
                                }

                            } else {
                                lastUpdatedTime.text = ""
                            }
                        }
                    } else {
                        auditStatus.text = ""
                        lastUpdatedTime.text = ""
                    }
                }

            }
        }
    }

    /**
     * Worked cases: lifecycleId 1 with result " Pass " is trimmed and lowercased to "pass" and
     * maps to status -1. lifecycleId 1 with any other result maps to status 1. Any other
     * lifecycleId maps to itself, whatever the result.
     */
    private fun getApprovalStatusText(lifecycleId: Int, auditResult: String): String {
        // A lifecycle of 1 with a review, fail or pass result uses the status for -1
        var statusText = ""
        if (lifecycleId == 1) {
            when (auditResult.lowercase().trim()) {
                "review", "fail", "pass" -> statusText = AuditWorkflowStatus.from(-1).description
                else -> statusText = AuditWorkflowStatus.from(lifecycleId).description
            }
        } else {
            statusText = AuditWorkflowStatus.from(lifecycleId).description
        }
        return statusText
    }

    /**
     * Reads the site id from shared preferences. Only the first item that has a lifecycleId and
     * mostRecentAudit == true is used, and the break stops the scan there. If the request fails,
     * an error dialog appears and the loading placeholders stay in place.
     */
    fun fetchAuditList() {
        val apiClient = ApiClient(this)
        val siteId = SharedPreferencesHelper(this).siteUUID

        apiClient.fetchAuditsList(siteId, true) { error, items ->
            if (error == null) {
                for (item in items) {
                    if (item.lifecycleId != null && item.mostRecentAudit == true) {
                        foundMostRecentAudit = true
                        mostRecentAudit = item
                        updateViewWithWorkflow(this, item)
                        break
                    }
                }

                // If there wasn't a recent audit then just quickly remove the loading text
                if (!foundMostRecentAudit) {
                    updateViewWithWorkflow(this, null)
                }
            } else {
                errorDialog(error!!)
            }
        }
    }

    /**
     * The activity acts as both the adapter's data source (rows, sections, view holders) and its
     * delegate (taps).
     */
    private fun setAdapter() {
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * The extra is read only when all four conditions hold. The data != null check is what keeps
     * the data!! below from throwing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val isValidSelectedDevice = data != null && resultCode == Activity.RESULT_OK && requestCode == SELECT_DEVICE && data.hasExtra("selectedDevice")
        if (isValidSelectedDevice) {
            val nokeDevice = data!!.getParcelableExtra<PersistedNokeDevice>("selectedDevice")

        }
    }

    companion object {
        /**
         * The request code that onActivityResult must see before it reads the selectedDevice
         * extra.
         */
        const val SELECT_DEVICE = 10
    }

    /**
     * With a single section, this returns the full rows list, which holds two labels.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    /**
     * Every view type uses the same basic detail cell layout.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val detailCellView = layoutInflater.inflate(R.layout.basic_detail_cell, parent, false)
        return BasicDetailCell(detailCellView)
    }

    /**
     * The title comes straight from rows, and the detail text comes from detailText for that same
     * label.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        if (holder is BasicDetailCell) {
            val item = rows[indexPath.row]
            holder.titleTextView.text = rows[indexPath.row]
            holder.detailTextView.text = detailText(item)
        }
    }

    /**
     * Each branch returns an empty string, so both rows show a blank detail line.
     */
    private fun detailText(row: String): String {
        return when(row) {
            getString(R.string.view_all_audits_conducted) -> ""
            getString(R.string.request_new_audits)-> ""
            else -> ""
        }
    }

    /**
     * Finds the action by comparing the row's label text with the string resources and routes to
     * the same handlers as the two buttons.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val item = rows[indexPath.row]
        if(item == getString(R.string.view_all_audits_conducted)){
            viewExistingAuditsTapped()
        }else if(item == getString(R.string.request_new_audits)){
            requestNewAuditsTapped()
        }
    }

    // On Button Tap Actions
    private fun viewExistingAuditsTapped() {
        if (creatingNewAudit) {
            creatingAuditDialog()
        } else {
            // Opens the audit list in "view_existing" mode.
            val intent = Intent(this, NewDIgitalAuditListActivity::class.java).apply {
                putExtra("mode", "view_existing")
            }
            startActivity(intent)
        }
    }

    /**
     * The dialog has a single OK button that only dismisses it and starts nothing.
     */
    private fun creatingAuditDialog() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.audit_new_audit_warning_dialog)
            .setNegativeButton(R.string.ok, {dialog, which -> }).create()
        alertDialog.show()
    }

    private fun requestNewAuditsTapped() {
        if (creatingNewAudit) {
            creatingAuditDialog()
        } else {
            // Display a warning to make sure that they are sure if there is a still active audit.
            if (foundMostRecentAudit) {
                // An existing audit in lifecycle 5, 7, 8 or 9 proceeds without asking. Any other
                // lifecycle, including null, shows a confirmation dialog, and only Submit calls
                // createNewAudit.
                if (mostRecentAudit.lifecycleId == 5 || mostRecentAudit.lifecycleId == 7 || mostRecentAudit.lifecycleId == 8 || mostRecentAudit.lifecycleId == 9) {
                    createNewAudit()
                } else {

                    AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(R.string.audit_request_new_audit)
                        .setNegativeButton(R.string.cancel, {dialog, which -> }).setPositiveButton(
                            R.string.submit, { dialog, which -> createNewAudit()}
                        ).create().show()
                }
            } else {
                // No most-recent audit was found, so no confirmation is needed.
                createNewAudit()
            }
        }
    }

    /**
     * Sets the guard flag and the button label before the request starts. The callback then
     * handles three outcomes: a summary opens the summary screen, a null summary without an error
     * shows the missing-data dialog, and an error shows an error dialog. In all three, the button
     * label is restored and the flag cleared afterwards.
     */
    fun createNewAudit() {
        creatingNewAudit = true
        requestNewAuditButton.setText(getString(R.string.audit_creating_new_audit))
        val apiClient = ApiClient(this)
        apiClient.fetchSummaryList("") {error, auditSummary ->
            if (error == null) {
                if(auditSummary != null) {
                    openAuditSummaryWithNewAuditData(auditSummary)
                } else {
                    showMissingAuditDataDialog()
                }

            } else {
                errorDialog(error)
            }
            requestNewAuditButton.setText(getString(R.string.request_new_audit))

            creatingNewAudit = false
        }
    }

    /**
     * Builds the JSON passed to the summary screen. Optional fields are added only when they are
     * non-null, so a missing value leaves the key out instead of storing null. The same JSON is
     * parsed into an AuditDataItem for the header, which keeps the header and the summary screen
     * working from identical data. If parsing returns null, the header clears status and time, and
     * mostRecentAudit stays unchanged.
     */
    private fun openAuditSummaryWithNewAuditData(auditSummary: DigitalAuditSummary) {
        val auditData = auditSummary.data
        val context = this
        val auditSummaryIntent = Intent(context, AuditSummaryActivity::class.java)
        val auditDataJson = JSONObject().apply {
            put("id", auditData.id)
            auditData.requestedById?.let { put("requestedById", it) }
            put("requestedByName", auditData.requestedByName)
            if (auditData.result != null) put("result", auditData.result)
            if (auditData.requestedDate != null) put("requestedDate", auditData.requestedDate)
            if (auditData.lifecycleId != null) put("lifecycleId", auditData.lifecycleId)
            put("mostRecentAudit", auditData.mostRecentAudit)
            if (auditData.lastUpdatedAt != null) put("lastUpdatedAt", auditData.lastUpdatedAt)
            if (auditData.lastUpdatedBy != null) put("lastUpdatedBy", auditData.lastUpdatedBy)
            // The integer is turned into a boolean: 1 gives true, and any other value (for example
            // 0) gives false.
            if (auditData.recordIsActive != null) put("recordIsActive", auditData.recordIsActive == 1)
            put("siteId", auditData.siteID)
            if (auditData.workflowStepName != null) put("workflowStepName", auditData.workflowStepName)
            if (auditData.workflowTime != null) put("workflowTime", auditData.workflowTime)
            if (auditData.workflowUser != null) put("workflowUser", auditData.workflowUser)
            if (auditData.result_percentage != null) put("result_percentage", auditData.result_percentage)
        }
        auditSummaryIntent.putExtra("mode", "view_existing")
        auditSummaryIntent.putExtra("auditItem", auditDataJson.toString())
        val newAuditItem = AuditDataItem.parse(auditDataJson)
        updateViewWithWorkflow(context, newAuditItem)
        // Recording the new audit as most recent means the next request checks its lifecycle
        // before deciding whether to confirm.
        newAuditItem?.let {
            mostRecentAudit = it
            foundMostRecentAudit = true
        }
        var sharedPrefInstance = SharedPreferencesHelper(context)

        sharedPrefInstance.setFinishSummaryActivity(false)
        startActivity(auditSummaryIntent)
    }

    private fun showMissingAuditDataDialog() {
        // Uses the platform AlertDialog rather than the appcompat one. Its single button only
        // dismisses the dialog.
        android.app.AlertDialog.Builder(this).setMessage(R.string.audit_creation_missing_data).setPositiveButton(R.string.error, {dialog, which -> }).create().show()
    }
    /**
     * There is one section, so every IndexPath uses row alone to index rows.
     */
    override fun numberOfSections(): Int {
        return 1
    }

}

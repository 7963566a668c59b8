/*
 * Shows one audit's summary: a header with site name, requester, times, approval status and
 * scores, and a list of line items grouped into sections A to E. onCreate binds the views, builds
 * the view model through a factory, then branches on the "mode" extra. "view_existing" parses a
 * JSON audit item from the intent, fills the header from it and asks the view model for that
 * audit's summary. "create_new" asks for summary "0" instead. In both modes, fetchAuditSummary
 * observes the view model's audit data and redraws the header and sections on each emission. A
 * shared-preferences flag, finishSummaryActivity, controls closing: back press sets it, opening
 * the activities screen clears it, and onCreate finishes when it is set.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.SectionedAuditAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.AuditData
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.AuditWorkflowStatus
import com.ixlatix.storagesmartentry.ui.activity.ActivityAuditActivities
import com.ixlatix.storagesmartentry.ui.activity.ActivityAuditSummaryDetail
import com.ixlatix.storagesmartentry.viewmodels.AuditListViewModelFactory
import com.ixlatix.storagesmartentry.viewmodels.AuditSummaryViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import unnamed.AuditStatuses
import unnamed.LineItem
import unnamed.Section

class AuditSummaryActivity : AppCompatActivity() {
    /**
     * The view model factory uses this helper; the finishSummaryActivity flag is instead read and
     * written through fresh SharedPreferencesHelper instances.
     */
    private val sharedPreferencesHelper = SharedPreferencesHelper(this)
    private val apiClient = ApiClient(this)
    private lateinit var viewModel: AuditSummaryViewModel
    /**
     * Keeps this default when the intent has no "mode" extra, and in that case no summary is
     * requested at all.
     */
    private var mode = "view_existing"

    private lateinit var facilityNameTextView: TextView
    private lateinit var executedByTextView: TextView
    private lateinit var executionTimeTextView: TextView
    private lateinit var lastActionedByTextView: TextView
    private lateinit var lastUpdatedTimeTextView: TextView
    private lateinit var approvalStatusTextView: TextView
    private lateinit var percentScoreTextView: TextView
    private lateinit var fieldworkScoreTextView: TextView
    private lateinit var showActivitiesButton: Button
    private lateinit var showHistoryButton: Button
    private lateinit var adapter: SectionedAuditAdapter
    /**
     * Set only in "view_existing" mode after the JSON parses; it stays null otherwise, and then
     * the activities button does nothing.
     */
    private var auditItem: AuditDataItem? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.summary_item)

        // finish() only schedules the close, so the rest of onCreate still runs and still
        // registers observers and requests.
        if (SharedPreferencesHelper(this).finishSummaryActivity) {
            finish()
        }
        // Initialize the ViewModel using the factory
        val factory =
            AuditListViewModelFactory(
                sharedPreferencesHelper = sharedPreferencesHelper,
                apiClient = apiClient,
            )
        // ViewModelProvider returns the same view model after a configuration change; the factory
        // is used only when it is first created.
        viewModel = ViewModelProvider(this, factory)[AuditSummaryViewModel::class.java]

        // Must run before getSiteName and the mode branch, because both write to these lateinit
        // views and an unset one would throw.
        initializeViews()
        getSiteName()

        // The field names and view ids do not line up: this field is bound to showDetailsButton
        // and opens the detail screen.
        showActivitiesButton = findViewById(R.id.showDetailsButton)
        showActivitiesButton.setOnClickListener {
            viewAuditDetailsTapped()
        }

        // This field is bound to the showActivitiesButton id and opens the activities screen.
        showHistoryButton = findViewById(R.id.showActivitiesButton)
        showHistoryButton.setOnClickListener {
            viewAuditActivitiesTapped()
        }

        recyclerView = findViewById(R.id.lineItemsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Starts empty; fetchAuditSummary replaces the sections once summary data arrives.
        adapter =
            SectionedAuditAdapter(
                sections = mutableListOf(),
                overallStatus = AuditStatuses.Fail,
            )
        recyclerView.adapter = adapter

        if (intent.hasExtra("mode")) {
            // A missing string extra becomes the text "null" here, which matches neither mode
            // below.
            mode = intent.getStringExtra("mode").toString()

            if (mode == "view_existing") {
                try {
                    // Gson returns null for a null JSON string, which leaves auditItem null and
                    // skips the block below.
                    auditItem =
                        Gson().fromJson(
                            intent.getStringExtra("auditItem"),
                            AuditDataItem::class.java,
                        )

                    auditItem?.let { itNN ->
                        viewModel.fetchAuditSummaryList("${itNN.id}")
                        // These header values are provisional; the summary observer overwrites
                        // them when data arrives.
                        executionTimeTextView.text = itNN.requestedDate
                        executedByTextView.text = itNN.requestedByName

                        val lifecycleId = itNN.lifecycleId
                        val result = itNN.result

                        // Both values are needed to derive a status; if either is missing,
                        // "Unknown" is shown.
                        if (lifecycleId != null && result != null) {
                            approvalStatusTextView.text =
                                getApprovalStatusText(lifecycleId.toInt(), result)
                        } else {
                            approvalStatusTextView.text = "Unknown"
                        }
                    }

                    val auditData: AuditData? = intent.getParcelableExtra("auditData")
                    // Registers the observer that fills the screen; the "auditData" extra is
                    // optional.
                    fetchAuditSummary(auditData?.id?.toString() ?: "defaultAuditId")
                } catch (e: JsonSyntaxException) {
                    debugLog(
                        "AuditSummaryActivity -> onCreate",
                        "JSON Parsing Error in auditItem: ${e.message}",
                    )
                }
            } else if (mode == "create_new") {
                // The observer is registered before the request, so the summary for "0" is picked
                // up when it is published.
                fetchAuditSummary("")

                viewModel.fetchAuditSummaryList("0")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The flag stays set until viewAuditActivitiesTapped clears it, so a later onCreate
        // finishes straight away.
        SharedPreferencesHelper(this).finishSummaryActivity = true

        finish()
    }

    private fun initializeViews() {
        facilityNameTextView = findViewById(R.id.facilityNameTextView)
        executedByTextView = findViewById(R.id.executedByTextView)
        executionTimeTextView = findViewById(R.id.executionTimeTextView)
        lastActionedByTextView = findViewById(R.id.lastActionedByTextView)
        lastUpdatedTimeTextView = findViewById(R.id.lastUpdatedTimeTextView)
        approvalStatusTextView = findViewById(R.id.approvalStatusTextView)
        percentScoreTextView = findViewById(R.id.percentScoreTextView)
        fieldworkScoreTextView = findViewById(R.id.fieldworkScoreTextView)
    }

    private fun getSiteName() {
        try {
            // The site callback is handed to the UI thread before touching the view; a synchronous
            // failure closes the screen.
            SiteHelper.selectedSite(this, true) { site ->
                runOnUiThread {
                    facilityNameTextView.text = site.name
                }
            }
        } catch (e: Exception) {
            debugLog("AuditSummaryActivity", "getSiteName -> Exception -> ${e.message}")
            finish()
        }
    }

    private fun fetchAuditSummary(mostRecentAuditId: String) {
        // Only the first summary in each emission is used; a null or empty list leaves the screen
        // unchanged.
        viewModel.getAuditData().observe(this) { auditSummaries ->
            auditSummaries?.firstOrNull()?.data?.let { summaryData ->

                if (summaryData != null) {
                    val auditId = summaryData.id
                    // Sections are always built in the order A to E. Each takes the items whose
                    // groupSeq equals its letter, sorted by parameterSeq; items with any other
                    // groupSeq appear in no section, and a null lineItems list gives five empty
                    // sections.
                    val sections =
                        listOf(
                            createSection(
                                "A. Install Basics",
                                summaryData.resultA,
                                summaryData.lineItems?.filter { it.groupSeq == "A" }?.sortedBy { it.parameterSeq } ?: emptyList(),
                            ),
                            createSection(
                                "B. Entry Points",
                                summaryData.resultB,
                                summaryData.lineItems?.filter { it.groupSeq == "B" }?.sortedBy { it.parameterSeq } ?: emptyList(),
                            ),
                            createSection(
                                "C. Unit Locks",
                                summaryData.resultC,
                                summaryData.lineItems?.filter { it.groupSeq == "C" }?.sortedBy { it.parameterSeq } ?: emptyList(),
                            ),
                            createSection(
                                "D. Gateways",
                                summaryData.resultD,
                                summaryData.lineItems?.filter { it.groupSeq == "D" }?.sortedBy { it.parameterSeq } ?: emptyList(),
                            ),
                            createSection(
                                "E. Repeaters",
                                summaryData.resultE,
                                summaryData.lineItems?.filter { it.groupSeq == "E" }?.sortedBy { it.parameterSeq } ?: emptyList(),
                            ),
                        )

                    runOnUiThread {
                        val zoneId = ZoneId.systemDefault()
                        val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a")

                        // Instant.parse needs an ISO-8601 instant such as "2024-03-05T14:30:00Z",
                        // which a US-locale device in UTC would show as "Mar 5, 2024, 2:30 PM". A
                        // differently formatted value is shown as received, and a null value as
                        // "N/A".
                        val formattedRequestedDate =
                            runCatching { Instant.parse(summaryData.requestedDate).atZone(zoneId).format(dateFormatter) }
                                .getOrElse { formatDate(summaryData.requestedDate) }

                        // Parsed the same way as the requested date, falling back to the raw value
                        // or "N/A".
                        val formattedWorkflowTime =
                            runCatching { Instant.parse(summaryData.workflowTime).atZone(zoneId).format(dateFormatter) }
                                .getOrElse { formatDate(summaryData.workflowTime) }

                        executedByTextView.text = summaryData.requestedByName
                        executionTimeTextView.text = formattedRequestedDate
                        lastActionedByTextView.text = summaryData.workflowUser
                        lastUpdatedTimeTextView.text = formattedWorkflowTime

                        // For example, a percentage of 85 and a result of "Pass" display as "85%
                        // (Pass)".
                        percentScoreTextView.text = "${summaryData.result_percentage}% (${summaryData.result})"
                        fieldworkScoreTextView.text =
                            "${summaryData.fieldworkScore}% (${summaryData.fieldworkResult})"

                        val lifecycleId = summaryData.lifecycleId
                        val result = summaryData.result

                        // Recomputed from the summary so the status reflects the latest data
                        // rather than the intent's item.
                        if (lifecycleId != null && result != null) {
                            approvalStatusTextView.text = getApprovalStatusText(lifecycleId.toInt(), result)
                        } else {
                            approvalStatusTextView.text = "Unknown"
                        }
                    }

                    // Update adapter with new sections and current filter
                    adapter.updateSections(sections, AuditStatuses.Pass)
                }
            }
        }
    }

    private fun getApprovalStatusText(
        lifecycleId: Int,
        auditResult: String,
    ): String {
        // The result is trimmed and lowercased before matching. For example, (1, " PASS ") and (1,
        // "review") both map to status -1, (1, "pending") maps to status 1, and (3, "pass") maps
        // to status 3.
        when (lifecycleId) {
            1 -> {
                return when (auditResult.lowercase().trim()) {
                    "review", "fail", "pass" -> AuditWorkflowStatus.from(-1).description
                    else -> AuditWorkflowStatus.from(lifecycleId).description
                }
            }
            else -> {
                return AuditWorkflowStatus.from(lifecycleId).description
            }
        }
    }

    private fun createSection(
        title: String,
        result: String?,
        items: List<LineItem>,
    ): Section {
        // A null section result is passed to AuditStatuses.from as "unknown".
        return Section(
            title,
            false,
            AuditStatuses.from(result ?: "unknown"),
            items,
        )
    }

    private fun formatDate(dateString: String?): String {
        return dateString ?: "N/A"
    }

    private fun viewAuditDetailsTapped() {
        // auditItem is null in "create_new" mode, so the detail screen then gets no usable item.
        val intent = Intent(this, ActivityAuditSummaryDetail::class.java)
        intent.putExtra("auditItem", auditItem)
        startActivity(intent)
    }

    private fun viewAuditActivitiesTapped() {
        auditItem?.let { itNN ->
            val auditItemJSONObj = JSONObject()
            auditItemJSONObj.put("id", itNN.id)
            auditItemJSONObj.apply {
                // Optional fields are added only when present
                itNN.requestedById?.let { put("requestedById", it) }
                put("requestedByName", itNN.requestedByName)
                itNN.result?.let { put("result", it) }
                itNN.requestedDate?.let { put("requestedDate", it) }
                itNN.lifecycleId?.let { put("lifecycleId", it) }
                put("mostRecentAudit", itNN.mostRecentAudit)
                itNN.lastUpdatedAt?.let { put("lastUpdatedAt", it) }
                itNN.lastUpdatedBy?.let { put("lastUpdatedBy", it) }
                itNN.recordIsActive?.let { put("recordIsActive", it) }
                put("siteId", itNN.siteId)
                itNN.workflowStepName?.let { put("workflowStepName", it) }
                itNN.workflowTime?.let { put("workflowTime", it) }
                itNN.workflowUser?.let { put("workflowUser", it) }
            }

            val intent = Intent(this, ActivityAuditActivities::class.java)
            // Uses the same "mode" and "auditItem" extras, with a JSON string, that this activity
            // reads in onCreate.
            intent.putExtra("mode", "view_existing")
            intent.putExtra("auditItem", auditItemJSONObj.toString())

            // Cleared so that returning from the activities screen does not make onCreate close
            // this summary.
            SharedPreferencesHelper(this).finishSummaryActivity = false
            startActivity(intent)
        }
    }
}

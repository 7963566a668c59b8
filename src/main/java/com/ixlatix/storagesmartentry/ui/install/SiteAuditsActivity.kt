/*
 * Shows the current site's audits as a one-section list and lets the user open an audit or start a
 * new one. The audits are loaded from the API using the site UUID stored in shared preferences.
 * The activity is its own data source and delegate for SectionedAdapter, which asks it for section
 * and row counts, view holders and cell binding, and reports row taps back to it. fetchAudits
 * replaces the list on the UI thread and runs on launch, on swipe refresh and when the detail
 * screen returns RESULT_OK. A new audit is started through a confirmation dialog, then the create
 * call, then the detail screen.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SiteAudit
import com.ixlatix.storagesmartentry.models.SiteAuditStatus
import com.ixlatix.storagesmartentry.models.displayValue
import com.ixlatix.storagesmartentry.views.AuditStatusCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class SiteAuditsActivity : AppCompatActivity(), AdapterDelegate, AdapterDataSource {

    companion object {
        /**
         * Request code for the detail screen; onActivityResult checks it before deciding to
         * reload.
         */
        const val AUDIT_DETAIL = 100
    }

    /**
     * Holds the data for every row and is replaced as a whole by each successful fetch; while it
     * is empty, numberOfRows returns 0.
     */
    private var audits: List<SiteAudit> = emptyList()
    private var dialog: KProgressHUD? = null
    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var addButton: ImageView
    lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_audits)
        setViews()
        setAdapter()
        setListeners()
        // The launch extras are read only after the first fetch because both need the loaded
        // audits. The completion also runs after an error, so showAuditDetail then finds no audit
        // to open, while startNewAudit still goes on to the start dialog.
        fetchAudits {
            runOnUiThread {
                intent?.apply {
                    if (getBooleanExtra("showAuditDetail", false)) {
                        audits.firstOrNull()?.let {
                            navigateToAuditDetail(it)
                        }
                    }
                    if (getBooleanExtra("startNewAudit", false)) {
                        addTapped()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return from the detail screen leaves the current list as it is.
        if (resultCode == RESULT_OK && requestCode == AUDIT_DETAIL) {
            fetchAudits()
        }
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        addButton = findViewById(R.id.add_btn)
        swipeContainer = findViewById(R.id.swipe_container)
    }

    private fun setAdapter() {
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        // The completion runs after both success and failure, so the refresh spinner always stops.
        swipeContainer.setOnRefreshListener {
            fetchAudits {
                runOnUiThread {
                    swipeContainer.isRefreshing = false
                }
            }
        }
        addButton.setOnClickListener { addTapped() }
    }

    // Progress Dialog

    private fun showLoading() {
        // The HUD is kept in dialog so that hideLoading can dismiss it later; it cannot be
        // cancelled by the user.
        runOnUIThreadIfValid {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .show()
        }
    }

    private fun hideLoading() { runOnUIThreadIfValid { dialog?.dismiss() } }

    private fun navigateToAuditDetail(audit: SiteAudit) {
        val intent = Intent(this@SiteAuditsActivity, SiteAuditDetailActivity::class.java)
        intent.putExtra("audit", audit)
        startActivityForResult(intent, AUDIT_DETAIL)
    }

    private fun addTapped() {
        // Blocks a second audit while any loaded audit is InProgress; for example, states
        // [Complete, InProgress] show only the information dialog.
        if (audits.map {it.state}.contains(SiteAuditStatus.InProgress)) {
            auditInProgressDialog()
        } else {
            startAuditDialog()
        }
    }

    /**
     * inSection is ignored because there is one section, so every audit is a row of section 0.
     */
    override fun numberOfRows(inSection: Int): Int {
        return audits.size
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return AuditStatusCell(layoutInflater.inflate(R.layout.audit_status_cell_layout, parent, false))
    }

    /**
     * Holders of any other type are left unbound. When createdDate is null, the title shows the
     * label followed by empty text.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        if (holder is AuditStatusCell) {
            val cell = holder
            val audit = audits[indexPath.row]
            cell.title.text = getString(R.string.created_date) + ": " + (audit.createdDate()?.toDateTimeString() ?: "")
            cell.subtitle.text = audit.state.displayValue(this)
            cell.setComplete(this, audit.state == SiteAuditStatus.Complete)
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        navigateToAuditDetail(audits[indexPath.row])
    }

    /**
     * The completion is called from the API callback, so callers that touch views wrap their work
     * in runOnUiThread.
     */
    private fun fetchAudits(completion: (() -> Unit)? = null) {
        val siteUUID = SharedPreferencesHelper(this).getSiteUUID()
        ApiClient(this).fetchSiteAudits(siteUUID) { e, audits ->
            if (e != null) {
                errorDialog(e)
            } else {
                runOnUiThread {
                    this.audits = audits
                    this.adapter.notifyDataSetChanged()
                    // show the add button once audits have loaded
                    if (addButton.visibility == View.INVISIBLE) {
                        addButton.visibility = View.VISIBLE
                    }
                }
            }
            completion?.invoke()
        }
    }

    private fun createSiteAudit() {
        showLoading()
        ApiClient(this).createSiteAudit { e, audit ->
            hideLoading()
            if (e != null) {
                errorDialog(e)
            } else {
                runOnUiThread {
                    if (audit != null) {
                        navigateToAuditDetail(audit)
                    }
                }
            }
        }
    }

    private fun startAuditDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.start_facility_audit)
            .setMessage(R.string.start_facility_audit_message)
            .setPositiveButton(R.string.start) { _, _ ->
                createSiteAudit()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .create()
            .apply {
                show()
            }

    }

    /**
     * An audit is currently in progress
     */
    private fun auditInProgressDialog() {
        // Information only: OK closes the dialog without starting anything.
        AlertDialog.Builder(this)
            .setTitle(R.string.audit_in_progress)
            .setMessage(R.string.audit_in_progress_message)
            .setPositiveButton(R.string.ok) { _, _ ->

            }
            .create()
            .apply {
                show()
            }
    }

    /**
     * A single section, which matches numberOfRows ignoring its argument.
     */
    override fun numberOfSections(): Int {
        return 1
    }
}

/*
 * Shows one site audit, passed in through the intent under "audit", as a three-section list:
 * summary rows (created date and state), one row per audit item, and a final row that is either a
 * completed-by line or a Complete button. The activity acts as the SectionedAdapter's data source
 * and delegate, and the adapter calls numberOfSections, numberOfRows, viewType, viewHolder and
 * bindData to build each row. An item tap opens the item detail screen for a result. A RESULT_OK
 * return, pull-to-refresh and the Complete button each load a fresh audit through ApiClient, store
 * it in the audit field and notify the adapter on the UI thread. That audit field is the state
 * every callback reads.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SiteAudit
import com.ixlatix.storagesmartentry.models.SiteAuditItemStatus
import com.ixlatix.storagesmartentry.models.SiteAuditStatus
import com.ixlatix.storagesmartentry.models.displayValue
import com.ixlatix.storagesmartentry.views.AuditStatusCell
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class SiteAuditDetailActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, ButtonTappedDelegate {

    companion object {
        const val DETAIL_CELL = 1
        const val STATUS_CELL = 2
        const val BUTTON_CELL = 3
        /**
         * Request code for the item detail screen, matched again in onActivityResult.
         */
        const val AUDIT_ITEM_DETAIL = 100
    }

    private var audit: SiteAudit? = null
    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private var dialog: KProgressHUD? = null
    internal lateinit var swipeContainer: SwipeRefreshLayout
    private var rows = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_audit_detail)

        // If the extra is missing, audit stays null: section 1 then has no rows, bindData binds
        // nothing and refresh only stops the spinner.
        audit = intent?.getParcelableExtra<SiteAudit>("audit")

        // Order matters: setViews fills the lateinit views that setAdapter and setListeners use,
        // and setRows must run before the adapter first asks for section 0's row count.
        setViews()
        setRows()
        setAdapter()
        setListeners()
    }


    // Activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the item detail screen reloads the audit, and it does so without
        // a spinner or completion callback.
        if (resultCode == Activity.RESULT_OK && requestCode == AUDIT_ITEM_DETAIL) {
            audit?.uuid?.let {
                fetchSiteAudit(it)
            }
        }
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK, so the calling screen can reload after any visit.
        setResult(RESULT_OK)
        finish()
    }


    // Set up

    private fun setViews() {
        swipeContainer = findViewById(R.id.swipe_container)
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setRows() {
        // These titles also act as keys: bindData compares each row's title with the same strings
        // to pick its subtitle value.
        rows = listOf(
            getString(R.string.created_date),
            getString(R.string.state)
        )
    }

    private fun setAdapter() {
        // The activity is passed in twice and also set as delegate, so item taps reach itemTapped.
        adapter = SectionedAdapter(this, this).apply {
            setDelegate(this@SiteAuditDetailActivity)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        // The refresh spinner is cleared on every path: after the fetch's completion (moved to the
        // UI thread) or at once when there is no uuid.
        swipeContainer.setOnRefreshListener {
            audit?.uuid?.let { uuid ->
                fetchSiteAudit(uuid) {
                    runOnUiThread {
                        swipeContainer.isRefreshing = false
                    }
                }
            } ?: run {
                swipeContainer.isRefreshing = false
            }
        }
    }

    private fun showLoading() {
        // Each call builds a new HUD and keeps it in dialog, so hideLoading can dismiss it.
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

    private fun hideLoading() {
        runOnUIThreadIfValid {
            dialog?.dismiss()
        }
    }


    // Adapter Integration

    override fun numberOfSections() = 3

    /**
     * For example, an audit with 4 items gives 2 summary rows, 4 item rows and 1 final row, 7 in
     * all.
     */
    override fun numberOfRows(inSection: Int) = when(inSection) {
        0 -> rows.size
        1 -> audit?.auditItems?.size ?: 0
        2 -> 1
        else -> 0
    }

    /**
     * Section 2's cell type depends on the audit state, so a state change needs a full
     * notifyDataSetChanged to swap the button for a status cell.
     */
    override fun viewType(indexPath: IndexPath): Int {
        return when(indexPath.section) {
            0, 1 -> STATUS_CELL
            else -> if (audit?.state == SiteAuditStatus.Complete) {
                STATUS_CELL
            } else {
                BUTTON_CELL
            }
        }
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // Any view type other than STATUS_CELL gets a button cell whose two labels both read
        // Complete.
        return if (viewType == STATUS_CELL) {
            val view = layoutInflater.inflate(R.layout.audit_status_cell_layout, parent, false)
            AuditStatusCell(view)
        } else {
            val view = layoutInflater.inflate(R.layout.button_cell, parent, false)
            ButtonCell(
                view,
                getString(R.string.complete),
                getString(R.string.complete)
            )
        }
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
	    // Without an audit no row is bound and cells keep their inflated defaults.
	    val audit = audit ?: return
        when(indexPath.section) {
            0 -> {
                (holder as? AuditStatusCell)?.let { cell ->
                    val title = rows[indexPath.row]
                    cell.indicator.visibility = View.GONE
                    cell.subtitle.visibility = View.VISIBLE
                    cell.title.text = title
                    // The subtitle is chosen by matching the row title against the same strings
                    // setRows used.
                    if (title == getString(R.string.created_date)) {
                        cell.subtitle.text = audit.createdDate()?.toDateTimeString()
                    } else if (title == getString(R.string.state)) {
                        cell.subtitle.text = audit.state.displayValue(this)
                    }
                }
            }
            1 -> {
                if (holder is AuditStatusCell) {
                    // Row index maps straight into auditItems, because section 1's row count is
                    // that list's size.
                    val item = audit.auditItems[indexPath.row]
                    holder.title.text = item.description
                    holder.indicator.visibility = View.VISIBLE
                    holder.subtitle.visibility = View.GONE
                    holder.setComplete(this, item.state == SiteAuditItemStatus.Complete)
                }
            }
            2 -> {
                // Only the Complete and InProgress states bind section 2; any other state leaves
                // its cell unbound.
                when(audit.state) {
                    SiteAuditStatus.Complete -> {
                        (holder as? AuditStatusCell)?.let { cell ->
                            cell.title.text = getString(R.string.completed_by)
                            cell.subtitle.text = audit.completedBy
                            cell.subtitle.visibility = View.VISIBLE
                            cell.indicator.visibility = View.GONE
                        }
                    }
                    SiteAuditStatus.InProgress -> {
                        (holder as? ButtonCell)?.let { cell ->
                            cell.setDelegate(this)
                            // The button is enabled only once itemsAreCompleted reports every item
                            // done.
                            cell.setEnabled(audit.itemsAreCompleted())
                        }
                    }
                }
            }
        }
    }


    // Cell Delegate

    override fun itemTapped(indexPath: IndexPath) {
        // Only audit-item rows navigate; taps in the other sections are ignored.
        if (indexPath.section == 1) {
            val audit = audit ?: return
            val item = audit.auditItems[indexPath.row]
            val intent = Intent(this, SiteAuditItemDetailActivity::class.java)
            intent.putExtra("auditItem", item)
            startActivityForResult(intent, AUDIT_ITEM_DETAIL)
        }
    }


    // Data

    private fun fetchSiteAudit(uuid: String, completion: (() -> Unit)? = null) {
        // On error a dialog is shown and the current audit is kept; otherwise the returned audit
        // replaces it on the UI thread. The completion runs in both cases, on whatever thread the
        // callback uses.
        ApiClient(this)
            .fetchSiteAudit(uuid) { error, audit ->
                if (error != null) {
                    errorDialog(error)
                } else {
                    runOnUiThread {
                        this.audit = audit
                        adapter.notifyDataSetChanged()
                    }
                }
                completion?.invoke()
            }
    }

    private fun completeSiteAudit(uuid: String) {
        // The HUD is shown before the request and hidden first thing in the callback, whether or
        // not the request failed.
        showLoading()
        ApiClient(this)
            .completeSiteAudit(uuid) { error, audit ->
                hideLoading()
                if (error != null) {
                    errorDialog(error)
                } else {
	                runOnUiThread {
                        // A null result leaves the current audit in place, whereas fetchSiteAudit
                        // assigns whatever comes back.
                        audit?.let {
                            this.audit = it
                            adapter.notifyDataSetChanged()
                        }
	                }
                }
            }
    }


    // Button Delegate

    override fun buttonTapped() {
        // No request is sent when the audit or its uuid is null.
        audit?.uuid?.let {
            completeSiteAudit(it)
        }
    }
}

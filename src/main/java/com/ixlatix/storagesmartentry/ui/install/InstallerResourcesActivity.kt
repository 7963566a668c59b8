/*
 * Shows installer resources as a single-section list whose rows are localized title strings, and
 * turns a tap on a row into another screen, a dialog or a help page in the browser. onCreate
 * builds the rows from permission checks before it attaches a SectionedAdapter that uses this
 * activity as both data source and delegate, so the rows must exist before the adapter reads them.
 * Both the detail text and the tap dispatch identify a row by comparing its title with string
 * resources. onResume rebinds the checklist row so its notification accessory follows the saved
 * flag, and an intent extra can open the checklist screen directly.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SiteAuditStatus
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicDetailCell

class InstallerResourcesActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {
    companion object {
        const val SELECT_DEVICE = 10
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter

    /**
     * Ordered row titles; a title's index here is the row index the adapter asks about. Only
     * setRows replaces it.
     */
    var rows = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installer_resources)

        // Must run before setAdapter, because numberOfRows and bindData read rows.
        setRows()

        setViews()
        setAdapter()

        // Runs last, so any checklist screen it opens starts after this list is fully set up.
        handleIntent()
    }

    override fun onResume() {
        super.onResume()
        // indexOf gives -1 when setRows left the checklist row out for lack of permission, and
        // then nothing is refreshed.
        val checklistRowIndex = rows.indexOf(getString(R.string.unit_install_checklist))
        if(checklistRowIndex != -1) {
            adapter.notifyItemChanged(checklistRowIndex)
        }
    }

    private fun setRows() {
        // These five rows are always present and always in this order. Optional rows are appended
        // after them, so with both optional rows the checklist sits at index 5 and the new audits
        // row at index 6, seven rows in all.
        val mutableRows = mutableListOf(
            getString(R.string.facility_health),
            getString(R.string.quick_start_guide),
            getString(R.string.mesh_network_status),
            getString(R.string.grounding_keypad),
            getString(R.string.facility_audits),
        )

        if (PermissionHelper(this).has(PermissionHelper.Permission.InstallerAccount)) {
        } else if (PermissionHelper(this).has(PermissionHelper.Permission.SupportViewAllCompanies)) {
        }

        // The checklist row depends only on this permission.
        if (PermissionHelper(this).has(PermissionHelper.Permission.ViewUnitInstallChecklist)) {
            mutableRows.add(getString(R.string.unit_install_checklist))
        }

        // The new audits row appears when either of these two permissions is held.
        if (PermissionHelper(this).has(PermissionHelper.Permission.ViewInstallerTools) || PermissionHelper(this).has(
                PermissionHelper.Permission.SupportViewAllCompanies
            )
        ) {
            mutableRows.add(getString(R.string.new_digital_facility_audits))
        }
        rows = mutableRows
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setAdapter() {
        // The activity is handed to the adapter twice, for the context and for the data source,
        // and is then set as the delegate on its own.
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    // AdapterDataSource conformance
    override fun numberOfSections(): Int {
        return 1 // Only 1 section is provided in the list
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.count()
    }

    /**
     * viewType is ignored, so every row is inflated as the same cell layout.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.basic_detail_cell, parent, false)
        return BasicDetailCell(view)
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // A holder of any other type is left unbound.
        val toolHolder = holder as? BasicDetailCell ?: return

        val row = rows[indexPath.row]
        toolHolder.titleTextView.text = row
        toolHolder.detailTextView.text = detailText(row)
        // Only the checklist row gets an accessory: a notification mark while the saved flag says
        // a checklist is needed, and none otherwise.
        if (row == getString(R.string.unit_install_checklist)) {
            toolHolder.setAccessoryType(
                if (SharedPreferencesHelper(this).installChecklistNeeded) AccessoryType.Notification else AccessoryType.None,
                indexPath
            )
        }
    }

    /**
     * Maps a row title to its tooltip text. A title that matches none of the resources gets an
     * empty string.
     */
    private fun detailText(row: String): String {
        return if (row == getString(R.string.facility_health)) {
            getString(R.string.facility_health_tooltip)
        } else if (row == getString(R.string.quick_start_guide)) {
            getString(R.string.quick_start_guide_tooltip)
        } else if (row == getString(R.string.mesh_network_status)) {
            getString(R.string.mesh_network_status_tooltip)
        } else if (row == getString(R.string.grounding_keypad)) {
            getString(R.string.grounding_a_keypad_tooltip)
        } else if (row == getString(R.string.digital_facility_audit)) {
            getString(R.string.digital_facility_audit_tooltip)
        } else if (row == getString(R.string.facility_audits)) {
            getString(R.string.facility_audits_tooltip)
        } else if (row == getString(R.string.unit_install_checklist)) {
            getString(R.string.unit_install_checklist_tooltip)
        } else if (row == getString(R.string.new_digital_facility_audits)) {
            getString(R.string.perform_audit_to_ensure_facility_has_been_configured_correctly)
        } else {
            ""
        }
    }

    /**
     * Dispatch is by title, not by position, so rows can be reordered or left out without touching
     * this method. A title that matches nothing is ignored.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row = rows[indexPath.row]

        if (row == getString(R.string.facility_health)) {
            siteHealthTapped()
        } else if (row == getString(R.string.quick_start_guide)) {
            quickStartTapped()
        } else if (row == getString(R.string.mesh_network_status)) {
            meshNetworkStatusTapped()
        } else if (row == getString(R.string.grounding_keypad)) {
            groundKeypadTapped()
        } else if (row == getString(R.string.digital_facility_audit)) {
            digitalAuditTapped()
        } else if (row == getString(R.string.facility_audits)) {
            siteAuditsTapped()
        } else if (row == getString(R.string.unit_install_checklist)) {
            unitInstallChecklistTapped()
        } else if (row == getString(R.string.new_digital_facility_audits)) {
            newDigitalFacilityAudits()
        }
    }

    private fun siteHealthTapped() {
        startActivity(Intent(this, InstallerToolsActivity::class.java))
    }

    /**
     * Both the positive and the neutral buttons open the same guide screen and differ only in the
     * "type" extra they pass.
     */
    private fun quickStartTapped() {
        // Alert
        AlertDialog.Builder(this)
            .setTitle(R.string.quick_start_guide)
            .setMessage(R.string.quick_start_guide_message)
            .setPositiveButton(R.string.noke_one) { _, _ -> this
                val intent = Intent(this, QuickStartGuideActivity::class.java)
                intent.putExtra("type", "noke_one")
                startActivity(intent)
            }
            .setNeutralButton(getString(R.string.add_keypad)) { _, _ -> this
                val intent = Intent(this, QuickStartGuideActivity::class.java)
                intent.putExtra("type", "add_uc")
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // Do nothing
            }
            .create()
            .show()
    }

    private fun meshNetworkStatusTapped() {
        startActivity(Intent(this, MeshNetworkActivity::class.java))
    }

    private fun newDigitalFacilityAudits() {
        startActivity(Intent(this, NewDigitalFacilityAuditActivity::class.java))
    }

    /**
     * Opens the help page through an ACTION_VIEW intent. If isValidUrl rejects the string, the tap
     * does nothing.
     */
    private fun groundKeypadTapped() {
        val url = "https://docs.example/knowledge/how-do-i-ground-a-keypad"
        if (URLUtil.isValidUrl(url)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Support users go straight to the digital audit. Everyone else first has the audits for the
     * stored site UUID fetched, and the result decides whether the audit opens or a dialog
     * explains why not.
     */
    private fun digitalAuditTapped() {
        if (PermissionHelper(this).isSupportUser()) {
            // Support users skip the site audit validation
            startActivity(Intent(this, DigitalAuditActivity::class.java))
        } else {
            // Otherwise, validate they have done a corresponding site audit
            val siteUUID = SharedPreferencesHelper(this).siteUUID
            // On error the callback shows errorDialog and stops. Only the success path is moved
            // onto the UI thread before it shows dialogs or starts an activity.
            ApiClient(this).fetchSiteAudits(siteUUID) { error, audits ->
                error?.let {
                    errorDialog(it)
                } ?: run {
                    runOnUiThread {
                        // No audits at all means a facility audit must be started first.
                        if (audits.isEmpty()) {
                            auditNotCompletedDialog()
                            return@runOnUiThread
                        }

                        // A single in-progress audit blocks the digital audit. For example, states
                        // [Completed, InProgress] show the in-progress dialog, while [Completed]
                        // opens DigitalAuditActivity.
                        if (audits.map { it.state }.contains(SiteAuditStatus.InProgress)) {
                            auditInProgressDialog()
                        } else {
                            startActivity(Intent(this, DigitalAuditActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    private fun siteAuditsTapped() {
        startActivity(Intent(this, SiteAuditsActivity::class.java))
    }

    private fun unitInstallChecklistTapped() {
        startActivity(Intent(this, InstallChecklistsActivity::class.java))
    }

    private fun reportFailedHardwareTapped() {
        reportFailedHardware("3E")
    }

    /**
     * The hardware type travels to the report screen as the "hwType" string extra.
     */
    private fun reportFailedHardware(hwType: String) {
        val failedHardwareIntent = Intent(this, ReportFailedHardwareActivity::class.java)
        failedHardwareIntent.putExtra("hwType", hwType)
        startActivity(failedHardwareIntent)
    }

    /**
     * Offered when an audit is still open. "View audit" opens the audits screen with
     * showAuditDetail set to true.
     */
    private fun auditInProgressDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.audit_in_progress)
            .setMessage(R.string.audit_in_progress_message_digital_audit)
            .setPositiveButton(R.string.view_audit) { _, _ -> this
                val intent = Intent(this, SiteAuditsActivity::class.java)
                intent.putExtra("showAuditDetail", true)
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // Do nothing
            }
            .create()
            .show()
    }

    /**
     * Offered when the site has no audits. Its positive button opens the audits screen with
     * startNewAudit set to true.
     */
    private fun auditNotCompletedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.facility_audit_required)
            .setMessage(R.string.facility_audit_required_message)
            .setPositiveButton(R.string.start_facility_audit) { _, _ -> this
                val intent = Intent(this, SiteAuditsActivity::class.java)
                intent.putExtra("startNewAudit", true)
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // Do nothing
            }
            .create()
            .show()
    }

    /**
     * Only a "navigateTo" extra equal to "InstallChecklist" does anything, and it opens the
     * checklist screen whether or not the checklist row was added. A missing intent or any other
     * value leaves the list as it is.
     */
    private fun handleIntent() {
        intent?.let {
            val navigateTo = it.getStringExtra("navigateTo")
            if (navigateTo == "InstallChecklist") {
                unitInstallChecklistTapped()
            }
        }
    }
}

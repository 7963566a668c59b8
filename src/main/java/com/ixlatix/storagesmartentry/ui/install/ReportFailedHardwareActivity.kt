/*
 * Lets the user pick a failure reason for the device passed in the launching intent and send a
 * failed-hardware report for it. onCreate reads the extras and fetches the reasons. The fetch
 * callback filters the reasons, fills the section titles and attaches the adapter.
 * SectionedAdapter then calls the data-source methods, which pick a section by comparing its title
 * with localized strings. Tapping a reason toggles the selection and rebinds the list, which
 * enables Save; tapping Save posts a JSON body while a progress HUD is shown, and the activity
 * finishes with RESULT_OK on success.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.FailedHardwareReason
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicCell
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.FormCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import org.json.JSONObject

class ReportFailedHardwareActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, FormCell.FormCellDelegate, ButtonTappedDelegate {

    companion object {
        /**
         * View-type ids: viewType returns BASIC_CELL or BUTTON_CELL, and viewHolder matches them.
         * Any id not listed in viewHolder falls to its else branch, which builds a ButtonCell.
         */
        private const val FORM_CELL = 2
        private const val BASIC_CELL = 3
        private const val BUTTON_CELL = 4
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter

    private var dialog: KProgressHUD? = null

    /**
     * Section titles in display order. The list is empty until fetchReasons succeeds, so
     * numberOfSections returns 0 and nothing is drawn before then.
     */
    private var sections = listOf<String>()
    /**
     * Compared with == against rows in bindData and itemTapped; Save is enabled only while this is
     * non-null.
     */
    private var selectedFailureReason: FailedHardwareReason? = null
    private var failureReasons = listOf<FailedHardwareReason>()
    /**
     * The most recently bound Save cell, kept so requiredFieldDidChange can change its enabled
     * state without a rebind.
     */
    private var buttonCell: ButtonCell? = null
    private var deviceBeingReplaced: PersistedNokeDevice? = null
    private var hwType: String? = null
    /**
     * Holds the latest value passed to textDidChange.
     */
    private var otherReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_failed_hardware)
        setViews()
        // deviceBeingReplaced is assigned before fetchReasons because the reason filter reads its
        // hardware version.
        if (intent != null) {
            deviceBeingReplaced = intent.getParcelableExtra("device")
            hwType = intent.getStringExtra("hwType")
            fetchReasons()
        }

    }


    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
    }
    //region SET LOOK AND DATA
    private fun setRows() {
        // The order sets the section indexes: 0 is the reasons list and 1 is the Save button.
        sections = listOf(getString(R.string.failure_reason), getString(R.string.save))
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The activity supplies the rows through AdapterDataSource and receives taps through
        // AdapterDelegate.
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }
    //endregion


    //region LOGIC FUNCTIONS

    private fun checkSaveEnabled(): Boolean {
        return selectedFailureReason != null
    }

    //endregion

    //region ADAPTER DATA SOURCE
    override fun numberOfSections() = sections.size

    /**
     * For example, with 3 filtered reasons, section 0 has 3 rows and section 1 has 1.
     */
    override fun numberOfRows(inSection: Int) = when (sections[inSection]) {
        getString(R.string.failure_reason) -> failureReasons.size
        getString(R.string.save) -> 1
        else -> 0
    }

    override fun viewHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        return when (viewType) {

            FORM_CELL -> {
                val itemView = layoutInflater.inflate(R.layout.form_cell, parent, false)
                FormCell(itemView)
            }

            BASIC_CELL -> {
                val itemView = layoutInflater.inflate(R.layout.basic_cell, parent, false)
                BasicCell(itemView)
            }

            else -> {
                val itemView = layoutInflater.inflate(R.layout.button_cell, parent, false)
                ButtonCell(itemView, getString(R.string.save), getString(R.string.save))
            }
        }
    }

    override fun viewType(indexPath: IndexPath): Int {

        return when (sections[indexPath.section]) {

            // Every reason row is a BasicCell; every other section gets BUTTON_CELL.
            getString(R.string.failure_reason) -> BASIC_CELL
            else -> BUTTON_CELL
        }

    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {

        when (val section = sections[indexPath.section]) {

            getString(R.string.failure_reason) -> {
                (holder as? BasicCell)?.apply {
                    val row = failureReasons[indexPath.row]

                    textView.text = row.reason
                    textView.setTextColor(getColorHelper(this@ReportFailedHardwareActivity, R.color.nokeBlue))
                    // Both branches set the accessory because holders are recycled, so a reused
                    // cell would otherwise keep an old check mark.
                    if (selectedFailureReason == row) {
                        setAccessoryType(AccessoryType.Check, indexPath)
                    }
                    else {
                        setAccessoryType(AccessoryType.None, indexPath)
                    }

                }
            }


            getString(R.string.save) -> {
                (holder as? ButtonCell)?.apply {
                    // Each bind replaces the stored reference, so it always points at the last
                    // bound Save cell.
                    buttonCell = this
                    setEnabled(checkSaveEnabled())
                    setDelegate(this@ReportFailedHardwareActivity)
                }
            }
        }
    }


    /**
     * Only the reasons section has a header; the Save section has none.
     */
    override fun titleForHeader(inSection: Int): String? = when (sections[inSection]) {
        getString(R.string.failure_reason) -> sections[inSection]
        else -> null
    }

    //endregion

    //region ADAPTER DELEGATE
    override fun itemTapped(indexPath: IndexPath) {

        if (sections[indexPath.section] == getString(R.string.failure_reason)) {
            val row = failureReasons[indexPath.row]
            // Tapping the selected row clears it, and tapping any other row selects that row.
            // notifyDataSetChanged rebinds every row, which refreshes the check marks and, through
            // bindData, the Save button's enabled state.
            selectedFailureReason = if (selectedFailureReason == row) null else row
            adapter.notifyDataSetChanged()
        }

    }

    //endregion

    //region FORM CELL DELEGATE

    override fun requiredFieldDidChange() {
        buttonCell?.setEnabled(checkSaveEnabled())
    }

    override fun textDidChange(key: String, value: String?) {
        otherReason = value
    }
    //endregion

    //region BUTTON CELL DELEGATE
    override fun buttonTapped() {
        // Nothing is sent if no device came with the intent. Inside this block, mac,
        // fwVersionString and wpVersion resolve to the device's properties.
        deviceBeingReplaced?.apply {
            JSONObject().apply {
                put("mac", mac)
                // This is the activity's own hwType property (the "hwType" extra), not the device's.
                put("hwType", this@ReportFailedHardwareActivity.hwType)
                put("fwVersion", fwVersionString)
                put("wpVersion", wpVersion)
                // Save is enabled only while a reason is selected (checkSaveEnabled), so this is
                // non-null when the button is tapped.
                put("reasonUUID", selectedFailureReason!!.uuid)
                // Unqualified hwType here resolves to the device's property. Its name is
                // lowercased and its spaces removed, so "Ab Cd" becomes "abcd".
                put("lockType", hwType.name.lowercase().replace(" ", ""))
                // Here this is the JSONObject, so the finished body is sent.
                reportFailedHardware(this)
            }
        }
    }

    //endregion

    private fun showLoading() {
        runOnUIThreadIfValid(this) {
            // The HUD cannot be cancelled and dims the screen, which blocks input until
            // hideLoading dismisses it.
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(getMainColor(this))
                .show()
        }
    }

    private fun hideLoading() {
        runOnUIThreadIfValid(this) {
            dialog?.dismiss()
        }
    }


    private fun reportFailedHardware(body: JSONObject) {
        showLoading()
        // The callback always hides the HUD. On error it shows a dialog and the screen stays open;
        // otherwise it returns RESULT_OK and closes.
        ApiClient(this).reportFailedHardware(body) { error ->
            hideLoading()
            error?.let { errorDialog(this, it) } ?: run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun fetchReasons() {
        ApiClient(this).getFailedHardwareReasons { error, reasons ->
            error?.let { errorDialog(this, it) } ?: run {
                // The filter below drops the first character of the device's hardware version; for
                // example, "v3" becomes "3", and only reasons whose hwType contains "3" are kept.
                // With no device or no version it compares against "", which every string
                // contains, so all reasons are kept.
                Log.d("REPLACE", "FAILURE REASONS: $reasons")
                // Keep only the reasons that apply to the hardware version of the device being replaced
                failureReasons = reasons.filter { reason ->
                    reason.hwType.contains( deviceBeingReplaced?.hwVersionString?.removeRange(0,1) ?: "" )
                }
                // The sections and adapter are built here, after failureReasons is set, so the
                // list first binds with the filtered reasons. The work is posted to the UI thread
                // because the RecyclerView must be set up there.
                runOnUiThread {
                    setRows()
                    setAdapter()
                }
            }
        }
    }

}

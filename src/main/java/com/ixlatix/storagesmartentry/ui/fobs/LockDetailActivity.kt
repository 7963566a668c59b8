/*
 * Shows one lock's details as a single-section list and lets the user open a firmware update or
 * remove the lock. onCreate takes the device UUID from the intent and observes its database
 * record; the first non-null value stores the device, builds the rows and attaches a
 * SectionedAdapter that calls back here for counts, view types, view holders, binding and taps.
 * Row titles decide the cell type and tap handling, so setRows, viewType, bindData and itemTapped
 * must all use the same title strings. Removal asks for confirmation, calls the API, then requests
 * fobsForUser and finishes with RESULT_OK.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.firmware.UpdateLockFirmwareActivity
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell

import io.github.rupinderjeet.kprogresshud.KProgressHUD

class LockDetailActivity: AppCompatActivity(), AdapterDataSource, AdapterDelegate, DetailCellDelegate {

    companion object {
        val TAG: String = "DeviceDetailActivity"
    }

    private lateinit var device: PersistedNokeDevice
    /**
     * Becomes true once setupAdapter has run; until then the lateinit device must not be read, and
     * afterwards later database emissions are ignored.
     */
    private var deviceSet = false
    var dialog: KProgressHUD? = null
    private lateinit var recyclerView: RecyclerView
    private var rows: MutableList<DetailObject> = mutableListOf()

    /**
     * View type ids returned by viewType and matched in viewHolder; they must stay distinct from
     * each other.
     */
    val BASIC_CELL = 1
    val DELETE_CELL = 3
    val DETAIL_CELL = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fob_detail)
        recyclerView = findViewById(R.id.recycler_view)

        intent?.let {
            val deviceUUID = it.getStringExtra("deviceUUID")
            // A missing extra is passed on as an empty UUID instead of skipping observation.
            observeDevice(deviceUUID ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Requires device to be set. Array order is display order: name, MAC, update firmware, delete.
     * Only the MAC row's boolean depends on something, the ManageLocksMac permission; every other
     * row passes false.
     */
    private fun setRows() {
        val viewModel = PersistedNokeDeviceViewModel(device, this)
        val permissionHelper = PermissionHelper(this)
        val detailObjects: Array<DetailObject> = arrayOf(
            DetailObject(getString(R.string.name), false, viewModel.name),
            DetailObject(getString(R.string.mac),
                permissionHelper.has(PermissionHelper.Permission.ManageLocksMac), viewModel.mac
            ),
            DetailObject(getString(R.string.update_firmware), false,
                getString(R.string.update_firmware)
            ),
            DetailObject("delete", false, "")
        )

        // Replaces the list wholesale; numberOfRows, viewType, bindData and itemTapped all index
        // into it by row.
        rows = detailObjects.toMutableList()
    }

    override fun saveTapped(title: String, value: String) {
    }

    //region Observe
    private fun observeDevice(deviceUUID: String) {
        // The callback may not arrive on the main thread, and LiveData.observe must be called
        // there, hence the runOnUiThread hop; a null LiveData means nothing is observed.
        DatabaseHelper(this).observeDeviceWithUUID(deviceUUID) { data ->
            this.runOnUiThread {
                data?.observe(this) {
                    // Only the first non-null record builds the list, so later changes to the
                    // stored device are not shown.
                    if (it != null && !deviceSet) {
                        setupAdapter(it)
                    }
                }
            }
        }
    }
    //endregion Observe

    //region Setup
    private fun setupAdapter(unwrappedDevice: PersistedNokeDevice) {
        device = unwrappedDevice
        deviceSet = true
        // Rows are built before the adapter is attached so they are ready when the RecyclerView
        // first asks for counts.
        setRows()
        recyclerView.layoutManager = LinearLayoutManager(this)
        val sectionedAdapter = SectionedAdapter(this, this)
        sectionedAdapter.setDelegate(this)
        recyclerView.adapter = sectionedAdapter
    }
    //endregion Setup

    //region Adapter

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int {
        return rows.count()
    }

    /**
     * Example: "delete" gives DELETE_CELL (3), the update-firmware title gives BASIC_CELL (1), and
     * the name and MAC rows fall to DETAIL_CELL (4). The advanced-settings title also maps to
     * BASIC_CELL.
     */
    override fun viewType(indexPath: IndexPath): Int {
        val objectForRow = rows[indexPath.row].title
        return when {
            objectForRow == "delete" -> {
                DELETE_CELL
            }
            objectForRow == getString(R.string.advanced_settings) || objectForRow == getString(R.string.update_firmware) -> {
                BASIC_CELL
            }
            else -> {
                DETAIL_CELL
            }
        }
    }

    /**
     * Any type other than BASIC_CELL or DELETE_CELL, including unknown ones, gets a DetailCell.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            BASIC_CELL -> {
                NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
            }
            DELETE_CELL -> {
                DeleteCell(layoutInflater.inflate(R.layout.delete_cell, parent, false))
            }
            else -> {
                DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
            }
        }
    }

    /**
     * Safe casts mean a holder of the wrong type binds nothing rather than throwing. The delete
     * click listener is attached here at bind time, not in viewHolder.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val object_ = rows[indexPath.row]
        val title = object_.title

        if (title == getString(R.string.update_firmware)) {
            val deleteHolder = (holder as? NextCell)
            deleteHolder?.textView?.text = title
        } else if (title == "delete") {
            (holder as? DeleteCell)?.delete?.setOnClickListener { deleteTapped() }
        } else {
            (holder as? DetailCell)?.setup(object_, this)
        }
    }

    /**
     * Only the firmware row responds to taps; the whole device object is sent to
     * UpdateLockFirmwareActivity as the "device" extra.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row : DetailObject = rows[indexPath.row]
        val title = row.title
        debugLog(TAG, "ITEM TITLE: $title")
        if (title == getString(R.string.update_firmware)) {
            val intent = Intent(this, UpdateLockFirmwareActivity::class.java)
            intent.putExtra("device", device)
            startActivity(intent)
        }
    }

    //endregion Adapter

    //region Delete
    private fun deleteTapped() {
        // Message is the prompt, the device name with a space on each side, then the
        // from-your-account text.
        val description: StringBuilder = StringBuilder("")
        description.append(getString(R.string.remove_fob_prompt))
        description.append(" ${device.name} ")
        description.append(getString(R.string.from_your_account))

        val builder: AlertDialog.Builder = AlertDialog.Builder(this).setMessage(description.toString())
            .setPositiveButton(R.string.yes) { dialog, _ -> removeFob(device.uuid) }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }
    //endregion Delete

    //region APIs
    private fun removeFob(byUUID: String) {
        // The HUD stays up through both requests. On error it is hidden and the error dialog is
        // shown. On success the activity only finishes once the fobsForUser callback runs, and
        // that callback's data is not inspected.
        showLoading()
        ApiClient(this).removeFob(byUUID) { error ->
            if (error != null) {
                hideLoading()
                runOnUiThread {
                    errorDialog(this, error)
                }
            } else {
                this.runOnUiThread {
                    val apiClient = ApiClient(this)
                    apiClient.fobsForUser {
                        hideLoading()
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
    //endregion APIs

    //region Loading
    private fun showLoading() {
        runOnUIThreadIfValid(this) {
            // The HUD is kept in the dialog field so hideLoading can dismiss it. It is not
            // cancellable, so the user cannot dismiss it while a request runs.
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(getMainColor(this))
                .show()
        }
    }

    /**
     * Does nothing if showLoading never created the HUD.
     */
    fun hideLoading() {
        runOnUIThreadIfValid(this) {
            dialog?.dismiss()
        }
    }
    //endregion Loading
}

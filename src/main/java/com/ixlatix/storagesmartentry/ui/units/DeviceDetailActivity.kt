/*
 * Shows one storage unit's lock as a single-section list and lets the user view, edit and act on
 * it. onCreate reads a MAC from the intent, loads the stored device, and setupAdapter builds the
 * row list before wiring a SectionedAdapter that calls back into numberOfRows, viewType,
 * viewHolder and bindData. Each row is picked out by its title string, so setRows, viewType,
 * bindData, itemTapped and saveTapped must agree on the same titles. Edits, image changes,
 * transfers and deletes go through ApiClient and DatabaseHelper callbacks. Unlock and reboot
 * progress is tracked in two shared flags that disconnects and errors clear.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController.DeviceControllerDelegate
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController.DeviceErrorDelegate
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController.RssiUpdateDelegate
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.ImageType
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.firmware.UpdateFirmwareActivity
import com.ixlatix.storagesmartentry.ui.images.CaptureImageActivity
import com.ixlatix.storagesmartentry.ui.images.ImageDetailDialogFragment
import com.ixlatix.storagesmartentry.viewmodels.NokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.views.ConnectionStateButton
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.EditImageCell
import com.ixlatix.storagesmartentry.views.EditImageCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import com.ixlatix.storagesmartentry.views.SwitchCell.SwitchCellDelegate
import com.ixlatix.storagesmartentry.views.UnlockCell

class DeviceDetailActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, DeviceControllerDelegate, DetailCellDelegate, DeviceErrorDelegate, RssiUpdateDelegate, SwitchCellDelegate, EditImageCellDelegate {

    /**
     * Ordered rows of the only section; rebuilt by setRows, and indexed by IndexPath.row in
     * viewType, bindData and itemTapped.
     */
    private var rows: MutableList<DetailObject> = mutableListOf()
    /**
     * View-type ids returned by viewType and matched in viewHolder; each value must stay distinct
     * or two cell layouts would collide.
     */
    val BASIC_CELL = 1
    val UNLOCK_CELL = 2
    val DELETE_CELL = 3
    val DETAIL_CELL = 4
    val SWITCH_CELL = 5
    var IMAGE_CELL = 6
    /**
     * Cell buttons captured during bindData so updateButtons can restyle them without rebinding;
     * null until their rows are bound.
     */
    private var rebootButton: ConnectionStateButton? = null
    private var unlockButton: ConnectionStateButton? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Rental state from the intent, compared with RentalState.Rented.ordinal in setRows to decide
     * whether the unlock row stays.
     */
    var unitRentalState: Int = 0
    /**
     * Assigned in setupAdapter; reading it earlier throws, which is why deviceSet guards
     * didUpdateRssi.
     */
    private lateinit var device: PersistedNokeDevice
    private lateinit var adapter: SectionedAdapter
    /**
     * Views of the signal-strength row, kept so didUpdateRssi can write new readings straight into
     * the bound cell.
     */
    private var signalStrengthIndex: IndexPath? = null
    private var signalStrengthImage: ImageView? = null
    private var signalStrengthLabel: EditText? = null
    private var deviceSet = false
    /**
     * Mutually exclusive in-progress flags: updateButtons skips refreshing the other button's
     * state while one command runs; didDisconnect and the error handlers reset both.
     */
    private var isUnlocking = false
    private var isRebooting = false
    /**
     * Edit fields of the type and location rows, captured in bindData so onActivityResult can fill
     * in what SelectItemActivity returned.
     */
    private var selectedHardwareType: EditText? = null
    private var selectedLocationEditText: EditText? = null
    /**
     * Raw location label picked in SelectItemActivity; updateDevice converts it with
     * serverLocationString and falls back to the stored location while it is null.
     */
    private var selectedLocation: String? = null

    companion object {
        val TAG = DeviceDetailActivity::class.java.simpleName
        /**
         * Request codes for startActivityForResult; onActivityResult tells the three results apart
         * by these values, so they must differ.
         */
        val SELECT_UNIT = 2
        val SELECT_ITEM = 10
        val CAPTURE_IMAGE = 12

    }

    /**
     * The section argument is ignored because numberOfSections reports a single section.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    /**
     * Picks the cell layout from the row title. Fixed English keys mark the action rows, localized
     * strings mark navigation and switch rows, and every other title falls to a detail cell; for
     * example, the title "reboot" gives UNLOCK_CELL.
     */
    override fun viewType(indexPath: IndexPath): Int {
        with(this.rows[indexPath.row]) {
            when (title) {
                "image" -> {
                    return IMAGE_CELL
                }
                "unlock", "locate", "reboot" -> {
                    return UNLOCK_CELL
                }
                "delete" -> {
                    return DELETE_CELL
                }
                getString(R.string.advanced_settings), getString(R.string.update_firmware), getString(R.string.transfer_unit_controller), getString(R.string.lock_diagnostics), getString(R.string.sync_lock), getString(R.string.add_photo) -> {
                    return BASIC_CELL
                }
                getString(R.string.unit_alarm), getString(R.string.front_motion) -> {
                    return SWITCH_CELL
                }
                else -> {
                    return DETAIL_CELL
                }
            }
        }
    }

    /**
     * Inflates the cell class that matches the id from viewType; any unknown id falls back to
     * DetailCell, mirroring viewType's else branch.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == IMAGE_CELL) {
            viewHolder = EditImageCell(layoutInflater.inflate(R.layout.edit_image_cell, parent, false))
        } else if (viewType == BASIC_CELL) {
            viewHolder = NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
        } else if (viewType == UNLOCK_CELL) {
            viewHolder = UnlockCell(layoutInflater.inflate(R.layout.unlock_cell, parent, false))
        } else if (viewType == DELETE_CELL) {
            viewHolder = DeleteCell(layoutInflater.inflate(R.layout.delete_cell, parent, false))
        } else if (viewType == SWITCH_CELL) {
            viewHolder = SwitchCell(layoutInflater.inflate(R.layout.switch_cell, parent, false))
        } else {
            viewHolder = DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
        }

        return viewHolder
    }

    /**
     * Fills a cell from its row, branching on the same titles as viewType. Safe casts skip the
     * setup when a holder is not the expected cell type. Several branches also store views or
     * buttons in fields so later callbacks can update them in place.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = this.rows[indexPath.row]

        when {
            // The image cell loads device.imageUrl itself; setRows leaves this row out when there
            // is no URL.
            row.title == "image" -> holder.let {
                (it as? EditImageCell)?.apply {
                    setup(this@DeviceDetailActivity)
                    downloadImage(this@DeviceDetailActivity, device.imageUrl)
                }
            }

            // Passing false here, unlike the default used for plain detail rows, and storing the
            // edit field lets the value come from SelectItemActivity rather than typing.
            row.title == getString(R.string.type) -> holder.let {
                (it as? DetailCell)?.apply {
                    setup(row, this@DeviceDetailActivity, false)
                    selectedHardwareType = editText
                }
            }

            row.title == getString(R.string.location) -> holder.let {
                (it as? DetailCell)?.apply {
                    setup(row, this@DeviceDetailActivity, false)
                    selectedLocationEditText = editText
                }
            }

            // The first signalStrengthImage is the activity field; the second is the cell's own
            // view, reached through apply's receiver. Recording the index is what lets
            // didUpdateRssi start updating.
            row.title == getString(R.string.signal_strength) -> holder.let {
                (it as? DetailCell)?.apply {
                    setup(row)
                    this@DeviceDetailActivity.signalStrengthImage = signalStrengthImage
                    signalStrengthLabel = editText
                    signalStrengthIndex = indexPath
                }
            }

            row.title == "unlock" -> holder.let {
                (it as? UnlockCell)?.apply {
                    // Storing the button and then calling updateButtons gives it the current
                    // connection state and its click handler.
                    button.setHardwareType(device.hwType)
                    unlockButton = button
                    updateButtons(device)
                }
            }

            // Locate has no connection state; it just calls clickLocate, which goes through
            // ApiClient.
            row.title == "locate" -> holder.let {
                (it as? UnlockCell)?.apply {
                    button.setButtonTitle("Locate")
                    button.setOnClickListener {
                        clickLocate()
                    }
                }
            }

            row.title == "reboot" -> holder.let {
                (it as? UnlockCell)?.apply {
                    button.setCommandType(ConnectionStateButton.CommandType.Reboot)
                    button.setHardwareType(device.hwType)

                    rebootButton = button
                    updateButtons(device)
                }
            }

            // Navigation rows only show their title; taps are handled by itemTapped.
            row.title == getString(R.string.advanced_settings)
                    || row.title == getString(R.string.add_photo)
                    || row.title == getString(R.string.update_firmware)
                    || row.title == getString(R.string.transfer_unit_controller)
                    || row.title == getString(R.string.lock_diagnostics)
                    || row.title == getString(R.string.sync_lock) -> holder.let {
                (it as? NextCell)?.textView?.text = row.title
            }

            row.title == getString(R.string.unit_alarm) -> holder.let {
                (it as? SwitchCell)?.apply {
                    setup(device.alarmsOn)
                    textView.text = row.title
                    // The key string passed here is what switchValueChanged matches on, so it must
                    // stay in step with that method.
                    setDelegate(this@DeviceDetailActivity, "unit_alarm", indexPath)
                }
            }

            row.title == getString(R.string.front_motion) -> holder.let {
                (it as? SwitchCell)?.apply {
                    setup(device.frontMotion)
                    textView.text = row.title
                    setDelegate(this@DeviceDetailActivity, "front_motion", indexPath)
                }
            }

            // The tap opens a confirmation dialog before anything is deleted.
            row.title == "delete" -> holder.let {
                (it as? DeleteCell)?.delete?.setOnClickListener {
                    deleteTapped()
                }
            }

            else -> holder.let {
                (it as? DetailCell)?.setup(row, this)
            }
        }
    }

    /**
     * Routes taps on navigation rows by title. Most open a screen with the device as the "device"
     * extra; transfer and add-photo expect a result back, handled in onActivityResult. Taps on
     * other rows do nothing.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row = this.rows[indexPath.row]

        Log.d(TAG, "ITEM TITLE: ${row.title}")

        if (row.title == getString(R.string.advanced_settings)) {
            Intent(this, LockSettingsActivity::class.java).also {
                it.putExtra("device", this@DeviceDetailActivity.device)
                startActivity(it)
            }
        } else if (row.title == getString(R.string.update_firmware)) {
            Intent(this, UpdateFirmwareActivity::class.java).also {
                it.putExtra("device", device)
                startActivity(it)
            }
        } else if (row.title == getString(R.string.transfer_unit_controller)) {
            startActivityForResult(Intent(this, SelectDeviceUnitActivity::class.java), SELECT_UNIT)
        } else if (row.title == getString(R.string.lock_diagnostics)) {
            Intent(this, DiagnosticLockActivity::class.java).also {
                it.putExtra("device", device)
                startActivity(it)
            }
        } else if (row.title == getString(R.string.sync_lock)) {
            Intent(this, SyncUnitControllerActivity::class.java).also {
                it.putExtra("device", device)
                startActivity(it)
            }
        } else if (row.title == getString(R.string.add_photo)) {
            startActivityForResult(Intent(this, CaptureImageActivity::class.java), CAPTURE_IMAGE)
        }
    }

    /**
     * Only RESULT_OK results are handled; canceled screens leave everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_ITEM -> {
                    // SelectItemActivity reports which picker it served in selectType, so one
                    // request code serves both the hardware and the location picker.
                    if (data != null && data.hasExtra("selectType")) {
                        when (data.getStringExtra("selectType")) {
                            "Hardware" -> {
                                if (data.hasExtra("selectedType")) {
                                    val selectedType = data.getStringExtra("selectedType")
                                    // The returned type is parsed and shown in its user-facing
                                    // form; the server value is sent only when the user saves and
                                    // saveTapped passes the field text to updateDevice.
                                    selectedHardwareType?.setText(HardwareType.userFacingValue(HardwareType.fromString(selectedType)))
                                }
                            }
                            "Location" -> {
                                if (data.hasExtra("selectedLocation")) {
                                    // Stored as well as displayed, because updateDevice reads
                                    // selectedLocation when the save comes in.
                                    selectedLocation = data.getStringExtra("selectedLocation")
                                    selectedLocationEditText?.setText(selectedLocation ?: "")
                                }
                            }
                        }
                    }
                }
                SELECT_UNIT -> {
                    if (data != null) {
                        // The transfer only runs if the user confirms; the dialog message quotes
                        // the current device name and the chosen unit.
                        val selectedUnit = data.getStringExtra("selectedUnit")
                        AlertDialog.Builder(this)
                                .setTitle(getString(R.string.transfer_unit_controller))
                                .setMessage("${getString(R.string.transfer_unit_controller_confirm)} ${device.name} ${getString(R.string.to_unit)} $selectedUnit? ${getString(R.string.unit_controller_will_be_renamed)}")
                                .setPositiveButton(getString(R.string.transfer), TransferUnitClickListener(selectedUnit, this))
                                .setNegativeButton(R.string.cancel, DeviceDetailActivityDialogCancelListener)
                                .create().show()

                    }
                }
                CAPTURE_IMAGE -> {
                    if (data != null) {
                        // The capture screen returns the photo as a "uri" extra. androidx toFile
                        // accepts only file-scheme URIs and throws otherwise.
                        val photoUri = data.extras?.get("uri") as? Uri
                        val uri = photoUri?.toFile()
                        val apiClient: ApiClient

                        // The upload runs only on Lollipop or later, matching the version check
                        // that gates the add-photo row in setRows.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            apiClient = ApiClient(this)
                            uri?.let {
                                apiClient.saveImage(ImageType.Lock, device.uuid, it) {
                                    it?.let {
                                        // A non-null URL from the upload is written back through
                                        // updateDeviceUrlAndReloadData; a null result leaves the
                                        // screen as it was.
                                        updateDeviceUrlAndReloadData(it)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    Log.d(TAG, "Unhandled request code $requestCode")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_detail)

        recyclerView = findViewById(R.id.recycler_view)
        // Registered before the device loads; didUpdateRssi ignores readings until deviceSet is
        // true and the signal row has been bound.
        NokeDeviceController.getInstance(this).setRssiDelegate(this)

        intent?.let {
            // rentalState must be read before fetchDevice, because setRows consults it when the
            // device arrives.
            unitRentalState = it.getIntExtra("rentalState", 0)
            fetchDevice(it.getStringExtra("mac"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume sends RSSI and error callbacks back to this activity when it
        // returns to the foreground.
        NokeDeviceController.getInstance(this).setRssiDelegate(this)
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
    }

    /**
     * Looks up the stored device by MAC. A missing MAC or a device that is not found leaves the
     * list empty, since the adapter is only created in setupAdapter.
     */
    private fun fetchDevice(mac: String?) {
        Log.d("DEVICE", "MAC: $mac")

        if (mac != null) {
            DatabaseHelper(this).deviceByMac(mac) {
                it?.let {
                    setupAdapter(it)
                }
            }
        }
    }

    /**
     * Syncs the unlock and reboot buttons with the device's connection state and rebinds their
     * click handlers. The handlers capture the device passed in, so each call replaces them with
     * ones tied to the newest copy.
     */
    fun updateButtons(unwrappedDevice: PersistedNokeDevice) {
        // While a reboot is running, the unlock button keeps its look instead of taking on the
        // state the reboot produces.
        if (!isRebooting) {
            unlockButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
        }

        unlockButton?.setOnClickListener {
            // Only a connected or connecting device marks an unlock as in progress; a disconnected
            // one still gets clickUnlock but leaves the flags alone.
            if (unwrappedDevice.connectionState != ConnectionState.Disconnected) {
                isUnlocking = true
                isRebooting = false
                NokeDeviceController.getInstance(this).clickUnlock(unwrappedDevice, this)
            } else {
                NokeDeviceController.getInstance(this).clickUnlock(unwrappedDevice, this)
            }
        }

        if (!isUnlocking) {
            rebootButton?.setCommandType(ConnectionStateButton.CommandType.Reboot)
            rebootButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
        }

        rebootButton?.setOnClickListener {
            // Reboot is sent only when the device is not Disconnected; otherwise the tap does
            // nothing.
            if (unwrappedDevice.connectionState != ConnectionState.Disconnected) {
                isRebooting = true
                isUnlocking = false
                NokeDeviceController.getInstance(this).clickReboot(unwrappedDevice, this)
            }
        }
    }

    private fun observeDevice(deviceUUID: String) {
        DatabaseHelper(this).observeDeviceWithUUID(deviceUUID, ObserveDeviceCallback(this))
    }

    /**
     * Runs on the UI thread because the database callback may not. The order matters: device must
     * be set before setRows reads it, and rows must exist before the adapter first asks for
     * counts. Observation starts last, once the device is known.
     */
    private fun setupAdapter(unwrappedDevice: PersistedNokeDevice) {
        runOnUiThread {
            Log.d("DEVICE", "SETUP ADAPTER")
            device = unwrappedDevice
            deviceSet = true
            setRows()
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = SectionedAdapter(this, this)
            adapter.delegate = this
            // The buttons are usually still null on first load and get their state when their
            // cells bind; on a later reload this brings any bound buttons up to date.
            unlockButton?.setConnectionState(device.connectionState.ordinal)
            rebootButton?.setConnectionState(device.connectionState.ordinal)
            recyclerView.adapter = adapter
            observeDevice(device.uuid)
        }
    }

    /**
     * Builds the full row list first and then inserts or removes rows by hardware, permission and
     * state. Insert positions count from the full list. For example, with front motion added at 10
     * (right after unit alarm) and the image row removed, index 12 puts add-photo just before last
     * updated; without front motion it lands before update firmware.
     */
    fun setRows() {
        val persistedDeviceViewModel = PersistedNokeDeviceViewModel(device, this@DeviceDetailActivity)
        val permissionHelper = PermissionHelper(this@DeviceDetailActivity)

        this.rows = mutableListOf(
                DetailObject("image", false, ""),
                DetailObject(getString(R.string.name), true, persistedDeviceViewModel.name),
                DetailObject(getString(R.string.type), true, persistedDeviceViewModel.type),
                DetailObject(getString(R.string.mac), permissionHelper.has(PermissionHelper.Permission.ManageLocksMac), persistedDeviceViewModel.mac),
                DetailObject(getString(R.string.location), true, persistedDeviceViewModel.installLocation),
                DetailObject(getString(R.string.wired_voltage), false, persistedDeviceViewModel.wiredVoltage),
                DetailObject(getString(R.string.battery_voltage), false, persistedDeviceViewModel.batteryVoltage),
                DetailObject(getString(R.string.version), false, persistedDeviceViewModel.version),
                DetailObject(getString(R.string.signal_strength), false, "", editable = false),
                DetailObject(getString(R.string.unit_alarm), false, ""),
                DetailObject(getString(R.string.temperature), false, persistedDeviceViewModel.temperatureString),
                DetailObject(getString(R.string.gateway_status), false, persistedDeviceViewModel.gatewayStatus),
                DetailObject(getString(R.string.last_updated), false, persistedDeviceViewModel.lastUpdated),
                DetailObject(getString(R.string.update_firmware), false, getString(R.string.update_firmware)),
                DetailObject(getString(R.string.advanced_settings), false, getString(R.string.advanced_settings)),
                DetailObject(getString(R.string.sync_lock), false, getString(R.string.sync_lock)),
                DetailObject(getString(R.string.transfer_unit_controller), false, getString(R.string.transfer_unit_controller)),
                DetailObject(getString(R.string.lock_diagnostics), false, getString(R.string.lock_diagnostics)),
                DetailObject("reboot", false, ""),
                DetailObject("locate", false, ""),
                DetailObject("unlock", false, ""),
                DetailObject("delete", false, "")
        )

        // Front-motion control is offered only for these hardware versions, and only to installer
        // accounts.
        when (device.hwVersionString) {
            "1A", "2E", "3E" -> {
                if (PermissionHelper(this@DeviceDetailActivity).has(PermissionHelper.Permission.InstallerAccount)) {
                    rows.add(10, DetailObject(getString(R.string.front_motion), false, ""))
                }
            }
        }

        // With no image, the image row is replaced by an add-photo row, but only for users who can
        // manage locks on Lollipop or later.
        if (device.imageUrl == null || device.imageUrl == "") {
            // Removal matches by equality with a freshly built DetailObject holding the same
            // fields as the original entry.
            rows.remove(DetailObject("image", false, ""))

            if (PermissionHelper(this).has(PermissionHelper.Permission.ManageLocks)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rows.add(12, DetailObject(getString(R.string.add_photo), false, ""))
                }
            }
        }

        if (unitRentalState == RentalState.Rented.ordinal) {
            // For rented units, the unlock row is removed inside the site callback unless the site
            // allows installer accounts and the user has that permission.
            SiteHelper.selectedSite(this@DeviceDetailActivity) { site ->
                if (!site!!.installerAccountsEnabled || !PermissionHelper(this).has(PermissionHelper.Permission.InstallerAccount)) {
                    rows.remove(DetailObject("unlock", false, ""))
                }
            }
        }

        if (!device.hasOfflineReboot()) {
            rows.remove(DetailObject("reboot", false, ""))
        }

        // These removals rebuild each row from the same view-model values used when the list was
        // made, so equality still finds the original entries.
        if (!PermissionHelper(this@DeviceDetailActivity).has(PermissionHelper.Permission.SupportViewGateways)) {
            rows.remove(DetailObject(getString(R.string.temperature), false, persistedDeviceViewModel.temperatureString))
            rows.remove(DetailObject(getString(R.string.gateway_status), false, persistedDeviceViewModel.gatewayStatus))
            rows.remove(DetailObject(getString(R.string.last_updated), false, persistedDeviceViewModel.lastUpdated))
        }

        if (!PermissionHelper(this@DeviceDetailActivity).has(PermissionHelper.Permission.ViewInstallerTools)) {
            rows.remove(DetailObject(getString(R.string.lock_diagnostics), false, getString(R.string.lock_diagnostics)))
        }

        // Sync is shown only for hardware versions containing "K" and only to users who can view
        // installer tools.
        if (!device.hwVersionString.contains("K") || !PermissionHelper(this@DeviceDetailActivity).has(PermissionHelper.Permission.ViewInstallerTools)) {
            rows.remove(DetailObject(getString(R.string.sync_lock), false, getString(R.string.sync_lock)))
        }

        if (!PermissionHelper(this).has(PermissionHelper.Permission.DeleteLocks)) {
            rows.remove(DetailObject("delete", false, ""))
        }
    }

    override fun numberOfSections(): Int = 1

    override fun didUnlock(noke: NokeDevice) {}

    override fun didConnect(noke: NokeDevice) {}

    /**
     * The hardware type is not used here; only the MAC of the discovered device is compared.
     */
    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        if (noke.mac == device.mac) {

        }
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    /**
     * A disconnect ends any unlock or reboot, so both flags reset and updateButtons refreshes both
     * buttons again.
     */
    override fun didDisconnect(noke: NokeDevice) {
        isUnlocking = false
        isRebooting = false
    }

    override fun locationAccessNotGranted() {}

    /**
     * Each editable row's save goes to a different update. Location passes neither name nor type
     * because updateDevice reads the picked location from selectedLocation, and MAC edits use
     * their own API call.
     */
    override fun saveTapped(title: String, value: String) {
        when (title) {
            getString(R.string.name) -> {
                updateDevice(value, null)
            }
            getString(R.string.type) -> {
                updateDevice(null, value)
            }
            getString(R.string.location) -> {
                updateDevice(null, null)
            }
            getString(R.string.mac) -> {
                updateMac(value)
            }
            else -> {

            }
        }
    }

    /**
     * Type and location are picked from a list instead of typed; the title chooses which picker
     * SelectItemActivity shows, and the result comes back under SELECT_ITEM.
     */
    override fun editTapped(title: String) {
        if (title == getString(R.string.type)) {
            Intent(this, SelectItemActivity::class.java).also {
                it.putExtra("selectType", "Hardware")
                startActivityForResult(it, SELECT_ITEM)
            }
        }

        if (title == getString(R.string.location)) {
            Intent(this, SelectItemActivity::class.java).also {
                it.putExtra("selectType", "Location")
                startActivityForResult(it, SELECT_ITEM)
            }
        }
    }

    override fun didDismissError() {

    }

    private fun updateMac(mac: String) {
        ApiClient(this).editLockMac(device.uuid, mac, UpdateMacCallback(this, mac))
    }

    /**
     * Sends name, type and location together, filling any null argument from the stored device.
     * When a type is passed, alertMessage becomes "setup". For example, saveTapped for the type
     * row with "X" sends the stored name, type "X" and alertMessage "setup".
     */
    private fun updateDevice(newName: String?, newType: String?) {
        var alertMessage = ""

        val name = newName ?: device.name
        val type = newType ?: device.hwType.name
        // A picked location label is converted to its server key; if none was picked, the stored
        // installLocation is sent unchanged.
        val location = selectedLocation?.let {
            serverLocationString(it)
        } ?: device.installLocation

        if (newType == null) {
            if (newType == device.hwType.name) {
                alertMessage = "setup"
            }
        } else {
            alertMessage = "setup"
        }

        ApiClient(this).editLock(device.uuid, name, type, alertMessage, location, UpdateDeviceCallback(this, alertMessage, name, type))
    }

    fun requiresSyncDialog() {
        AlertDialog.Builder(this).setMessage(R.string.device_updated).setPositiveButton(R.string.ok,
                RequiresSyncDialogListener).create().show()
    }

    /**
     * Updates only when the device has loaded, the reading is for this lock's MAC and the signal
     * row has been bound; it writes straight into the captured views without rebinding the list.
     */
    override fun didUpdateRssi(noke: NokeDevice) {
        if (deviceSet && noke.mac == device.mac && signalStrengthIndex != null) {
            NokeDeviceViewModel(noke, this).let {
                signalStrengthImage?.setImageDrawable(it.rssiDrawable())
                signalStrengthLabel?.setText(it.rssiString())
            }
        }
    }

    /**
     * Clears both command flags so the buttons resume normal state updates. The dialog is built on
     * the UI thread, skipped while the activity is finishing, and any exception from show is
     * caught and logged.
     */
    override fun showErrorDialog(message: String) {
        isUnlocking = false
        isRebooting = false

        runOnUiThread {
            val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(R.string.ok,
                            ShowErrorDialogListener)
                    .create()
            try {
                if (!isFinishing) {
                    dialog.show()
                }
            } catch (e: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        errorDialog(error)
    }

    /**
     * Clears both command flags, as showErrorDialog does, before handing the MAC to
     * checkLockNoBluetooth.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        isUnlocking = false
        isRebooting = false

        checkLockNoBluetooth(mac)
    }

    private fun clickLocate() {
        ApiClient(this).locateLock(device.uuid, ClickLocateCallback(this))
    }

    /**
     * Keys come from bindData's setDelegate calls. The local device and database change only after
     * the server accepts the edit, so a failed request leaves the stored value as it was.
     */
    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath) {
        when (key) {
            "unit_alarm" -> {
                // The second argument carries the alarm flag and the third the front-motion flag;
                // null leaves that setting out of this request.
                ApiClient(this).editLock(device.uuid, value, null) { e ->
                    if (e != null) {
                        errorDialog(e)
                    } else {
                        device.alarmsOn = value
                        DatabaseHelper(this).updateDevice(device)
                    }
                }
            }
            "front_motion" -> {
                ApiClient(this).editLock(device.uuid, null, value) { e ->
                    if (e != null) {
                        errorDialog(e)
                    } else {
                        device.frontMotion = value
                        DatabaseHelper(this).updateDevice(device)
                    }
                }
            }
        }
    }

    /**
     * Maps a localized location label, as shown by the picker, back to the fixed key sent to the
     * server. Labels other than the four listed fall to the else branch.
     */
    private fun serverLocationString(location: String): String {
        return when (location) {
            getString(R.string.indoor) -> {
                return "indoor"
            }

            getString(R.string.outdoor) -> {
                return "outdoor"
            }

            getString(R.string.indoor_climate_control) -> {
                return "indoor_climate_control"
            }

            getString(R.string.unknown) -> {
                return "unknown"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Deletion only happens after the user confirms in this dialog.
     */
    private fun deleteTapped() {
        AlertDialog.Builder(this)
                .setTitle(R.string.delete).setMessage(R.string.delete_unit_controller)
                .setPositiveButton(R.string.delete) { _, _ ->
                    deleteDevice()
                }.setNegativeButton(R.string.cancel,
                        DeviceDetailActivityDeleteTappedCancelListener).create().show()
    }

    /**
     * Transfer goes through the same deleteLock call as delete, with a callback that carries the
     * target unit's name.
     */
    fun transferDevice(unitName: String) {
        ApiClient(this).deleteLock(device.uuid, TransferDeviceCallback(this, unitName))
    }

    private fun deleteDevice() {
        ApiClient(this).deleteLock(device.uuid, DeleteDeviceCallback(this))
    }

    override fun editImageTapped() {
        startActivityForResult(Intent(this, CaptureImageActivity::class.java), CAPTURE_IMAGE)
    }

    /**
     * The photo is deleted only after the user confirms.
     */
    override fun deleteImageTapped() {
        AlertDialog.Builder(this)
                .setTitle(R.string.delete_photo)
                .setMessage(R.string.this_cannot_be_undone)
                .setPositiveButton(R.string.delete) { _, _ ->
                    deleteImage(device.uuid)
                }.setNegativeButton(R.string.cancel,
                        DeviceDetailActivityDeleteImageCancelListener)
                .create().show()
    }

    override fun imageTapped(image: Bitmap) {
        ImageDetailDialogFragment().also {
            it.setBitmap(image)
            it.show(supportFragmentManager, "image")
        }
    }

    /**
     * A non-null result is an error and is shown; a null result means success, so the device's
     * stored image URL is cleared.
     */
    private fun deleteImage(uuid: String) {
        ApiClient(this).deleteImage(ImageType.Lock, uuid) {
            it?.let {
                errorDialog(it)
            } ?: run {
                updateDeviceUrlAndReloadData(null)
            }
        }
    }

    /**
     * Reloads the device by UUID and gives the new URL, or null after a delete, to the callback
     * along with this activity.
     */
    private fun updateDeviceUrlAndReloadData(imageUrl: String?) {
        DatabaseHelper(this).fetchDeviceByUUID(device.uuid, UpdateDeviceUrlCallback(this, imageUrl))
    }
}

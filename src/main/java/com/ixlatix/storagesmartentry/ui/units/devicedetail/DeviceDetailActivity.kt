/*
 * Shows one lock and lets the user edit it. The lock is found by the MAC passed in the intent and
 * shown as a one-section list, rebuilt from the stored device record and the user's permissions.
 * The activity hands its row list to SectionedAdapter through the data-source methods, maps each
 * row to a cell type by its title, and keeps some bound views so later callbacks can update them
 * in place. Edits go to ApiClient first and reach the local database through DatabaseHelper only
 * after a callback with no error. A database observer then feeds each stored change back into the
 * command buttons.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.ImageType
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.firmware.UpdateLockFirmwareActivity
import com.ixlatix.storagesmartentry.ui.images.CaptureImageActivity
import com.ixlatix.storagesmartentry.ui.images.ImageDetailDialogFragment
import com.ixlatix.storagesmartentry.ui.install.TestAccessCodesActivity
import com.ixlatix.storagesmartentry.ui.units.DiagnosticLockActivity
import com.ixlatix.storagesmartentry.ui.units.LockSettingsActivity
import com.ixlatix.storagesmartentry.ui.units.SelectDeviceUnitActivity
import com.ixlatix.storagesmartentry.ui.units.SelectItemActivity
import com.ixlatix.storagesmartentry.ui.units.SyncUnitControllerActivity
import com.ixlatix.storagesmartentry.viewmodels.NokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.views.ConnectionStateButton
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.EditImageCell
import com.ixlatix.storagesmartentry.views.EditImageCellDelegate
import com.ixlatix.storagesmartentry.views.ManufacturingInfoCell
import com.ixlatix.storagesmartentry.views.NextCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import com.ixlatix.storagesmartentry.views.UnlockCell
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the list's data source and delegate, as the cell delegates, and as the target for the
 * device controller's discovery, error and RSSI callbacks. Most network and database callbacks
 * switch to runOnUiThread before they touch views or dialogs. The device must be loaded, through
 * setupAdapter, before rows, the adapter or the buttons are used.
 */
@AndroidEntryPoint
class DeviceDetailActivity : Hilt_DeviceDetailActivity(), AdapterDataSource, AdapterDelegate, DeviceControllerDelegate, DetailCellDelegate,
    NokeDeviceController.DeviceErrorDelegate, NokeDeviceController.RssiUpdateDelegate, SwitchCell.SwitchCellDelegate, EditImageCellDelegate {

    /**
     * Created in setupAdapter once the device is loaded. setRows checks isInitialized and refresh
     * checks deviceSet before notifying it.
     */
    lateinit var adapter: SectionedAdapter
    /**
     * Captured in bindData when the reboot row is bound. updateButtons then attaches its click
     * handler and connection state to the most recently bound button.
     */
    private var rebootButton: ConnectionStateButton? = null
    /**
     * Text field of the location row, kept from bindData so a location picker result can be
     * written into it.
     */
    private var selectedLocationEditText: EditText? = null
    /**
     * Text field of the type row, kept from bindData so a hardware picker result can be written
     * into it.
     */
    private var selectedHardwareType: EditText? = null
    /**
     * Icon view of the signal strength row, redrawn by didUpdateRssi.
     */
    private var signalStrengthImage: ImageView? = null
    /**
     * Text field of the signal strength row, rewritten by didUpdateRssi with the RSSI text.
     */
    private var signalStrengthLabel: EditText? = null
    /**
     * Non-null only once the signal strength row has been bound. didUpdateRssi does nothing until
     * then.
     */
    private var signalStrengthIndex: IndexPath? = null
    /**
     * First object of the manufacturing data array for this lock. It stays null until
     * getManufacturingData loads it, and ManufacturingInfoCell receives it as is.
     */
    private var manufacturingData: JSONObject? = null
    private var testCommandsButton: ConnectionStateButton? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout

    /**
     * Backing list for the only section. Its order is the display order, and indexPath.row indexes
     * straight into it, so every data-source method reads it by position.
     */
    private var rows : MutableList<DetailObject> = mutableListOf()
    /**
     * Assigned in setupAdapter and replaced by each observed database update and by image URL
     * reloads. Other methods always read the current value.
     */
    lateinit var device: PersistedNokeDevice
    private var unlockButton: ConnectionStateButton? = null
    /**
     * Turns true in setupAdapter right after device is assigned. refresh and didUpdateRssi check
     * it because device is lateinit.
     */
    private var deviceSet = false;
    /**
     * Localized label picked in the location picker. updateDevice maps it to a server key on the
     * next save; while it is null, the stored installLocation is sent.
     */
    private var selectedLocation: String? = null
    /**
     * Renter's user UUID from the intent. setRows compares it with the signed-in user's UUID to
     * decide whether the unlock row stays.
     */
    private var unitUserUUID: String? = null
    /**
     * Ordinal of RentalState read from the intent, 0 when the extra is missing.
     */
    var unitRentalState = 0
    /**
     * Command last pressed. updateButtons refreshes only that button's state; when it is null, all
     * three are refreshed. didDisconnect and the error callbacks clear it.
     */
    private var commandType: ConnectionStateButton.CommandType? = null

    /**
     * Handles local and remote unlocks and device lookup by MAC. It also emits the error and
     * success events observed in observeViewModel.
     */
    internal val viewModel: DeviceDetailViewModel by viewModels()

    /**
     * View type ids returned by viewType and matched in viewHolder. The values must stay distinct,
     * or two row kinds would get the same cell class.
     */
    val BASIC_CELL = 1
    val UNLOCK_CELL = 2
    val DELETE_CELL = 3
    val DETAIL_CELL = 4
    val SWITCH_CELL = 5
    var IMAGE_CELL = 6
    val MANUFACTURING_CELL = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_detail)

        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
        // Pull-to-refresh reloads lock info and rebuilds the rows. refresh clears the spinner in
        // every case.
        swipeContainer.setOnRefreshListener {
            refresh()
        }
        // Takes RSSI updates from the shared controller from creation on. onResume registers it
        // again together with the error delegate.
        NokeDeviceController.getInstance(this).setRssiDelegate(this)

        intent?.let {
            // A missing extra gives 0, which is then compared with RentalState ordinals in
            // setRows.
            unitRentalState = it.getIntExtra("rentalState", 0)
            if (it.hasExtra("unitUserUUID")) {
                unitUserUUID = it.getStringExtra("unitUserUUID")
            }

            // A null MAC makes fetchDevice do nothing, so device stays unset and deviceSet stays
            // false.
            fetchDevice(it.getStringExtra("mac"))
        }


        observeViewModel()
    }

    /**
     * Each error event shows errorDialog, and each success event shows the remote-unlock success
     * dialog. Both observers use this activity as lifecycle owner.
     */
    private fun observeViewModel() {
       viewModel.onError.observe(this) {
           errorDialog(it)
       }

        viewModel.showSuccessDialog.observe(this) {
            remoteUnlockSuccessDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, so this activity is the RSSI and error delegate again
        // after returning from the screens it launches.
        NokeDeviceController.getInstance(this).setRssiDelegate(this)
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
        // Runs before the database lookup in fetchDevice may have returned. refresh relies on
        // deviceSet to skip the rebuild in that case.
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelled pickers and capture screens leave
        // everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Both type and location edits use SELECT_ITEM. They are told apart by the selectType
            // extra in the returned data.
            if (requestCode == SELECT_ITEM) {
                if (data != null && data.hasExtra("selectType")) {
                    val type = data.getStringExtra("selectType")
                    when (type) {
                        "Hardware" -> {
                            if (data.hasExtra("selectedType")) {
                                val name = data.getStringExtra("selectedType")
                                // Only changes the text shown in the type field. Nothing is sent
                                // to the server in this branch.
                                selectedHardwareType?.setText(
                                    HardwareType.userFacingValue(
                                        HardwareType.fromString(name)
                                    )
                                )
                            }
                        }
                        "Location" -> {
                            if (data.hasExtra("selectedLocation")) {
                                // Kept so the next location save through saveTapped and
                                // updateDevice sends the chosen value.
                                selectedLocation = data.getStringExtra("selectedLocation")
                                selectedLocationEditText?.setText(selectedLocation ?: "")
                            }
                        }
                    }
                }
            } else if (requestCode == CAPTURE_IMAGE) {
                data?.let {
                    // The capture screen returns its image as a Uri extra. A missing extra or one
                    // of another type makes the branch do nothing.
                    val uri = it.extras?.get("uri") as? Uri
                    uri?.let { u ->
                        val file = u.toFile()
                        // Uploads the picture for this lock. A null URL in the callback leaves the
                        // device and the rows unchanged.
                        ApiClient(this).saveImage(ImageType.Lock, this@DeviceDetailActivity.device.uuid, file) { imageUrl ->
                            imageUrl?.let { url ->
                                updateDeviceUrlAndReloadData(url)
                            }
                        }
                    }
                }
            } else if (requestCode == SELECT_UNIT) {
                data?.let {
                    val selected = it.getStringExtra("selectedUnit")
                    val title = getString(R.string.transfer_unit_controller)
                    val msg = getString(R.string.transfer_unit_controller_confirm)
                    val confirm = getString(R.string.transfer)
                    val name = device.name
                    val targetText = getString(R.string.to_unit)
                    val warning = getString(R.string.unit_controller_will_be_renamed)
                    // The message joins the strings with spaces. For example, device "A1" and unit
                    // "105" give "<confirm text> A1 <to unit text> 105? <rename warning>".
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage("$msg $name $targetText $selected? $warning")
                        .setPositiveButton(confirm) {_, _ ->
                            selected?.let {
                                // The transfer runs only when the picker returned a unit name. The
                                // negative button just dismisses the dialog.
                                transferDevice(it)
                            }
                        }.setNegativeButton(R.string.cancel) {_, _ ->
                        }.create()

                    dialog.show()
                }
            } else {
                debugLog(TAG, "Unhandled request code $requestCode")
            }
        }
    }

    /**
     * Builds the row list for the current device and permissions. Row titles act as keys:
     * viewType, bindData and itemTapped all branch on them. Localized titles come from getString,
     * while the internal titles "image", "reboot", "locate", "unlock" and "delete" select button
     * or image cells. Callers must call adapter.notifyDataSetChanged afterwards, since this method
     * only replaces rows.
     */
    fun setRows() {
        val lockViewModel = PersistedNokeDeviceViewModel(device, this)
        val permissionHelper = PermissionHelper(this)
        val hasManageLocksPermission = permissionHelper.has(PermissionHelper.Permission.ManageLocksMac)
        // Base rows in display order. The boolean passed for the MAC row follows the
        // ManageLocksMac permission, while name, type and location pass true.
        rows = mutableListOf(
            DetailObject("image", false, ""),
            DetailObject(getString(R.string.name), true, lockViewModel.name),
            DetailObject(getString(R.string.type), true, lockViewModel.type),
            DetailObject(getString(R.string.mac), hasManageLocksPermission, lockViewModel.mac),
            DetailObject(getString(R.string.location), true, lockViewModel.installLocation),
            DetailObject(getString(R.string.wired_voltage), false, lockViewModel.wiredVoltage),
            DetailObject(getString(R.string.battery_voltage), false, lockViewModel.batteryVoltage),
            DetailObject(getString(R.string.version), false, lockViewModel.version),
            DetailObject(getString(R.string.signal_strength), false, "", 0, false),
            DetailObject(getString(R.string.unit_alarm), false, "")
        )

        // No image URL means no image row. The removal relies on the same equality as the unlock
        // removal below, so these fields must match the image row added above.
        if (device.imageUrl == null || device.imageUrl!! == "") {
            rows.remove(DetailObject("image", false, ""))
        }

        // Hardware versions that get a front motion switch row. For example, "2E" adds it for
        // installer accounts, while "4K" never does.
        val motionSensorHwVersions = listOf("1A", "2A", "2E", "3E", "4E")

        if (motionSensorHwVersions.contains(device.hwVersionString)) {

            if (permissionHelper.has(PermissionHelper.Permission.InstallerAccount)) {
                rows.add(
                    DetailObject(getString(R.string.front_motion), false, "")
                )
            }
        }



        // Installer tools add read-only temperature, gateway status and last-updated rows, after
        // any front motion row.
        if (permissionHelper.has(PermissionHelper.Permission.ViewInstallerTools)) {
            rows.add(
                DetailObject(getString(R.string.temperature), false, lockViewModel.getTemperatureString())
            )
            rows.add(
                DetailObject(getString(R.string.gateway_status), false, lockViewModel.getGatewayStatus())
            )
            rows.add(
                DetailObject(getString(R.string.last_updated), false, lockViewModel.lastUpdated)
            )

        }

        // Support users get the manufacturing info row, which stays empty until
        // getManufacturingData stores its object.
        if (permissionHelper.isSupportUser()) {
            rows.add(
                DetailObject(getString(R.string.manufacturing_info), false, "")
            )
        }

        if (permissionHelper.has(PermissionHelper.Permission.ViewInstallerTools)) {
            // Any hardware version containing "K", such as "4K", adds the sync lock and test
            // access codes rows.
            if (device.hwVersionString.toString().contains("K")) {
                rows.add(
                    DetailObject(
                        getString(R.string.sync_lock),
                        false,
                        getString(R.string.sync_lock)
                    )
                )

                rows.add(
                    DetailObject(
                        getString(R.string.test_access_codes),
                        false,
                        getString(R.string.test_access_codes)
                    )
                )
            }

            rows.add(
                DetailObject(
                    getString(R.string.lock_diagnostics),
                    false,
                    getString(R.string.lock_diagnostics)
                )
            )

        }

        // Add photo appears only while there is no image. The image row and this row therefore
        // never show together.
        if (permissionHelper.has(PermissionHelper.Permission.ManageLocks)
            && (device.imageUrl.isNullOrEmpty())) {
            rows.add(
                DetailObject(getString(R.string.add_photo), false, "")
            )
        }

        rows.add(
            DetailObject(
                getString(R.string.transfer_unit_controller),
                false,
                getString(R.string.transfer_unit_controller)
            )
        )

        rows.add(
            DetailObject(
                getString(R.string.update_firmware),
                false,
                getString(R.string.update_firmware)
            )
        )

        rows.add(
            DetailObject(
                getString(R.string.advanced_settings),
                false,
                getString(R.string.advanced_settings)
            )
        )

        // The reboot row is present only for devices reporting offline reboot support.
        if (device.hasOfflineReboot()) {
            rows.add(DetailObject("reboot", false, ""))
        }

        // Version "4E" is the only one without a locate row.
        if (device.hwVersionString != "4E") {
            rows.add(DetailObject("locate", false, ""))
        }

        // Always added here. It can be removed again asynchronously by the rented-unit check
        // below.
        rows.add(DetailObject("unlock", false, ""))

        if (permissionHelper.has(PermissionHelper.Permission.DeleteLocks)) {
            rows.add(DetailObject("delete", false, ""))
        }

        // unitRentalState holds an ordinal, so it is compared with the ordinal of
        // RentalState.Rented.
        if (unitRentalState == RentalState.Rented.ordinal) {

            // On a rented unit only installers (where enabled) or the renter keep the unlock row
            SiteHelper.selectedSite(this) { site ->
                if (!site.installerAccountsEnabled || !PermissionHelper(this).has(PermissionHelper.Permission.InstallerAccount)) {
                    if (unitUserUUID != SharedPreferencesHelper(this).userUUID) {
                        // Removes the unlock row by value equality, so its fields must match the
                        // one added earlier. This runs inside the site callback, which may fire
                        // after setRows returns. The adapter is notified once it exists.
                        runOnUiThread {
                            if (rows.remove(DetailObject("unlock", false, "")) && ::adapter.isInitialized) {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. Each must
     * differ from the others.
     */
    companion object {
        val SELECT_ITEM = 10
        val SELECT_UNIT = 2
        val CAPTURE_IMAGE = 12
        val TAG: String = DeviceDetailActivity::class.java.simpleName

    }

    /**
     * Looks the device up in the local database by MAC. When it is found, the list is set up, and
     * for support users manufacturing data is requested. When it is not found, the screen stays
     * empty.
     */
    private fun fetchDevice(mac: String?) {
        debugLog("DEVICE", "MAC: $mac")

        mac?.let { m ->
            DatabaseHelper(this).deviceByMac(m) {
                it?.let {
                    setupAdapter(it)

                    if (PermissionHelper(this).isSupportUser()) {
                        getManufacturingData(it.mac.toString(), it.hwVersionString.toString())
                    }
                }
            }
        }
    }

    /**
     * Binds click handlers on the captured buttons to the given device and syncs their connection
     * state. It runs on each bind of a button row and on each observed database update, so the
     * handlers always capture the newest device record.
     */
    private fun updateButtons(unwrappedDevice: PersistedNokeDevice) {
        unlockButton?.setOnClickListener {
            commandType = ConnectionStateButton.CommandType.Unlock

            // Discovered devices are unlocked by MAC through the view model. Any other connection
            // state goes through the remote-unlock confirmation first.
            if (unwrappedDevice.connectionState == ConnectionState.Discovered) {
                viewModel.unlock(unwrappedDevice.mac)
            } else {
                remoteUnlockDialog {
                    viewModel.remoteUnlock(unwrappedDevice)
                }
            }
        }

        rebootButton?.setOnClickListener {
            commandType = ConnectionStateButton.CommandType.Reboot
            NokeDeviceController.getInstance(this).clickReboot(unwrappedDevice, this)
        }

        testCommandsButton?.setOnClickListener {
            commandType = ConnectionStateButton.CommandType.SendTestCommands
            NokeDeviceController.getInstance(this).clickSendTestCommands(unwrappedDevice, this)
        }

        // After a button press, only that button follows later state changes. With no command
        // pending, all three mirror the device state.
        when (commandType) {
            ConnectionStateButton.CommandType.Unlock -> {
                unlockButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
            }

            ConnectionStateButton.CommandType.Reboot -> {
                rebootButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
            }

            ConnectionStateButton.CommandType.SendTestCommands -> {
                testCommandsButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
            }

            else -> {
                unlockButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
                rebootButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
                testCommandsButton?.setConnectionState(unwrappedDevice.connectionState.ordinal)
            }
        }
    }

    /**
     * Observes the stored record for this UUID. The observer is registered on the UI thread with
     * this activity as owner, and each non-null update replaces device and refreshes the buttons.
     */
    private fun observeDevice(deviceUUID: String) {
        DatabaseHelper(this@DeviceDetailActivity).observeDeviceWithUUID(deviceUUID) {
            it?.let {
                runOnUiThread {
                    it.observe(this) { updatedDevice ->
                        updatedDevice?.let { unwrappedDevice ->
                            device = unwrappedDevice
                            updateButtons(unwrappedDevice)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: device and deviceSet must be set before setRows reads the device. Rows
     * must exist before the adapter asks numberOfRows. The observer starts last, once the list is
     * in place.
     */
    private fun setupAdapter(unwrappedDevice: PersistedNokeDevice) {
        runOnUiThread {
            debugLog("DEVICE", "SETUP ADAPTER")
            val item = unwrappedDevice
            device = item
            deviceSet = true
            setRows()
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = SectionedAdapter(this, this)
            adapter.setDelegate(this)

            // The buttons are null on the first call, because they are only captured when bindData
            // binds their rows.
            unlockButton?.setConnectionState(device.connectionState.ordinal)
            rebootButton?.setConnectionState(device.connectionState.ordinal)

            recyclerView.adapter = adapter
            observeDevice(device.uuid)
        }
    }

    /**
     * Fetches lock info from the server, then rebuilds the rows from the current device. The error
     * argument is not inspected; the spinner stops either way.
     */
    private fun refresh() {
        ApiClient(this).getLockInfo {error ->
            runOnUiThread {
               swipeContainer.isRefreshing = false
               // setRows reads device, so this is skipped until setupAdapter has run, as is
               // adapter. onResume calls refresh right away, while setupAdapter runs only after
               // the database lookup returns.
               if (deviceSet) {
                   setRows()
                   adapter.notifyDataSetChanged()
               }
            }
        }
    }

    /**
     * The list always has a single section, so every IndexPath uses only its row.
     */
    override fun numberOfSections(): Int {
        return 1
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.count()
    }

    /**
     * The first matching branch wins. Localized titles are resolved with getString on every call.
     * Titles not listed, such as name, MAC, voltages or signal strength, fall through to
     * DETAIL_CELL.
     */
    override fun viewType(indexPath: IndexPath): Int {
        val row = rows[indexPath.row]

        val type = when (row.title) {
            "image" -> IMAGE_CELL
            "reboot", "locate", "unlock", "send_test_commands" -> UNLOCK_CELL
            "delete" -> DELETE_CELL
            getString(R.string.advanced_settings),
            getString(R.string.update_firmware),
            getString(R.string.transfer_unit_controller),
            getString(R.string.lock_diagnostics),
            getString(R.string.sync_lock),
            getString(R.string.add_photo),
            getString(R.string.test_access_codes) -> {
                BASIC_CELL
            }
            getString(R.string.unit_alarm),
            getString(R.string.front_motion) -> SWITCH_CELL
            getString(R.string.manufacturing_info) -> MANUFACTURING_CELL
            else -> DETAIL_CELL
        }
        return type
    }

    /**
     * Inflates the layout for each view type. DETAIL_CELL and any unknown type both produce a
     * DetailCell.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {

        return when (viewType) {
            IMAGE_CELL -> EditImageCell(layoutInflater.inflate(R.layout.edit_image_cell, parent, false))
            BASIC_CELL -> NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
            UNLOCK_CELL -> UnlockCell(layoutInflater.inflate(R.layout.unlock_cell, parent, false))
            DELETE_CELL -> DeleteCell(layoutInflater.inflate(R.layout.delete_cell, parent, false))
            SWITCH_CELL -> SwitchCell(layoutInflater.inflate(R.layout.switch_cell, parent, false))
            MANUFACTURING_CELL -> ManufacturingInfoCell(layoutInflater.inflate(R.layout.manufacturing_info_cell_layout, parent, false))
            else -> DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
        }

    }

    /**
     * Sets up each cell by its row title and captures views that later callbacks update: the type
     * and location fields, the signal strength views and the command buttons. Each holder is cast
     * with as?, so a holder of an unexpected class is skipped.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        val title = row.title

        if (title == "image") {
            (holder as? EditImageCell)?.let { c ->
                c.setup(this)
                c.downloadImage(this, this@DeviceDetailActivity.device.imageUrl)
            }
        } else if (title == getString(R.string.type)) {
            (holder as? DetailCell)?.let { cell ->
                cell.setup(row, this, shouldAllowEdit = false)
                // Type edits go through the picker in editTapped, so the field is not editable in
                // place. The field is kept for the picker result.
                selectedHardwareType = cell.editText
            }
        } else if (title == getString(R.string.location)) {
            (holder as? DetailCell)?.let { cell ->
                cell.setup(row, this, shouldAllowEdit = false)
                // Location edits also use the picker. This field receives the chosen label in
                // onActivityResult.
                selectedLocationEditText = cell.editText
            }
        } else if (title == getString(R.string.signal_strength)) {
            (holder as? DetailCell)?.let { cell ->
                cell.setup(row)
                signalStrengthImage = cell.signalStrengthImage
                signalStrengthLabel = cell.editText
                // Storing the index lets didUpdateRssi know that the signal row has been bound at
                // least once.
                signalStrengthIndex = indexPath
            }
        } else if (title == "unlock") {
            (holder as? UnlockCell)?.let { unlockCell ->
                unlockCell.button.setHardwareType(device.hwType)
                unlockButton = unlockCell.button
                // Binding the unlock row attaches the click handler and current state at once.
                updateButtons(device)
            }
        } else if (title == "locate") {
            (holder as? UnlockCell)?.let { c ->
                c.button.setButtonTitle("Locate")
                // Locate calls the server directly and never changes the button's connection
                // state.
                c.button.setOnClickListener {
                    clickLocate()
                }
            }
        } else if (title == "reboot") {
            (holder as? UnlockCell)?.let { c ->
                c.button.setCommandType(ConnectionStateButton.CommandType.Reboot)
                c.button.setHardwareType(device.hwType)
                rebootButton = c.button
                // The reboot button gets the same handler and state syncing as unlock.
                updateButtons(device)
            }
        } else if (title == "send_test_commands") {
            (holder as? UnlockCell)?.let { c ->
                c.button.setCommandType(ConnectionStateButton.CommandType.SendTestCommands)
                c.button.setHardwareType(device.hwType)
                testCommandsButton = c.button
                updateButtons(device)
            }
        } else if (title == getString(R.string.advanced_settings)
            || title == getString(R.string.add_photo)
            || title == getString(R.string.update_firmware)
            || title == getString(R.string.transfer_unit_controller)
            || title == getString(R.string.lock_diagnostics)
            || title == getString(R.string.sync_lock)
            || title == getString(R.string.test_access_codes)) {

            (holder as? NextCell)?.let { c ->
                c.textView?.let {
                    // Navigation rows only show their title. Taps are handled in itemTapped.
                    it.text = title
                }
            }
        } else if (title == getString(R.string.unit_alarm)) {
            (holder as? SwitchCell)?.let { c ->
                c.setup(device.alarmsOn)
                c.textView.text = title
                // The key tells switchValueChanged which server field to change.
                c.setDelegate(this, "unit_alarm", indexPath)
            }
        } else if (title == getString(R.string.front_motion)) {
            (holder as? SwitchCell)?.let { c ->
                c.setup(device.frontMotion)
                c.textView.text = title
                c.setDelegate(this, "front_motion", indexPath)
            }
        } else if (title == "delete") {
            (holder as? DeleteCell)?.let { c ->
                c.delete?.setOnClickListener {
                    // Deleting asks for confirmation before any server call.
                    deleteTapped()
                }
            }
        } else if (title == getString(R.string.manufacturing_info)) {
            (holder as? ManufacturingInfoCell)?.let { cell ->
                cell.setup(manufacturingData)
            }
        } else {
            (holder as? DetailCell)?.let {c ->
                c.setup(row, this)
            }
        }
    }

    /**
     * Opens the screen for the tapped navigation row. Detail, switch and button rows match no
     * branch and do nothing here.
     */
    override fun itemTapped(indexPath: IndexPath) {
        debugLog(TAG, "ITEM TITLE: ${rows[indexPath.row].title}")
        when (rows[indexPath.row].title) {
            getString(R.string.advanced_settings) -> {
                val intent = Intent(this, LockSettingsActivity::class.java)
                intent.putExtra("device", device)
                startActivity(intent)
            }
            getString(R.string.update_firmware) -> {
                // Hardware version "4K" gets an error dialog instead of the firmware update
                // screen.
                if (device.hwVersionString != "4K") {
                    val intent = Intent(this, UpdateLockFirmwareActivity::class.java)
                    intent.putExtra("device", device)
                    intent.putExtra("mac_address", device.mac)
                    startActivity(intent)
                } else {
                    show4kFirmwareUpdateError()
                }
            }
            getString(R.string.transfer_unit_controller) -> {

                val intent = Intent(this, SelectDeviceUnitActivity::class.java)
                // The chosen unit comes back in onActivityResult under SELECT_UNIT, where the
                // transfer is confirmed.
                startActivityForResult(intent, SELECT_UNIT)
            }
            getString(R.string.lock_diagnostics) -> {
                val intent = Intent(this, DiagnosticLockActivity::class.java)
                intent.putExtra("device", device)
                startActivity(intent)
            }
            getString(R.string.sync_lock) -> {
                val intent = Intent(this, SyncUnitControllerActivity::class.java)
                intent.putExtra("device", device)
                startActivity(intent)
            }
            getString(R.string.test_access_codes) -> {
                val intent = Intent(this, TestAccessCodesActivity::class.java)
                // This screen receives only the UUID, while the other screens receive the whole
                // device.
                intent.putExtra("uuid", device.uuid)
                startActivity(intent)
            }
            getString(R.string.add_photo) -> {
                val intent = Intent(this, CaptureImageActivity::class.java)
                // The captured image is uploaded in onActivityResult under CAPTURE_IMAGE.
                startActivityForResult(intent, CAPTURE_IMAGE)
            }
        }
    }

    private fun deleteTapped() {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete)
            .setMessage(R.string.delete_unit_controller)
            .setPositiveButton(R.string.delete) {_, _ ->
                deleteDevice()
            }.setNegativeButton(R.string.cancel) {_, _ ->
            }.create().show()
    }

    private fun show4kFirmwareUpdateError() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(R.string.firmware_update_is_not_available)
            .setNegativeButton(R.string.ok) { _, _ ->
            }.create().show()
    }

    /**
     * Sends lockArr to createLocks. On error it offers retryTransferDialog, which calls this
     * method again, so attempts repeat until one succeeds or the user cancels. On success it
     * reloads the user's locks and returns to MainActivity.
     */
    private fun transferLock(unitName: String, lockArr: JSONArray) {
        ApiClient(this@DeviceDetailActivity).createLocks(lockArr) { error ->
            if (error != null) {
                runOnUiThread {
                    retryTransferDialog(unitName, lockArr)
                }
            } else {
                runOnUiThread {
                    ApiClient(this@DeviceDetailActivity).getLocksByUser()

                    val msg = getString(R.string.unit_controller_transferred) +
                            " $unitName " + getString(R.string.successfully)

                    AlertDialog.Builder(this)
                        .setTitle(R.string.success)
                        .setMessage(msg)
                        .setPositiveButton(R.string.ok, { _, _ ->
                            finish()
                            startActivity(Intent(this, MainActivity::class.java))
                        }).create().show()
                }

            }
        }
    }

    private fun retryTransferDialog(unitName: String, arr: JSONArray) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(R.string.transfer_unit_controller_failed)
            .setPositiveButton(R.string.retry, {_, _ ->
                transferLock(unitName, arr)
            }).setNegativeButton(R.string.cancel, {_, _ -> }).create().show()
    }

    /**
     * Asks the server to move this lock to the named unit. On success a dialog confirms the
     * transfer, then the activity finishes and opens MainActivity.
     */
    private fun transferDevice(unitName: String) {
        ApiClient(this).transferLock(unitName, device.uuid) { error ->

            if (error != null) {
                errorDialog(error)
            } else {
                runOnUiThread {
                    val msg = getString(R.string.unit_controller_transferred) +
                            " $unitName " + getString(R.string.successfully)

                    AlertDialog.Builder(this)
                        .setTitle(R.string.success)
                        .setMessage(msg)
                        .setPositiveButton(R.string.ok, { _, _ ->
                            finish()
                            startActivity(Intent(this, MainActivity::class.java))
                        }).create().show()
                }

            }
        }
    }

    /**
     * The local record is removed only after the server confirms the deletion, then the screen
     * closes. An error shows a dialog unless the activity is already finishing.
     */
    private fun deleteDevice() {
        ApiClient(this).deleteLock(device.uuid) { error ->
            if (error != null) {
                if (!isFinishing) {
                    runOnUiThread {
                        errorDialog(error)
                    }
                }
            } else {
                runOnUiThread {
                    DatabaseHelper(this).deleteDevice(device)
                    finish()
                }
            }
        }
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        if (noke.mac == this.device.mac) { }
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) { }

    override fun didConnect(noke: NokeDevice) { }

    override fun didUnlock(noke: NokeDevice) { }

    /**
     * Clears the pending command so the next update refreshes every button.
     */
    override fun didDisconnect(noke: NokeDevice) {
        commandType = null
    }

    /**
     * Updates only for this lock's MAC, and only after the device is loaded and the signal row has
     * been bound. The icon and text come from NokeDeviceViewModel for the reported device.
     */
    override fun didUpdateRssi(noke: NokeDevice) {
        if (deviceSet && noke.mac == this.device.mac) {
            runOnUiThread {
                signalStrengthIndex?.let {
                    val lockVM = NokeDeviceViewModel(noke, this@DeviceDetailActivity)
                    signalStrengthImage?.setImageDrawable(lockVM.rssiDrawable())
                    signalStrengthLabel?.setText(lockVM.rssiString())
                }
            }
        }
    }

    override fun locationAccessNotGranted() {}

    override fun onNokeJammedLocking(noke: NokeDevice) {
        // Jammed locking and jammed unlocking each show a plain attention dialog.
        basicDialog(getString(R.string.attention), getString(R.string.jammed_locking))
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        basicDialog(getString(R.string.attention), getString(R.string.jammed_unlocking))
    }

    override fun didDismissError() {}

    /**
     * Called when a detail cell saves. Name and type pass their new value, and the other field
     * stays null so updateDevice keeps the stored one.
     */
    override fun saveTapped(title: String, value: String) {
        if (title == getString(R.string.name)) {
            updateDevice(value, null)
        } else if (title == getString(R.string.type)) {
            updateDevice(null, value)
        } else if (title == getString(R.string.location)) {
            // Location saves pass no value. updateDevice takes the location from selectedLocation
            // instead.
            updateDevice(null,null)
        } else if (title == getString(R.string.mac)) {
            updateMac(value)
        }
    }

    /**
     * Type and location both open SelectItemActivity. Only the selectType extra differs, and the
     * result returns under SELECT_ITEM.
     */
    override fun editTapped(title: String) {
        if (title == getString(R.string.type)) {
            startActivityForResult(
                Intent(this, SelectItemActivity::class.java).apply {
                    putExtra("selectType", "Hardware")
                },
                SELECT_ITEM
            )
        }

        if (title == getString(R.string.location)) {
            startActivityForResult(
                Intent(this, SelectItemActivity::class.java).apply {
                    putExtra("selectType", "Location")
                },
                SELECT_ITEM
            )
        }
    }

    /**
     * The local MAC is changed and stored only after the server accepts the edit. An error shows a
     * dialog on the UI thread.
     */
    private fun updateMac(mac: String) {
        ApiClient(this).editLockMac(device.uuid, mac) { error, result ->
            if (error == null) {
                debugLog(TAG, "ERROR IS : $error")
                device.mac = mac
                DatabaseHelper(this).updateDevice(device)
            } else {
                runOnUiThread {
                    errorDialog(error)
                }
            }
        }
    }

    /**
     * Sends the full set of name, type, install status and location. Missing values fall back to
     * the stored device, and location comes from selectedLocation mapped by serverLocationString.
     * For example, picking the indoor label sends "indoor".
     */
    private fun updateDevice(newName: String?, newType: String?) {
        val name = newName ?: device.name
        val type = newType ?: device.hwType.name
        val locationString = selectedLocation?.let {
            serverLocationString(it)
        } ?: device.installLocation

        // The net effect: with no new type, installStatus is "", and with a new type it is
        // "setup".
        val installStatus = if (newType == null) {
           if (newType != device.hwType.name) "" else "setup"
        } else {
            "setup"
        }

        ApiClient(this).editLock(
            device.uuid, name,
            type, installStatus,locationString) { error, _ ->
            if (error != null) {
                runOnUiThread {
                    errorDialog(error)
                }
            } else {
                // On success the local copy gets the new name, and the type if
                // HardwareType.fromString recognizes it. A "setup" status then shows the
                // device-updated dialog.
                device.name = name
                HardwareType.fromString(type)?.let { device.hwType = it }
                DatabaseHelper(this).updateDevice(device)
                if (installStatus == "setup") {
                    runOnUiThread {
                        requiresSyncDialog()
                    }
                }
            }
        }
    }

    fun requiresSyncDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.device_updated)
            .setPositiveButton(R.string.ok, { dialog, _ ->
                dialog.dismiss()
            }).create().show()
    }

    /**
     * Called by the controller when a Bluetooth command cannot go through. It looks the lock up by
     * MAC, shows the no-Bluetooth dialog when gwDelinquent is 1, and otherwise offers a remote
     * unlock.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        commandType = null

        lifecycleScope.launch {
            // This local device shadows the field. It is the lookup result for the MAC the
            // controller reported.
            val device = viewModel.deviceByMac(mac)

            device?.let {
                if (it.gwDelinquent == 1) {
                    noBluetoothUnlockDialog()
                } else {
                    remoteUnlockDialog {
                        viewModel.remoteUnlock(it)
                    }
                }
            }
        }
    }

    override fun showErrorDialog(message: String) {
        commandType = null
        runOnUiThread {
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ -> }
                .create()

            // The activity window may already be gone when the callback lands. The isFinishing
            // check and the catch keep show from crashing the app, and a failure is only logged.
            try {
                if (!isFinishing) {
                    dialog.show()
                }
            } catch (e: Exception) {
                Log.e("DIALOG","Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        errorDialog(error)
    }

    /**
     * Asks the server to make the lock beep. Only the success path shows a dialog.
     */
    private fun clickLocate() {
        ApiClient(this).locateLock(this@DeviceDetailActivity.device.uuid) { error ->
            if (error == null) {
                runOnUiThread {
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(R.string.locating_unit)
                        .setMessage(R.string.unit_controller_beep)
                        .setNegativeButton(R.string.ok) { _, _ -> }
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
        }
    }

    /**
     * Sends the switch change to the server. The local device and database are updated only when
     * no error comes back. Front motion and unit alarm use different editLock overloads.
     */
    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        if (key == "front_motion") {
            ApiClient(this).editLock(device.uuid, null, value) { error ->
                error?.let {
                    errorDialog(it)
                } ?: run {
                    device.frontMotion = value
                    DatabaseHelper(this).updateDevice(device)
                }
            }

        } else if (key == "unit_alarm") {
            ApiClient(this).editLock(device.uuid, value) { error ->
                error?.let {
                    errorDialog(it)
                } ?: run {
                    device.alarmsOn = value
                    DatabaseHelper(this).updateDevice(device)
                }
            }
        }
    }

    /**
     * Maps a localized location label to its server key. Any other text, including an empty
     * string, maps to "".
     */
    private fun serverLocationString(fromString: String): String {
        return when (fromString) {
            getString(R.string.indoor) -> "indoor"
            getString(R.string.outdoor) -> "outdoor"
            getString(R.string.indoor_climate_control) -> "indoor_climate_control"
            getString(R.string.unknown) -> "unknown"
            else -> ""
        }
    }

    /**
     * Uses the same CAPTURE_IMAGE path as the add photo row, so a new upload replaces the image
     * URL.
     */
    override fun editImageTapped() {
        val intent = Intent(this, CaptureImageActivity::class.java)
        this.startActivityForResult(intent, CAPTURE_IMAGE)
    }

    /**
     * Deleting the photo asks for confirmation first, and deleteImage runs only on the positive
     * button.
     */
    override fun deleteImageTapped() {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_photo)
            .setMessage(R.string.this_cannot_be_undone)
            .setPositiveButton(R.string.delete, { _, _ ->
                deleteImage(this.device.uuid)
            }).setNegativeButton(R.string.cancel, { _, _ ->

            }).create().show()
    }

    /**
     * Shows the tapped bitmap in a dialog fragment tagged "image".
     */
    override fun imageTapped(image: Bitmap) {
        val fragment = ImageDetailDialogFragment()
        fragment.setBitmap(image)
        fragment.show(this.supportFragmentManager, "image")
    }

    /**
     * After the server deletes the image, the URL is cleared locally. An error shows a dialog and
     * leaves the URL in place.
     */
    private fun deleteImage(uuid: String) {
        ApiClient(this).deleteImage(ImageType.Lock, uuid) { error ->
            error?.let {
                errorDialog(it)
            } ?: run {
                updateDeviceUrlAndReloadData(null)
            }
        }
    }

    /**
     * Reloads the stored record by UUID, sets its image URL (null after a delete), and saves it.
     * It then rebuilds the rows, so the image and add photo rows swap, and notifies the adapter.
     * If no record is found, nothing changes.
     */
    private fun updateDeviceUrlAndReloadData(url: String?) {
        DatabaseHelper(this).fetchDeviceByUUID(this@DeviceDetailActivity.device.uuid) { fetched ->
            fetched?.let {
                it.imageUrl = url
                DatabaseHelper(this).updateDevice(it)
                runOnUiThread {
                    device = it
                    setRows()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Keeps only the first object of the returned array and notifies the adapter so the
     * manufacturing cell rebinds with it. An empty or null array leaves manufacturingData null,
     * and the error argument is not inspected.
     */
    private fun getManufacturingData(mac: String, hwVersion: String) {
        ApiClient(this).getManufacturingData(mac, hwVersion) { error, arr ->
            arr?.let {
                if (it.length() > 0) {
                    val obj = it.getJSONObject(0)
                    manufacturingData = obj
                    runOnUiThread {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

/*
 * Shows one storage unit as a single-section list whose rows depend on the user's role,
 * permissions, feature flags and the unit's devices, and runs unlock, locate, hold, share and
 * controller-replacement actions from those rows. onCreate reads the unit UUID, fetchUnit loads
 * the unit and its devices from the local database, and setRows builds the row list that
 * setupAdapter hands to SectionedAdapter, which calls back into numberOfRows, viewType and
 * bindData. Rows are keyed by their title string, so viewType, bindData and itemTapped must
 * compare against the same titles setRows used. bindData caches buttons and labels that later
 * asynchronous updates (device LiveData, RSSI, hold lookups) write to, so those updates appear
 * only once the matching row is bound. Several API and database callbacks switch to the UI thread
 * with runOnUiThread before touching views.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.smartentrycore.database.entities.stringValue
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.removeHold
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.helpers.VoltageFormatHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.notes.UnitNotesActivity
import com.ixlatix.storagesmartentry.ui.units.AddHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldActionsDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldDurationDialogV2
import com.ixlatix.storagesmartentry.ui.units.ScheduleHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.UnitActivity
import com.ixlatix.storagesmartentry.ui.units.UnlockMethodFragment
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockActivity
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity
import com.ixlatix.storagesmartentry.ui.users.AddUserActivity
import com.ixlatix.storagesmartentry.ui.users.UsersForUnitActivity
import com.ixlatix.storagesmartentry.viewmodels.NokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEHoldViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEUnitAndDevicesViewModel
import com.ixlatix.storagesmartentry.views.ActionSheetDialog
import com.ixlatix.storagesmartentry.views.ActionSheetDialogAction
import com.ixlatix.storagesmartentry.views.ConnectionStateButton
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import com.ixlatix.storagesmartentry.views.UnlockCell
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnitDetailActivity : Hilt_UnitDetailActivity(),
    AdapterDataSource,
    AdapterDelegate,
    UnlockMethodListener,
    NokeDeviceController.RssiUpdateDelegate,
    DetailCellDelegate,
    NokeDeviceController.DeviceErrorDelegate,
    SwitchCell.SwitchCellDelegate,
    DeviceControllerDelegate {

    /**
     * Assigned only in fetchUnit; refresh guards with isInitialized, but row building, taps and
     * dialogs read it directly and so rely on fetchUnit having found the unit first.
     */
    lateinit var unit: SEUnit
    /**
     * The unit's first device as picked by SEUnitAndDevicesViewModel; feeds the voltage,
     * temperature and gateway rows and is the MAC that didUpdateRssi matches against. Null while
     * nothing is loaded.
     */
    private var device: PersistedNokeDevice? = null
    /**
     * All devices of the unit. Many rows and actions appear only when this is non-empty, and the
     * locks row title is built from its size.
     */
    private var devices: List<PersistedNokeDevice> = listOf()

    // VIEWS

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var shareButton: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    /**
     * Rebuilt as a whole by setRows; the adapter reads it by indexPath.row, and each entry's title
     * selects both its cell type and its tap action.
     */
    var rows: MutableList<DetailObject> = arrayListOf()

    // REFERENCES

    private var signalStrengthLabel: EditText? = null
    private var signalStrengthImage: ImageView? = null
    /**
     * A non-null value means the signal-strength row has been bound; didUpdateRssi does nothing
     * until then.
     */
    private var signalStrengthIndex: IndexPath? = null
    private var unlockIndex: IndexPath? = null
    private var unshackleIndex: IndexPath? = null
    private var unlockMethodIndex: IndexPath? = null
    private var locateButton: ConnectionStateButton? = null
    private var unlockButton: ConnectionStateButton? = null
    private var unshackleButton: ConnectionStateButton? = null
    private var unlockMethodLabel: EditText? = null
    private var holdOpenButton: ConnectionStateButton? = null
    private var requestAccessButton: ConnectionStateButton? = null

    // VIEW TYPES

    private val SWITCH_CELL = 6
    private val DELETE_CELL = 5
    private val SYNC_CELL = 4
    private val UNLOCK_BUTTON = 3
    private val DETAIL_CELL = 2
    private val BASIC_CELL = 1

    // HELPERS

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Activity-scoped view model supplying device LiveData, error and success events, and the
     * unlock, remote-unlock and emergency calls.
     */
    internal val viewModel by viewModels<UnitDetailViewModel>()

    // ON CREATE

    public override fun onCreate(savedInstanceState: Bundle?) {
        // setViews must run before fetchUnit, because fetchUnit's callback sets the share button
        // listener and toolbar visibility on the lateinit views.
        super.onCreate(savedInstanceState)
        debugLog("UnitDetail", "onCreate")
        setContentView(R.layout.activity_unit_detail)
        setViews()

        val uuid = intent?.getStringExtra("unitUUID")

        intent?.let {
            // A missing extra becomes an empty UUID, which is still passed to fetchUnit.
            val unitUUID = it.getStringExtra("unitUUID") ?: ""
            fetchUnit(unitUUID)
        } ?: run {
            debugLog(TAG, "No unit uuid")
        }

        // Observers are attached before fetchDeviceLiveData starts the device query, so its first
        // value reaches updateUI.
        observeViewModel()

        uuid?.let {
            fetchDeviceLiveData(it)
        }
    }

    private fun observeViewModel() {
        // Error events from the view model show an error dialog; a success event shows the
        // remote-unlock success dialog.
        viewModel.onError.observe(this) { error ->
            errorDialog(error)
        }

        viewModel.showSuccessDialog.observe(this) {
            remoteUnlockSuccessDialog()
        }

        // Each device emission pushes the lock's connection state into the unlock and unshackle
        // buttons.
        viewModel.device.observe(this) { device ->
            updateUI(device!!)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. SELECT_DEVICE comes from the picker started in
        // replaceUnitControllerTapped and chains into the replacement scan; REPLACE_DEVICE comes
        // back from that scan and reloads the screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_DEVICE -> {
                    data?.let {
                        val device = it.getParcelableExtra<PersistedNokeDevice>("selectedDevice")
                        device?.let { replaceDevice(it) }
                    }
                }
                REPLACE_DEVICE -> {
                    refresh()
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // The controller is shared through getInstance, so this screen reclaims the RSSI and error
        // callbacks each time it returns to the foreground, then halts any scan still running for
        // all devices.
        NokeDeviceController.getInstance(this).setRssiDelegate(this)
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
        NokeDeviceController.getInstance(this).stopScanningForAllDevices()
    }

    // LAYOUT

    fun setViews() {
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        shareButton = findViewById<TextView>(R.id.share_button)

        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recycler_view)

        // Pull-to-refresh goes through the same refresh path used after sharing a unit or
        // replacing a controller.
        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // Clients reload every lock of the user and then re-read the unit; other roles fetch this
        // unit's lock details. Without an initialized unit the non-client branch does nothing.
        val isClient = PermissionHelper(this).isClient()
        if (isClient) {
            fetchUnits { if (this::unit.isInitialized) fetchUnit(unit.uuid) }
        } else if (this::unit.isInitialized) {
            // Scanning is stopped during the network call and restarted with 3000L once it
            // completes, whether or not it reported an error, because getLockDetails always
            // invokes its completion.
            NokeDeviceController.getInstance(this).stopScanning(this)
            getLockDetails(unit.uuid) {
                runOnUiThread {
                    NokeDeviceController.getInstance(this)
                        .startScanning(3000L)
                    swipeRefreshLayout.isRefreshing = false

                    // The adapter is rebuilt before fetchUnit; fetchUnit rebuilds rows and the
                    // adapter again once the database read returns.
                    setupAdapter()
                    fetchUnit(unit.uuid)
                }
            }
        }
    }

    private fun fetchDeviceLiveData(unitUUID: String) {
        viewModel.fetchDeviceLiveData(unitUUID)
    }

    private fun updateUI(device: PersistedNokeDevice) {
        // Both buttons are null until their rows are bound, so an early emission changes nothing;
        // bindData replays the latest value when the unlock cell appears.
        unlockButton?.setOverrideEnabled(true)
        // Update your UI with device data
        debugLog("UnitDetailActivity", "Updating UI with device")

        // The button receives the enum ordinal, which the unlock click handler compares with
        // ConnectionState ordinals to choose its action.
        unlockButton?.setConnectionState(device.connectionState.ordinal)
        unshackleButton?.setConnectionState(device.connectionState.ordinal)
    }

    //FETCH

    private fun fetchUnits(completion: (() -> Unit)? = null) {
        // Same stop, request, restart sequence as refresh; the completion runs before the spinner
        // is cleared and the adapter rebuilt.
        NokeDeviceController.getInstance(this).stopScanning(this)

        ApiClient(this).getLocksByUser {
            runOnUiThread {
                NokeDeviceController.getInstance(this)
                    .startScanning(3000L)

                completion?.invoke()

                swipeRefreshLayout.isRefreshing = false

                setupAdapter()
            }
        }
    }

    private fun getLockDetails(uuid: String, completion: () -> Unit) {
        // An error shows a dialog but still calls completion, so callers continue their refresh
        // after a failure.
        ApiClient(this).getLockDetails(uuid) { error: SEError? ->
            error?.let { errorDialog(it) }
            completion()
        }
    }

    private fun setRows() {
        // Rows are built inside the selected-site callback because the manager branch reads
        // site.installerAccountsEnabled when deciding on the unlock row.
        SiteHelper.selectedSite(this) { site: SESite ->
            val dateFormatHelper = DateFormatHelper()

            // The last-updated text defaults to the localized unknown string and is replaced only
            // when the device's stored date parses into a Date.
            var dateStringToUse = this.getString(R.string.unknown)
            dateFormatHelper.date(device?.lastUpdatedDate, true)?.let {
                dateStringToUse = DateFormatHelper().string(
                    fromDate = it,
                    dateType = DateFormatHelper.DateType.DATE_AND_TIME,
                    useTimeZone = true,
                    context = this
                )
            }

            // Clients get a short list. Example: with one device, a Rentable unit, manager shares
            // allowed, OneStepUnlock on and a hardware version other than "4E", rows become Name,
            // Users, Activity, "Locks: 1", Share, Unlock method, unlock, Locate.
            if (PermissionHelper(this).isClient()) {
                rows = mutableListOf<DetailObject>(
                    DetailObject(this.getString(R.string.name), false, unit.name),
                    DetailObject(this.getString(R.string.users), false, ""),
                    DetailObject(this.getString(R.string.activity), false, "")
                )

                if (devices.isNotEmpty()) {
                    if (unit.accessType == AccessType.Rentable) {
                        rows.add(
                            DetailObject(
                                getLocksString(),
                                false,
                                ""
                            )
                        )
                    }
                }

                if (SiteHelper.allowManagerShares()) {
                    rows.add(DetailObject(this.getString(R.string.share),
                        false,
                        ""))
                }

                if (devices.isNotEmpty()) {
                    if (FeatureFlagHelper(this).has(FeatureFlagHelper.Feature.OneStepUnlock)) {
                        if (unit.accessType == AccessType.Rentable) {
                            rows.add(
                                DetailObject(
                                    this.getString(R.string.unlock_method),
                                    false,
                                    devices.first().unlockMethod(this).stringValue(this)
                                )
                            )
                        }
                    }

                    // The literal "unlock" is a row key, not display text; viewType and bindData
                    // match it to the unlock button cell.
                    rows.add(
                        DetailObject(
                            "unlock",
                            false,
                            ""
                        )
                    )
                    // The device is read with a safe call, so when no device has been selected the
                    // comparison is null against "4E" and the locate row is still added.
                    if (device?.hwVersionString != "4E") {
                        if (unit.accessType == AccessType.Rentable) {
                            rows.add(
                                DetailObject(
                                    this.getString(R.string.locate),
                                    false,
                                    ""
                                )
                            )
                        }
                    }
                }

                SiteHelper.selectedSite(this) { }
                DatabaseHelper(this).isSharedUser { }

            } else {
                // Managers start from seven rows: Name (the only editable one, second argument
                // true), battery voltage, wired voltage, signal strength, temperature, gateway
                // status and last updated.
                rows = mutableListOf<DetailObject>(
                    DetailObject(this.getString(R.string.name), true, unit.name),
                    DetailObject(
                        this.getString(R.string.battery_voltage),
                        false,
                        VoltageFormatHelper.formatVoltage(device?.batteryVoltage ?: 0)
                    ),
                    DetailObject(
                        this.getString(R.string.wired_voltage),
                        false,
                        VoltageFormatHelper.formatWiredVoltage(
                            device?.wiredVoltage ?: 0,
                            device?.hwVersionString ?: ""
                        )
                    ),
                    DetailObject(
                        this.getString(R.string.signal_strength),
                        false,
                        "",
                        0,
                        false
                    ),
                    DetailObject(
                        this.getString(R.string.temperature),
                        false,
                        device?.temperatureString(this) ?: "Unknown"
                    ),
                    DetailObject(
                        this.getString(R.string.gateway_status),
                        false,
                        device?.gatewayStatusString(this) ?: "Offline"
                    ),
                    DetailObject(
                        this.getString(R.string.last_updated),
                        false,
                        dateStringToUse
                    )
                )

                // The users row is shown only when the unit's owner UUID equals the signed-in
                // user's.
                if (unit.userUUID == SharedPreferencesHelper(this).userUUID) {
                    rows.add(
                        DetailObject(
                            this.getString(R.string.users),
                            false,
                            ""
                        )
                    )
                }

                rows.add(
                    DetailObject(
                        getLocksString(),
                        false,
                        ""
                    )
                )

                if (unit.accessType != AccessType.Rentable && PermissionHelper(this).has(
                        PermissionHelper.Permission.ManageLocks)) {
                    // Index 7 places the exit switch directly after the seven starting rows,
                    // before the users and locks rows; it is inserted before the removals below,
                    // so it shifts up if they run.
                    rows.add(7, DetailObject(getString(R.string.is_exit), false, ""))
                }

                // Removal finds rows by equality, so each removed object is rebuilt with the same
                // arguments it was added with. Example: a user without SupportViewGateways on a
                // unit with devices keeps Name, battery, wired, signal, then the optional rows,
                // and loses temperature, gateway status and last updated.
                if (devices.isEmpty() || !PermissionHelper(this).has(PermissionHelper.Permission.SupportViewGateways)) {
                    rows.remove(
                        DetailObject(
                            getString(R.string.temperature),
                            false,
                            device?.temperatureString(this) ?: "Unknown"
                        )
                    )
                    rows.remove(
                        DetailObject(
                            getString(R.string.gateway_status),
                            false,
                            device?.gatewayStatusString(this) ?: "Offline"
                        )
                    )
                    rows.remove(
                        DetailObject(
                            getString(R.string.last_updated),
                            false,
                            dateStringToUse
                        )
                    )
                }
                // Rental status goes in at index 1, right after Name; alarm and repeater hardware
                // types never get it.
                if (!arrayOf(HardwareType.Alarm, HardwareType.Repeater).contains(unit.iconType)) {
                    rows.add(
                        1,
                        DetailObject(
                            getString(R.string.rental_status),
                            false,
                            unit.rentalState.toString()
                        )
                    )
                }

                if (PermissionHelper(this).has(PermissionHelper.Permission.ViewNotes)) {
                    rows.add(
                        DetailObject(
                            getString(R.string.tasks),
                            false,
                            ""
                        )
                    )
                }

                if (devices.isNotEmpty() && PermissionHelper(this).has(PermissionHelper.Permission.ManageLocks) && PermissionHelper(this).has(
                        PermissionHelper.Permission.DeleteLocks)) {
                    rows.add(
                        DetailObject(
                            getString(R.string.replace_unit_controller),
                            false,
                            ""
                        )
                    )
                }

                // Besides needing a device, the unlock row shows when any one holds: the unit is
                // not rented, or manager-share permission and the unit is shared with managers;
                // the user owns the unit; installer permission with installer accounts enabled on
                // the site; or override or emergency unlock permission.
                if (devices.isNotEmpty() && ((unit.rentalState != RentalState.Rented || PermissionHelper(
                        this
                    ).has(PermissionHelper.Permission.OpenManagerShares) && unit.shareWManagers) || unit.userUUID == SharedPreferencesHelper(
                        this
                    ).userUUID || (PermissionHelper(this).has(
                        PermissionHelper.Permission.InstallerAccount
                    ) && site.installerAccountsEnabled) || PermissionHelper(this).hasOneOf(
                        listOf(
                            PermissionHelper.Permission.AccessOverrideUnlock,
                            PermissionHelper.Permission.AccessEmergencyUnlock
                        )
                    ))
                ) {
                    rows.add(
                        DetailObject(
                            "unlock",
                            false,
                            ""
                        )
                    )
                    val hardwareType = unit.iconType
                    // An unshackle row follows unlock only for padlocks; its cell shares the
                    // unlock layout but sends the Unshackle command.
                    if (hardwareType == HardwareType.Padlock) {
                        rows.add(
                            DetailObject(
                                "unshackle",
                                false,
                                ""
                            )
                        )
                    }
                }

                // The hold row appears when at least one device accepts a hold; getHoldDevice
                // later picks that device by the same test.
                if (devices.isNotEmpty() && this.canAddHold()) {
                    rows.add(
                        DetailObject(
                            "hold_open",
                            false,
                            ""
                        )
                    )
                }

                if (device?.hwVersionString != "4E" && devices.isNotEmpty()) {
                    rows.add(
                        DetailObject(
                            getString(R.string.locate),
                            false,
                            ""
                        )
                    )
                }
                // A unit shared with managers gets a decline-share button, which removes the
                // manager share after confirmation.
                if (unit.shareWManagers) {
                    rows.add(
                        DetailObject(
                            getString(R.string.decline_share),
                            false,
                            ""
                        )
                    )
                }

                // Request access appears only on rented units, for users with manager-share
                // permission, when RequestUnitAccess is enabled.
                if (unit.rentalState == RentalState.Rented && PermissionHelper(this).has(
                        PermissionHelper.Permission.OpenManagerShares) && FeatureFlagHelper(
                        this
                    ).has(FeatureFlagHelper.Feature.RequestUnitAccess)
                ) {
                    rows.add(
                        DetailObject(
                            getString(R.string.request_access),
                            false,
                            ""
                        )
                    )
                }
            }
        }
    }

    private fun fetchUnit(unitUUID: String) {
        // The database callback may arrive off the UI thread, which is why view updates below are
        // wrapped in runOnUiThread.
        DatabaseHelper(this).fetchUnitByUUID(unitUUID) { unitandDevices: SEUnitandDevices? ->
            unitandDevices?.let {
                unit = it.unit
                shareButton.setOnClickListener {
                    shareTapped()
                }
                runOnUiThread {
                    // The toolbar holding the share button is shown only to the unit's owner, and
                    // only with EmployeesShareUnits enabled.
                    toolbar.visibility = if (unit.userUUID == SharedPreferencesHelper(this).userUUID && FeatureFlagHelper(this).has(FeatureFlagHelper.Feature.EmployeesShareUnits)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // devices is set before setRows so row visibility and the locks title both reflect
                // this load.
                devices = it.devices.map { device ->
                    device.device
                }
                runOnUiThread {
                    setRows()
                    setupAdapter()
                }
                // Only the chosen first device is kept in device; actions on other devices go
                // through devices.
                val device = SEUnitAndDevicesViewModel(it).getFirstDevice(this)
                device?.let { device ->
                    this.device = device

                    // Hold observation is set up only for Site units; other access types rely on
                    // updateHoldButton calls made after hold edits.
                    if (unit.accessType == AccessType.Site) {
                        observeHolds(device.uuid)
                    }

                    debugLog("SETTINGS", "UPDATE BUTTON: $unlockButton CONNECTION STATE: ${device.connectionState.ordinal}")
                }
            } ?: run {
                debugLog(TAG, "NO UNIT")
            }
        }
    }

    private fun setClickListeners(unwrappedDevice: PersistedNokeDevice) {
        // Jam popups are reset and this activity becomes the controller's delegate before any
        // branch, so jam callbacks from this unlock reach onNokeJammedLocking and
        // onNokeJammedUnlocking here.
        unlockButton?.setOnClickListener {
            NokeDeviceController.getInstance(applicationContext).resetJammedPopups()
            NokeDeviceController.getInstance(applicationContext).setDelegate(this)
            // Occupied rentable units go to the override dialog for users with override or
            // emergency permission, unless they hold installer permission or the unit is shared
            // with managers.
            if (unit.accessType == AccessType.Rentable && unit.rentalState == RentalState.Rented && !PermissionHelper(
                    this
                ).has(
                    PermissionHelper.Permission.InstallerAccount
                ) && PermissionHelper(this).hasOneOf(
                    listOf(
                        PermissionHelper.Permission.AccessOverrideUnlock,
                        PermissionHelper.Permission.AccessEmergencyUnlock
                    )
                ) && !unit.shareWManagers
            ) {
                overrideDialog(unwrappedDevice)
                return@setOnClickListener
            }

            // A tenant whose Noke One is out of Bluetooth range is offered a remote unlock,
            // provided the user has opened an entry before and TenantRemoteUnlock is on.
            if (unwrappedDevice.isNokeOne && SharedPreferencesHelper(this).hasOpenedEntry && FeatureFlagHelper(
                    this
                ).has(FeatureFlagHelper.Feature.TenantRemoteUnlock) && PermissionHelper(
                    this
                ).isClient() && unwrappedDevice.connectionState == ConnectionState.Disconnected
            ) {
                remoteUnlockDialog {
                    viewModel.remoteUnlock(unwrappedDevice)
                }
                return@setOnClickListener
            }

            debugLog("REMOTEUNLOCK", "CLICK UNLOCK. connection state: ${getConnectionState(unwrappedDevice)}")

            // The decision uses the state last pushed into the button, not the device object
            // captured when the listener was set. Discovered unlocks over Bluetooth by MAC;
            // Disconnected offers remote unlock only to non-clients on vacant units; any other
            // state does nothing.
            val buttonState = unlockButton?.getConnectionState()
            when (buttonState) {
                ConnectionState.Discovered.ordinal -> {
                    this.viewModel.unlock(unwrappedDevice.mac)
                }
                ConnectionState.Disconnected.ordinal -> {
                    if (!PermissionHelper(applicationContext).isClient() && unit.rentalState == RentalState.Vacant) {
                        remoteUnlockDialog {
                            viewModel.remoteUnlock(unwrappedDevice)
                        }
                    }
                }
            }
        }

        unshackleButton?.setOnClickListener {
            // The unshackle listener is set here, when the unlock row binds, using the same first
            // device.
            NokeDeviceController.getInstance(this)
                .clickUnshackle(unwrappedDevice, this)
        }
    }

    private fun getConnectionState(device: PersistedNokeDevice): ConnectionState {
        // Reports Discovered for a tenant-eligible Noke One regardless of its real state; in this
        // class its result only feeds the unlock handler's log line.
        if (device.isNokeOne && SharedPreferencesHelper(this).hasOpenedEntry && FeatureFlagHelper(
                this
            ).has(FeatureFlagHelper.Feature.TenantRemoteUnlock) && PermissionHelper(
                this
            ).isClient()
        ) {
            return ConnectionState.Discovered
        }
        return device.connectionState
    }

    // HOLD

    private fun observeHolds(deviceUUID: String) {
        Log.d("HOLDOPEN", "Observing holds for device: $deviceUUID")

        // The returned LiveData is observed with this activity as lifecycle owner, so observation
        // ends when the activity is destroyed.
        DatabaseHelper(this).observeHoldsForDevice(deviceUUID) { holds: LiveData<List<SEHold>>? ->
            runOnUiThread {
                // The emitted list is not read; each change triggers updateHoldButton, which looks
                // the hold up again per device.
                holds?.observe(this) { holds: List<SEHold>? ->
                    updateHoldButton()
                }
            }
        }
    }

    // DIALOGS

    private fun overrideDialog(device: PersistedNokeDevice) {
        // Only Cancel is set in the builder; Yes and Emergency are added after create() depending
        // on which override permission the user has, so a user with both sees three buttons.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.unit_occupied_title)
            .setMessage(R.string.unit_occupied_request_permission)
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
        if (permissionHelper.has(PermissionHelper.Permission.AccessOverrideUnlock)) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes)) { _, _ ->
                if (unit.userUUID != "") {
                    unlockRequestPin(unit.userUUID)
                }
            }
        }
        if (permissionHelper.has(PermissionHelper.Permission.AccessEmergencyUnlock)) {
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.emergency)) { _, _ ->
                emergencyDialog(device)
            }
        }
        dialog.show()
    }

    private fun unlockRequestPin(uuid: String) {
        // On success the PIN entry screen is opened for this unit; on error only the dialog is
        // shown.
        ApiClient(this).unlockRequestPin(uuid) { error: SEError? ->
            error?.let {
                errorDialog(it)
            } ?: run {
                runOnUiThread {
                    val intent = Intent(this, EnterPinUnlockActivity::class.java)
                    intent.putExtra("unitUUID", unit.uuid)
                    startActivity(intent)
                }
            }
        }
    }

    private fun emergencyDialog(device: PersistedNokeDevice) {
        val dialog = ActionSheetDialog(getString(R.string.select_reason))
        // The three fixed reasons pass their localized label as the reason text; Other asks for a
        // typed reason, and Cancel has no action.
        dialog.setActions(listOf(
            ActionSheetDialogAction(getString(R.string.fire)) {
                emergencyUnlock(getString(R.string.fire), device)
            },
            ActionSheetDialogAction(getString(R.string.flood)) {
                emergencyUnlock(getString(R.string.flood), device)
            },
            ActionSheetDialogAction(getString(R.string.tenant_locked_phone_in_unit)) {
                emergencyUnlock(getString(R.string.tenant_locked_phone_in_unit), device)
            },
            ActionSheetDialogAction(getString(R.string.other)) {
                customOverrideReasonDialog(device)
            },
            ActionSheetDialogAction(getString(R.string.cancel))
        ))
        dialog.show(supportFragmentManager, "emergencyDialog")
    }

    private fun customOverrideReasonDialog(device: PersistedNokeDevice) {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL

        val input = EditText(this)
        input.isSingleLine = true
        // Capitalizes sentences in the typed reason; the single-line input keeps it to one line.
        input.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        layout.addView(input)

        val dialog = android.app.AlertDialog.Builder(this)
            .setMessage(R.string.emergency_override_reason)
            .setPositiveButton(R.string.unlock) { _, _ ->
                val value = input.text.toString()
                // Only spaces are stripped before the check, so an input of spaces alone is
                // rejected with a toast. The dialog still closes, because AlertDialog dismisses on
                // any button press.
                if (value.replace(" ", "") == "") {
                    toast(getString(R.string.reason_cannot_be_blank))
                    return@setPositiveButton
                } else {
                    emergencyUnlock(value, device)
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setView(layout)
            .create()
        // Back and outside taps cannot dismiss it, so the user must choose Unlock or Cancel.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun emergencyUnlock(reason: String, device: PersistedNokeDevice) {
        // When the view model invokes the callback, the user is offered a remote unlock that sends
        // an emergency remote override carrying the same reason.
        this.viewModel.emergencyUnlock(device.mac, reason) {
            remoteUnlockDialog {
                viewModel.emergencyRemoteOverride(device, reason)
            }
        }
    }

    private fun getLocksString(): String {
        // The locks row title varies with device count. Example: two devices give the localized
        // locks label followed by ": 2"; none gives the add-controller label. Matching code must
        // recompute it from the same devices list used for the rows.
        return if (devices.isEmpty()) {
            getString(R.string.add_unit_controller)
        } else {
            getString(R.string.locks) + ": " + devices.size
        }
    }

    fun setupAdapter() {
        // A fresh adapter is installed on every call, so every visible row is rebound and the
        // cached cell references in the REFERENCES fields are captured again.
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    // ADAPTER

    override fun numberOfSections(): Int {
        // The screen has one section, so indexPath.row indexes rows directly.
        return 1
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // Codes not listed here, including DETAIL_CELL, get a DetailCell.
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            SWITCH_CELL -> {
                val switchView = layoutInflater.inflate(R.layout.switch_cell, parent, false)
                holder = SwitchCell(switchView)
            }
            BASIC_CELL -> {
                val nextView = layoutInflater.inflate(R.layout.next_cell, parent, false)
                holder = NextCell(nextView)
            }
            UNLOCK_BUTTON -> {
                val cellView = layoutInflater.inflate(R.layout.unlock_cell, parent, false)
                holder = UnlockCell(cellView)
            }
            DELETE_CELL -> {
                val deleteView = layoutInflater.inflate(R.layout.delete_cell, parent, false)
                holder = DeleteCell(deleteView)
            }
            else -> {
                val detailView = layoutInflater.inflate(R.layout.detail_cell, parent, false)
                holder = DetailCell(detailView)
            }
        }
        return holder
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Checks run in order and the first title match wins. Each branch casts the holder with
        // as?, so a holder of another type is left unbound instead of failing.
        val obj = rows[indexPath.row]
        if (obj.title == getString(R.string.name)) {
            (holder as? DetailCell)?.setup(obj, this)
        } else if (obj.title == getString(R.string.is_exit)) {
            (holder as? SwitchCell)?.let {
                it.setup(unit.isExit)
                it.textView.text = obj.title
                it.setDelegate(this, obj.title, indexPath)
            }
        } else if (obj.title == getLocksString() ||
            obj.title == getString(R.string.activity) ||
            obj.title == getString(R.string.replace_unit_controller) ||
            obj.title == getString(R.string.tasks)) {
            (holder as? NextCell)?.textView?.text = obj.title
        } else if (obj.title == "unlock") {
            (holder as? UnlockCell)?.let {
                // The index and button are cached so updateUI can reach this cell later; without
                // devices the button falls back to the Unit hardware type.
                unlockIndex = indexPath
                unlockButton = it.button
                it.button.setHardwareType(devices.firstOrNull()?.hwType ?: HardwareType.Unit)
                // A new cell takes the lock's state the device LiveData gave before it was bound.
                viewModel.device.value?.let { device -> updateUI(device) }
                // Listeners are bound to the first device only; without devices the button stays
                // without a click handler.
                devices.firstOrNull()?.let {
                    setClickListeners(it)
                }
            }
        } else if (obj.title == getString(R.string.locate)) {
            (holder as? UnlockCell)?.let {
                this.locateButton = it.button
                it.button.setButtonTitle(obj.title)
                it.button.isEnabled = true
                it.button.setOnClickListener {
                    clickLocate()
                }
            }
        } else if (obj.title == "hold_open") {
            // The raw key is set as the title first; updateHoldButton then replaces text, color
            // and click handling once the hold lookup answers.
            val unlockCell = holder as? UnlockCell
            unlockCell?.let {
                holdOpenButton = it.button
                it.button.setButtonTitle(obj.title)
                updateHoldButton()
            }
        } else if (obj.title == getString(R.string.decline_share)) {
            (holder as? UnlockCell)?.let {
                it.button.setButtonTitle(obj.title)
                it.button.isEnabled = true
                it.button.setOnClickListener {
                    declineShareDialog()
                }
            }
        } else if (obj.title == getString(R.string.users)) {
            ((holder as? NextCell))?.textView?.text = obj.title
            ((holder as? NextCell))?.underline?.visibility = LinearLayout.VISIBLE
        } else if (obj.title == getString(R.string.share)) {
            // The share row's label and color follow the share state: red revoke text when shared
            // with managers, blue share text otherwise. itemTapped branches on the same flag.
            debugLog(TAG, "SHARE MANAGER: " + unit.shareWManagers)
            if (unit.shareWManagers) {
                ((holder as? NextCell))?.textView?.text = getString(R.string.revoke_access_facility)
                ((holder as? NextCell))?.textView?.setTextColor(ContextCompat.getColor(this, R.color.nokeRed))
            } else {
                ((holder as? NextCell))?.textView?.text = getString(R.string.share_access_facility)
                ((holder as? NextCell))?.textView?.setTextColor(ContextCompat.getColor(this, R.color.nokeBlue))
            }
            ((holder as? NextCell))?.underline?.visibility = LinearLayout.VISIBLE
        } else if (obj.title == getString(R.string.signal_strength)) {
            (holder as? DetailCell)?.let {
                // The image, label and index are cached so didUpdateRssi can write new readings
                // into the cell without rebinding the list.
                it.setup(obj)
                signalStrengthImage = it.signalStrengthImage
                signalStrengthLabel = it.editText
                signalStrengthIndex = indexPath
            }
        } else if (obj.title == getString(R.string.checkout)) {
            (holder as? DeleteCell)?.let {
                it.delete.text = getString(R.string.checkout)
                it.delete.setOnClickListener {
                    checkoutTapped()
                }
            }
        } else if (obj.title == getString(R.string.unlock_method)) {
            (holder as? DetailCell)?.let {
                it.setup(obj)
                // methodChanged uses these to update the label in place after a new unlock method
                // is chosen.
                unlockMethodIndex = indexPath
                unlockMethodLabel = it.editText
            }
        } else if (obj.title == "unshackle") {
            (holder as? UnlockCell)?.let {
                unshackleIndex = indexPath
                unshackleButton = it.button
                it.button.setHardwareType(devices.firstOrNull()?.hwType ?: HardwareType.Unit)
                // The unshackle cell reuses the unlock button view and switches its command type.
                it.button.setCommandType(ConnectionStateButton.CommandType.Unshackle)
            }
        } else if (obj.title == getString(R.string.request_access)) {
            val cell = holder as? UnlockCell
            cell?.let {
                requestAccessButton = it.button
                it.button.setButtonTitle(obj.title)
                it.button.isEnabled = true
                it.button.setOnClickListener {
                    clickRequestAccess()
                }
            }
        } else {
            (holder as? DetailCell)?.setup(obj)
        }
    }

    override fun viewType(indexPath: IndexPath): Int {
        // Must stay in step with bindData: each title sent to a given cell type here is cast to
        // the same holder type there, such as users and share to NextCell and the action keys to
        // UnlockCell.
        val obj = rows[indexPath.row]
        if (obj.title == getString(R.string.is_exit)) {
            return SWITCH_CELL
        } else if (obj.title == getLocksString()) {
            return BASIC_CELL
        } else if (obj.title == getString(R.string.users)) {
            return BASIC_CELL
        } else if (obj.title == getString(R.string.activity)) {
            return BASIC_CELL
        } else if (obj.title == getString(R.string.share)) {
            return BASIC_CELL
        } else if (obj.title == getString(R.string.replace_unit_controller)) {
            return BASIC_CELL
        } else if (obj.title == getString(R.string.tasks)) {
            return BASIC_CELL
        } else if (obj.title == "unlock") {
            return UNLOCK_BUTTON
        } else if (obj.title == "unshackle") {
            return UNLOCK_BUTTON
        } else if (obj.title == getString(R.string.locate)) {
            return UNLOCK_BUTTON
        } else if (obj.title == getString(R.string.decline_share)) {
            return UNLOCK_BUTTON
        } else if (obj.title == "hold_open") {
            return UNLOCK_BUTTON
        } else if (obj.title == getString(R.string.request_access)) {
            return UNLOCK_BUTTON
        } else if (obj.title == getString(R.string.checkout)) {
            return DELETE_CELL
        } else {
            return DETAIL_CELL
        }
    }

    public override fun itemTapped(indexPath: IndexPath) {
        // Separate if checks rather than else-if, so a row whose title equaled two labels would
        // run both actions.
        val obj = this.rows.get(indexPath.row)
        val locksString: String = getLocksString()
        if (obj.title == locksString) {
            // With no devices, clients get no action, while others start an add-controller scan
            // for this unit.
            if (this.devices.isEmpty()) {
                if (PermissionHelper(this).isClient()) {
                    return
                }
                val intent = Intent(this, ScanLockActivity::class.java)
                intent.putExtra("mode", "Add")
                intent.putExtra("deviceCount", this.devices.size)
                intent.putExtra("unitName", this.unit.name)
                this.startActivity(intent)
            } else {
                // With devices, the unit's lock list opens with the unit's identity, rental state
                // ordinal, manager-share flag and device count.
                val intent = Intent(this, UnitLocksActivity::class.java)
                intent.putExtra("unitUUID", this.unit.uuid)
                intent.putExtra("unitUserUUID", this.unit.userUUID)
                intent.putExtra("unitName", this.unit.name)
                intent.putExtra("rentalState", this.unit.rentalState?.ordinal)
                intent.putExtra("sharedWithManager", this.unit.shareWManagers)
                intent.putExtra("deviceCount", this.devices.size)
                this.startActivity(intent)
            }
        }
        if (obj.title == this.getString(R.string.users)) {
            val intent = Intent(this, UsersForUnitActivity::class.java)
            intent.putExtra("unitUUID", this.unit.uuid)
            this.startActivity(intent)
        }
        if (obj.title == this.getString(R.string.activity)) {
            val intent = Intent(this, UnitActivity::class.java)
            intent.putExtra("unitUUID", this.unit.uuid)
            this.startActivity(intent)
        }
        if (obj.title == this.getString(R.string.share)) {
            if (this.unit.shareWManagers) {
                this.tappedRevoke()
            } else {
                this.tappedShare()
            }
        }
        if (obj.title == this.getString(R.string.replace_unit_controller)) {
            this.replaceUnitControllerTapped()
        }
        if (obj.title == this.getString(R.string.unlock_method)) {
            showUnlockMethodFragment()
        }
        if (obj.title == this.getString(R.string.tasks)) {
            showUnitNotes()
        }
    }

    private fun showUnlockMethodFragment() {
        // Not cancelable, so the user must pick a method; this activity implements
        // UnlockMethodListener, whose methodChanged stores the result.
        val unlockMethodFragment = UnlockMethodFragment()
        unlockMethodFragment.isCancelable = false
        unlockMethodFragment.show(supportFragmentManager, "unlockMethod")
    }

    fun tappedRevoke() {
        val dialog = android.app.AlertDialog.Builder(this)
            .setTitle(this.getString(R.string.remove_access))
            .setMessage(this.getString(R.string.remove_access_facility_confirm, unit.name))
            .setPositiveButton(this.getString(R.string.yes)) { dialog, which ->
                // Yes button clicked. Remove share.
                val unitUUID = this.unit.uuid
                // Sends false to stop sharing; the callback ignores the error argument and calls
                // removeManagerShare.
                ApiClient(this).shareWithManager(
                    listOf(unitUUID),
                    false
                ) { error: SEError? ->
                    this.removeManagerShare()
                }
            }
            .setNegativeButton(this.getString(R.string.no)) { dialog, which ->
            }
            .create()
        dialog.setCancelable(false)
        dialog.show()
    }

    fun tappedShare() {
        val dialog = android.app.AlertDialog.Builder(this)
            .setTitle(this.getString(R.string.share_unit))
            .setMessage(this.getString(R.string.share_access_facility_confirm, this.unit.name))
            .setPositiveButton(this.getString(R.string.yes)) { dialog, which ->
                // Yes button clicked. Share the unit.
                val unitUUID = this.unit.uuid
                // The error argument is not read; the screen refreshes on every result so the
                // share row shows the server's state.
                ApiClient(this).shareWithManager(
                    listOf(unitUUID)
                ) { error: SEError? ->
                    this.runOnUiThread {
                        this.refresh()
                    }
                }
            }
            .setNegativeButton(this.getString(R.string.no)) { dialog, which ->
            }
            .create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The title is not used; the Name row is the only one set up with this activity as its
     * delegate in bindData, so the value is the new unit name.
     */
    override fun saveTapped(title: String, value: String) {
        editUnit(value)
    }

    fun editUnit(name: String) {
        val apiClient = ApiClient(this)
        // On success the unit is renamed in memory and in the local database; the list is not
        // rebuilt here.
        apiClient.editUnit(unit.uuid, name) { error: SEError? ->
            if (error != null) {
                runOnUiThread {
                    errorDialog(error)
                }
            } else {
                unit.name = name
                DatabaseHelper(this).updateUnit(unit)
            }
        }
    }

    // RSSI DELEGATE

    override fun didUpdateRssi(noke: NokeDevice) {
        // Readings from other locks are ignored by comparing MACs with the selected device;
        // nothing happens before the signal row is bound.
        try {
            // Handle the updated RSSI value
            if (noke.mac == device?.mac && signalStrengthIndex != null) {
                // NokeDeviceViewModel turns the reading into the signal drawable and text shown in
                // the cell.
                val nokeDeviceViewModel = NokeDeviceViewModel(noke, this)
                signalStrengthImage?.setImageDrawable(nokeDeviceViewModel.rssiDrawable())
                signalStrengthLabel?.setText(nokeDeviceViewModel.rssiString())
            }
        } catch (exception: Exception) {
            // Exceptions from view updates are logged and swallowed so a reading never crashes the
            // screen.
            Log.d(TAG, "UnitDetailActivity didUpdateRssi exception: " + exception.message)
        }
    }

    fun checkoutTapped() {
        // Checkout runs only after confirmation; the outcome is shown in an error dialog or
        // checkoutSuccessDialog.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.checkout)
            .setMessage(R.string.checkout_confirm)
            .setPositiveButton(R.string.checkout) { _, _ ->
                checkout(unit.uuid)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
        dialog.show()
    }

    fun checkout(unitUUID: String) {
        val apiClient = ApiClient(this)
        // The response may arrive off the UI thread, so both outcomes post their dialog through
        // runOnUiThread.
        apiClient.userCheckout(unitUUID) { error: SEError? ->
            if (error != null) {
                runOnUiThread {
                    errorDialog(error)
                }
            } else {
                runOnUiThread {
                    checkoutSuccessDialog()
                }
            }
        }
    }

    fun checkoutSuccessDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(R.string.checkout_success_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
        dialog.show()
    }

    // ERROR DELEGATE

    override fun showBluetoothErrorDialog(mac: String) {
        // Without Bluetooth, offer a remote unlock unless the gateway is delinquent
        lifecycleScope.launch {
            // deviceByMac runs inside lifecycleScope, so the lookup is cancelled with the
            // activity; an unknown MAC shows nothing.
            viewModel.deviceByMac(mac)?.let { device ->
                if (device.gwDelinquent == 1) {
                    this@UnitDetailActivity.noBluetoothUnlockDialog()
                } else {
                    this@UnitDetailActivity.remoteUnlockDialog {
                        viewModel.remoteUnlock(device)
                    }
                }
            }
        }
    }

    override fun showErrorDialog(message: String) {
        // The controller may call from a background thread, so the dialog is built and shown on
        // the UI thread.
        runOnUiThread {
            val errorDialog = android.app.AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ ->
                    // Do nothing
                }
                .create()
            try {
                // Showing a dialog on a finishing activity fails, so that case is skipped, and any
                // exception while showing is logged.
                if (!this.isFinishing) {
                    errorDialog.show()
                }
            } catch (exception: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        // Errors of type SEError use the shared errorDialog extension instead of a plain message
        // dialog.
        errorDialog(error)
    }

    // UNLOCK METHOD

    override fun methodChanged(method: UnlockMethod) {
        // The choice is stored per MAC of the first device; the unlock-method row is added only
        // when devices is non-empty, so first() has an element when reached from that row.
        SharedPreferencesHelper(this).setUnlockMethodForMac(method, devices.first().mac)
        unlockMethodIndex?.let {
            // The label is refreshed by reading the method back from the first device rather than
            // using the argument.
            unlockMethodLabel?.setText(devices.firstOrNull()?.unlockMethod(this)?.stringValue(this))
        }
    }

    // LOCATE

    fun clickLocate() {
        debugLog("LOCATE", "Locate Tapped")
        // Clients outside demo mode use the self-storage locate endpoint; everyone else uses the
        // manager one. With no devices nothing is sent.
        devices.firstOrNull()?.uuid?.let {
            if (PermissionHelper(this).isClient() && !SharedPreferencesHelper(this).demoMode) {
                selfLockLocate(it)
            } else {
                locateLock(it)
            }
        }
    }

    private fun declineShareDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.decline_share)
            .setMessage(R.string.decline_share_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                this.removeManagerShare()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
        dialog.show()
    }

    private fun removeManagerShare() {
        val apiClient = ApiClient(this)
        // Used both by decline-share and after revoking; on success rows are rebuilt and the
        // screen reloads from the server.
        apiClient.removeManagerShare(unit.uuid) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                // setRows and refresh both run on the UI thread.
                this.runOnUiThread {
                    this.setRows()
                    this.refresh()
                }
            }
        }
    }

    private fun locateLock(uuid: String) {
        val apiClient = ApiClient(this)
        // Success shows an informational dialog that the controller will beep; the finishing check
        // and exception handling match showErrorDialog.
        apiClient.locateLock(uuid) { error: SEError? ->
            if (error == null) {
                this.runOnUiThread {
                    val errorDialog = android.app.AlertDialog.Builder(this)
                        .setTitle(R.string.locating_unit)
                        .setMessage(R.string.unit_controller_beep)
                        .setNegativeButton(R.string.ok) { _, _ ->
                            // Do nothing
                        }
                        .create()
                    try {
                        if (!this.isFinishing) {
                            errorDialog.show()
                        }
                    } catch (exception: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            } else {
                errorDialog(error)
            }
        }
    }

    private fun selfLockLocate(uuid: String) {
        val apiClient = ApiClient(this)
        // Same flow as locateLock, sent to the self-storage locate endpoint used for clients.
        apiClient.selfLockLocate(uuid) { error: SEError? ->
            if (error == null) {
                this.runOnUiThread {
                    val errorDialog = android.app.AlertDialog.Builder(this)
                        .setTitle(R.string.locating_unit)
                        .setMessage(R.string.unit_controller_beep)
                        .setNegativeButton(R.string.ok) { _, _ ->
                            // Do nothing
                        }
                        .create()
                    try {
                        if (!this.isFinishing) {
                            errorDialog.show()
                        }
                    } catch (exception: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            } else {
                errorDialog(error)
            }
        }
    }

    private fun replaceUnitControllerTapped() {
        // With more than one device the user first picks which one to replace, and the choice
        // returns through onActivityResult as SELECT_DEVICE; with exactly one it is replaced
        // directly, and with none nothing happens.
        if (devices.size > 1) {
            val intent = Intent(this, UnitLocksActivity::class.java)
            intent.putExtra("selecting", true)
            intent.putExtra("unitUUID", unit.uuid)
            intent.putExtra("hideButtons", true)
            intent.putExtra("unitName", unit.name)
            intent.putExtra("rentalState", unit.rentalState?.ordinal)
            startActivityForResult(intent, SELECT_DEVICE)
        } else {
            devices.firstOrNull()?.let {
                replaceDevice(it)
            }
        }
    }

    private fun replaceDevice(device: PersistedNokeDevice) {
        // The device to remove travels as a parcelable extra to the add-mode scan, whose OK result
        // makes onActivityResult refresh the screen.
        val intent = Intent(this, ScanLockActivity::class.java)
        intent.putExtra("mode", "Add")
        intent.putExtra("unitName", unit.name)
        intent.putExtra("deviceCount", devices.size)
        intent.putExtra("deviceToRemove", device)
        startActivityForResult(intent, REPLACE_DEVICE)
    }

    // SWITCH CELL DELEGATE

    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        // Only the exit switch is handled; on success the flag is updated in memory and in the
        // local database, and on error the switch is not reset.
        if (key == getString(R.string.is_exit)) {
            val apiClient = ApiClient(this)
            apiClient.editUnit(unit.uuid, value) { error: SEError? ->
                if (error != null) {
                    errorDialog(error)
                } else {
                    unit.isExit = value
                    DatabaseHelper(this).updateUnit(unit)
                }
            }
        }
    }

    // HOLDS

    fun holdButtonTapped(hold: SEHold?, lockUUID: String?) {
        // An existing hold opens its actions dialog; otherwise a new hold is offered for the given
        // lock. With both null nothing happens.
        if (hold != null) {
            this.holdActionsDialog(hold)
        } else if (lockUUID != null) {
            this.addHoldDialog(lockUUID)
        }
    }

    // ADD HOLD DELEGATE

    private fun addHoldDialog(lockUUID: String) {
        // The three callbacks cover an open-ended hold, a hold with an end time, and a hold
        // scheduled between two dates.
        AddHoldDialogV2(lockUUID, ::holdOpenTapped, ::setTimeTapped, ::setScheduleTapped)
            .show(supportFragmentManager, "addHold")
    }

    private fun holdActionsDialog(hold: SEHold) {
        // The dialog hands back the hold's UUID to remove; success repaints the hold button on the
        // UI thread.
        HoldActionsDialogV2(hold) { holdUUID ->
            ApiClient(this).removeHold(holdUUID) { error: SEError? ->
                if (error != null) errorDialog(error) else runOnUiThread { holdRemoved() }
            }
        }.show(supportFragmentManager, "holds")
    }

    private fun holdRemoved() {
        this.updateHoldButton()
    }

    private fun holdOpenTapped(lockUUID: String) {
        // An open-ended hold; on success the button is repainted from a fresh lookup.
        SEHoldViewModel.holdOpen(this, lockUUID) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                this.runOnUiThread {
                    this.updateHoldButton()
                }
            }
        }
    }

    private fun setTimeTapped(lockUUID: String) {
        // Not cancelable, so the user must pick an end time; the chosen date becomes the hold's
        // end through endDateSelected.
        val holdDurationDialog = HoldDurationDialogV2 { date -> endDateSelected(lockUUID, date) }
        holdDurationDialog.isCancelable = false
        holdDurationDialog.show(supportFragmentManager, "holdDuration")
    }

    private fun setScheduleTapped(lockUUID: String) {
        // The dialog returns a pair whose first value is the start date and second the end date.
        val scheduleHoldDialog = ScheduleHoldDialogV2 { dates -> datesSelected(lockUUID, dates.first, dates.second) }
        scheduleHoldDialog.isCancelable = false
        scheduleHoldDialog.show(supportFragmentManager, "scheduleHold")
    }

    // HOLD DURATION

    private fun endDateSelected(lockUUID: String, date: Date) {
        // Same as holdOpenTapped, with the hold ending at the chosen date.
        SEHoldViewModel.holdOpen(this, lockUUID, date) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                this.runOnUiThread {
                    this.updateHoldButton()
                }
            }
        }
    }

    // SCHEDULE HOLD

    private fun datesSelected(lockUUID: String, startDate: Date, endDate: Date) {
        // Creates a hold between the two dates; success repaints the button.
        SEHoldViewModel.scheduleHold(this, lockUUID, startDate, endDate) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                this.runOnUiThread {
                    this.updateHoldButton()
                }
            }
        }
    }

    // HELPER

    private fun canAddHold(): Boolean {
        // True as soon as any device accepts a hold; the return inside forEachIndexed exits the
        // whole function.
        devices.forEachIndexed { index, device ->
            if (device.canAddHold(this)) {
                return true
            }
        }
        return false
    }

    private fun hold(completion: (SEHold?) -> Unit) {
        // The completion runs once per device, so with several devices updateHoldButton repaints
        // the button once per callback. A hold found on any device is kept, so a later device
        // without a hold does not clear it.
        var found: SEHold? = null
        // With an empty devices list the completion never runs, so the button keeps whatever it
        // last showed.
        devices.forEachIndexed { index, device ->
            PersistedNokeDeviceViewModel(device, this).hold(this) { hold: SEHold? ->
                if (hold != null) found = hold
                completion(found)
            }
        }
    }

    private fun getHoldDevice(context: Context): PersistedNokeDevice? {
        // Picks the first device passing the same test as canAddHold, so it returns a device
        // whenever the hold row was added for the current list.
        devices.forEachIndexed { index, device ->
            if (device.canAddHold(context)) {
                return device
            }
        }
        return null
    }

    fun updateHoldButtonUI(hold: SEHold?) {
        // A null hold makes SEHoldViewModel give the no-hold title and color; the color is applied
        // as an SRC_ATOP filter over the button background.
        val seHoldViewModel = SEHoldViewModel(this, hold)
        holdOpenButton?.text = seHoldViewModel.title
        holdOpenButton?.background?.setColorFilter(this.getColorHelper(seHoldViewModel.backgroundColor), PorterDuff.Mode.SRC_ATOP)
    }

    private fun updateHoldButton() {
        this.hold { hold: SEHold? ->
            this.runOnUiThread {
                // The listener is replaced on each callback so a tap uses the latest hold; the
                // target device is looked up at tap time.
                holdOpenButton?.setOnClickListener {
                    val device = getHoldDevice(this)
                    holdButtonTapped(hold, device?.uuid)
                }
                updateHoldButtonUI(hold)
            }
        }
    }

    // REQUEST ACCESS

    private fun clickRequestAccess() {
        // The request is sent only after the user confirms.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.request_access)
            .setMessage(R.string.request_access_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                this.requestAccess()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
        dialog.show()
    }

    private fun requestAccess() {
        val apiClient = ApiClient(this)
        // The request carries both the unit owner's UUID and the unit's UUID; success shows a
        // confirmation dialog.
        apiClient.requestManagerAccess(unit.userUUID, unit.uuid) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                this.runOnUiThread {
                    this.showSuccessDialog()
                }
            }
        }
    }

    private fun showSuccessDialog() {
        // Shown only after a successful access request; OK just closes it.
        val dialog = android.app.AlertDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(R.string.access_requested)
            .setPositiveButton(R.string.ok) { _, _ ->
                // Do nothing
            }
            .create()
        dialog.show()
    }

    // NOTES

    private fun showUnitNotes() {
        // The whole unit object goes to the notes screen as an extra, not just its UUID.
        val intent = Intent(this, UnitNotesActivity::class.java)
        intent.putExtra("unit", unit)
        startActivity(intent)
    }

    private fun shareTapped() {
        // Opens the add-user screen for this unit; the listener is set in fetchUnit on the
        // toolbar's share button.
        val intent = Intent(this, AddUserActivity::class.java)
        intent.putExtra("unitUUID", unit.uuid)
        startActivity(intent)
    }

    companion object {
        /**
         * TAG labels this class's log lines; the two request codes tell the controller picker
         * result from the replacement scan result in onActivityResult and must stay distinct.
         */
        val TAG: String = UnitDetailActivity::class.java.simpleName

        private const val SELECT_DEVICE = 10

        private const val REPLACE_DEVICE = 11
    }

    // DEVICE CONTROLLER DELEGATE

    override fun locationAccessNotGranted() {
    }

    /**
     * This screen takes no action on these controller callbacks; button state comes from the
     * device LiveData observed in observeViewModel.
     */
    override fun didDisconnect(noke: NokeDevice) {
    }

    override fun didConnect(noke: NokeDevice) {
    }

    override fun didUnlock(noke: NokeDevice) {
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDismissError() {

    }

    override fun onNokeJammedLocking(noke: NokeDevice) {
        // Jam reports arrive because the unlock handler registers this activity as the
        // controller's delegate, and each shows a simple attention dialog.
        basicDialog(getString(R.string.attention), getString(R.string.jammed_locking))
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        basicDialog(getString(R.string.attention), getString(R.string.jammed_unlocking))
    }
}

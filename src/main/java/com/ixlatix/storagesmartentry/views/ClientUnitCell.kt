/*
 * Renders one list row that is bound to either a unit with its devices or a single stored lock
 * device, and turns taps on its buttons into unlock, remote-unlock, hold and locate actions. A
 * holder calls showData with the row item, which dispatches by type to displayClientUnit or
 * displayDevice. For non-client users, displayClientUnit continues into displayManagerDetails.
 * View references and the cached permission list are filled in onFinishInflate, so binding must
 * only happen after inflation. Tap results go out through the delegate, onUnlockTapped and
 * remoteUnlockDelegate callbacks, or are handled here by calling the locate API and showing a
 * dialog. Each bind stores the bound item in tenantDetail.tag so that late asynchronous results
 * can detect that a recycled row now shows something else.
 */
package com.ixlatix.storagesmartentry.views

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.errors.ErrorDetailActivity
import com.ixlatix.storagesmartentry.viewmodels.ClientUnitViewModel
import com.ixlatix.storagesmartentry.viewmodels.ManagerUnitViewModel
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEHoldViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEUnitAndDevicesViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cell is generic over Any because one cell type displays two unrelated item kinds, and
 * showData picks the display path at runtime.
 */
class ClientUnitCell : LinearLayout, RecyclerViewCell<Any> {

    val TAG: String = ClientUnitCell::class.java.simpleName

    lateinit var name: TextView
    lateinit var detail: TextView
    lateinit var tenantDetail: TextView
    lateinit var icon: ImageView
    lateinit var button: ConnectionStateButton
    lateinit var price: TextView
    lateinit var size: TextView
    lateinit var offline: TextView
    lateinit var syncIcon: SyncIcon
    lateinit var moreBtn: ImageView
    lateinit var checkMark: ImageView
    lateinit var holdButton: Button
    lateinit var locateButton: Button
    lateinit var accessory: ImageView
    lateinit var managerView: LinearLayout
    /**
     * Receives hold-button taps from displayManagerDetails; when it is null, hold taps do nothing.
     */
    var delegate: ClientUnitCellDelegate? = null
    /**
     * When true and the user is a client, displayClientUnit hides the unlock button entirely
     * (GONE), overriding shouldShowUnlock. It is read at bind time, so it must be set before
     * showData.
     */
    var sharing = false
    /**
     * Filled once in onFinishInflate from shared preferences and used by displayClientUnit for the
     * sharing and unlock-visibility checks, while locateTapped re-reads the stored UUID each time.
     */
    private var currentUserUUID: String = ""
    /**
     * Called with the device MAC for a local unlock. For unit rows it fires only when the first
     * device is Discovered; for device rows it fires on any tap that is not routed to remote
     * unlock.
     */
    var onUnlockTapped: ((mac: String) -> Unit)? = null
    var remoteUnlockDelegate: RemoteUnlockDelegate? = null
    /**
     * Built once at inflation from the two permissions checked there, then handed to
     * shouldShowUnlock. A permission granted or revoked later is not reflected until the cell is
     * inflated again.
     */
    private var permissions = mutableListOf<PermissionHelper.Permission>()

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Resolves every child view by id. The lateinit fields throw if a display method runs before
     * this, so the layout must contain all these ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        name = findViewById(R.id.name_view)
        detail = findViewById(R.id.detail_view)
        tenantDetail = findViewById(R.id.tenant_detail)
        icon = findViewById(R.id.image_view)
        button = findViewById(R.id.unlock_btn)
        managerView = findViewById(R.id.manager_details)
        price = findViewById(R.id.price_text)
        size = findViewById(R.id.size_text)
        offline = findViewById(R.id.offline_text)
        syncIcon = findViewById(R.id.sync_icon)
        moreBtn = findViewById(R.id.btn_more)
        checkMark = findViewById(R.id.check_mark)
        holdButton = findViewById(R.id.hold_button)
        locateButton = findViewById(R.id.locate_btn)
        accessory = findViewById(R.id.accessory)
 
        // Permissions
        val context = context
        // Each check builds a new PermissionHelper from the same context, and only the permissions
        // that pass are added, so the list ends up with zero, one or two entries.
        currentUserUUID = SharedPreferencesHelper(context).getUserUUID()
        if (PermissionHelper(context).has(PermissionHelper.Permission.OpenManagerShares)) {
            permissions.add(PermissionHelper.Permission.OpenManagerShares)
        }
        if (PermissionHelper(context).has(PermissionHelper.Permission.InstallerAccount)) {
            permissions.add(PermissionHelper.Permission.InstallerAccount)
        }
    }

    /**
     * Returns null when the view is not attached to a tree with a lifecycle owner. Callers use
     * ?.launch, so a result arriving while detached is dropped without showing anything, and work
     * launched here is cancelled with that owner's lifecycle.
     */
    private fun getScope(): CoroutineScope? {
        val owner = this.findViewTreeLifecycleOwner()
        return owner?.lifecycleScope
    }

    /**
     * Items of any other type are ignored, leaving the views showing whatever was bound before.
     */
    override fun showData(item: Any) {
        when (item) {
            is SEUnitandDevices -> displayClientUnit(item)
            is PersistedNokeDevice -> displayDevice(item)
        }
    }

    fun displayClientUnit(unit: SEUnitandDevices) {
        val context = this.context

        val cellViewModel = ClientUnitViewModel(unit, context)
        // Tagging with the unit itself lets asynchronous callbacks compare by identity against the
        // item this recycled view is now showing.
        tenantDetail.tag = unit
        name.text = cellViewModel.getName()
        icon.setImageDrawable(cellViewModel.getIcon())
        button.setHardwareType(unit.getUnit().iconType)

        // Initialize connection state button with current connection state of first device
        val unitDevicesViewModel = SEUnitAndDevicesViewModel(unit)
        // If the unit has no first device or that device's state is null, setConnectionState is
        // not called and the button keeps the state from its previous bind.
        unitDevicesViewModel.getFirstDevice(context)?.let { firstDevice ->
            firstDevice.connectionState?.let {
                // The real state is shown unless all four of these hold: an entry has been opened
                // before, the first device is a Noke One, TenantRemoteUnlock is on, and the user
                // is a client. Only then is Discovered shown instead, so a disconnected Noke One
                // for such a client looks tappable and its tap can go to remote unlock.
                if (!SharedPreferencesHelper(context).getHasOpenedEntry() ) {
                    Log.d(TAG, "displayClientUnit -> button.connectionState = it.ordinal")

                    button.setConnectionState(it.ordinal)
                } else if (SEUnitAndDevicesViewModel(unit).getFirstDevice(context)?.isNokeOne() == true) {
                    if (FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.TenantRemoteUnlock)) {
                        if (PermissionHelper(context).isClient()) {
                            Log.d(TAG, "displayClientUnit -> button.connectionState = ConnectionState.Discovered.ordinal")
                            button.setConnectionState(ConnectionState.Discovered.ordinal)
                        } else {
                            Log.d(TAG, "displayClientUnit -> button.connectionState = it.ordinal")
                            button.setConnectionState(it.ordinal)
                        }
                    } else {
                        Log.d(TAG, "displayClientUnit -> button.connectionState = it.ordinal")
                        button.setConnectionState(it.ordinal)
                    }
                } else {
                    Log.d(TAG, "displayClientUnit -> button.connectionState = it.ordinal")
                    button.setConnectionState(it.ordinal)
                }
                Log.d(TAG, "displayClientUnit -> button.connectionState = ${button.getConnectionState()}")

            }
        }

        // Handle button click
        button.setOnClickListener {
            // The device is looked up again at tap time rather than captured at bind, so the
            // decision uses the connection state current when the button is pressed.
            val mViewModel = SEUnitAndDevicesViewModel(unit)
            mViewModel.getFirstDevice(context)?.let {
                val isClient = PermissionHelper(context).isClient()

                // Mirrors the display override: a client whose Noke One appears Discovered but is
                // really Disconnected is sent to remote unlock. Every other case falls through to
                // the when on the actual state.
                if (SharedPreferencesHelper(context).getHasOpenedEntry() &&
                    it.isNokeOne() &&
                    FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.TenantRemoteUnlock) &&
                    isClient &&
                    it.connectionState == ConnectionState.Disconnected) {
                    remoteUnlockDelegate?.remoteUnlockTapped(
                        mac = it.mac,
                        isNokeOne = it.isNokeOne()
                    )
                } else {
                    when (it.connectionState) {
                        ConnectionState.Discovered -> {
                            onUnlockTapped?.let { onUnlockTapped ->
                                onUnlockTapped(it.mac)
                            }
                        }
                        // Non-client users get remote unlock for a disconnected device. A client
                        // reaching this branch gets no action, since the client remote case was
                        // handled above.
                        ConnectionState.Disconnected -> {
                            if (!isClient) {
                                remoteUnlockDelegate?.remoteUnlockTapped(
                                    mac = it.mac,
                                    isNokeOne = it.isNokeOne()
                                )
                            }
                        }
                        else -> {
                            // No-op
                        }
                    }
                }
            }
        }

        // Update button visibility
        if (cellViewModel.shouldShowUnlock(false,
            unit.isSharedWithCurrentUser(currentUserUUID),
            permissions,
            currentUserUUID)) {

            button.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the row, whereas the sharing case below uses
            // GONE and collapses it.
            button.visibility = View.INVISIBLE
        }

        if (PermissionHelper(context).isClient()) {
            managerView.visibility = View.VISIBLE
            moreBtn.visibility = View.VISIBLE
            size.visibility = View.GONE
            price.visibility = View.GONE
            // Site-access units hide the detail line for clients; any other access type shows it.
            if (unit.getUnit().accessType == AccessType.Site) {
                detail.visibility = View.GONE
            } else {
                detail.visibility = View.VISIBLE
            }

            // This must run after the visibility block above so it can override a VISIBLE result
            // from shouldShowUnlock.
            if (sharing) {
                button.visibility = View.GONE
            }
            offline.text = cellViewModel.getOfflineString()

            // A hardware version string exactly equal to "4E" always hides the locate button; for
            // any other value the view model decides.
            if (cellViewModel.getHardWareVersion() == "4E") {
                locateButton.visibility = View.GONE
            } else {
                locateButton.visibility = cellViewModel.getLocateButtonVisibility()
            }
            locateButton.setOnClickListener {
                // Only the first device of the unit is located, and a unit with no devices ignores
                // the tap.
                unit.getDevices().firstOrNull()?.let {
                    locateTapped(it.device)
                }
            }
        } else {
            // Non-client users get the manager layout, filled in by displayManagerDetails, which
            // also retags tenantDetail with the same unit.
            moreBtn.visibility = View.GONE
            managerView.visibility = View.VISIBLE
            displayManagerDetails(unit)
        }
    }

    /**
     * Fills the manager-only fields and the hold button, then, for rentable units only, looks up
     * the tenant asynchronously and shows their name.
     */
    fun displayManagerDetails(unit: SEUnitandDevices) {
        val context = this.context

        val cellViewModel = ManagerUnitViewModel(unit, context)
        tenantDetail.tag = unit

        icon.setBackgroundColor(cellViewModel.getIconBackgroundColor())
        detail.text = cellViewModel.getDetail()
        size.text = cellViewModel.getSize()
        price.text = cellViewModel.getPrice()
        offline.text = cellViewModel.getOfflineString()
        syncIcon.visibility = cellViewModel.getSyncVisibility()
        // Hidden first so a recycled row never shows the previous tenant's name while the lookup
        // for this unit is pending. It is only made visible again when the lookup returns a user.
        tenantDetail.visibility = View.INVISIBLE

        // Update Hold Button
        if (unit.canAddHold(context)) {
            val hold = unit.hold()
            val holdViewModel = SEHoldViewModel(context, hold)
            // SRC_ATOP tints the existing background drawable with the hold colour while keeping
            // its shape.
            holdButton.background.setColorFilter(context.getColorHelper(
                holdViewModel.getBackgroundColor()),
                PorterDuff.Mode.SRC_ATOP)
            holdButton.text = holdViewModel.getTitle()
            holdButton.setOnClickListener {
                // The hold is read from the unit again at tap time rather than reusing the hold
                // captured above.
                delegate?.holdButtonTapped(hold = unit.hold(), device = unit.getHoldDevice(context)?.uuid)
            }
            holdButton.visibility = View.VISIBLE
        } else {
            holdButton.visibility = View.GONE
        }

        // Only rentable units show a tenant name; for other access types tenantDetail stays
        // invisible from the step above.
        if (unit.getUnit().accessType == AccessType.Rentable) {
            DatabaseHelper(context).fetchUser(unit.getUnit().userUUID) { user ->
                getScope()?.launch {
                    withContext(Dispatchers.Main) {
                        // Identity check: if the row was rebound to another item before the user
                        // lookup returned, the result is discarded so it cannot overwrite the new
                        // row's text.
                        if (tenantDetail.tag !== unit) {
                            return@withContext
                        }
                        if (user != null) {
                            tenantDetail.visibility = View.VISIBLE
                            tenantDetail.text = user.getFullName()
                        } else {
                            tenantDetail.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a single stored device: its MAC goes in the detail line, the more button appears only
     * for fobs, and the same remote-unlock display override as unit rows applies.
     */
    fun displayDevice(device: PersistedNokeDevice) {
        val context = this.context
        val cellViewModel = PersistedNokeDeviceViewModel(device, context)
        tenantDetail.tag = device

        name.text = cellViewModel.getName()
        detail.text = cellViewModel.getMac()
        icon.setImageDrawable(cellViewModel.getIcon())
        button.setHardwareType(device.hwType)

        if (device.hwType == HardwareType.Fob) {
            moreBtn.visibility = View.VISIBLE
        } else {
            moreBtn.visibility = View.GONE
        }

        if (cellViewModel.getVersion() == "4E") {
            locateButton.visibility = View.GONE
        } else {
            locateButton.visibility = cellViewModel.getLocateButtonVisibility()
        }

        // Update button connection state
        var state: ConnectionState = device.connectionState
        // Uses the same four conditions as the unit-row override. When all of them hold, any
        // stored state, Connected included, is shown as Discovered.
        if (SharedPreferencesHelper(context).getHasOpenedEntry() &&
            device.isNokeOne() &&
            FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.TenantRemoteUnlock) &&
            PermissionHelper(context).isClient()) {

            state = ConnectionState.Discovered
        }

        button.setConnectionState(state.ordinal)
        button.setOnClickListener {
            // Remote unlock is chosen only when all the conditions hold and the device is really
            // Disconnected. Every other tap falls through to onUnlockTapped with the MAC, whatever
            // the state; unit rows, by contrast, call it only for Discovered.
            if (SharedPreferencesHelper(context).getHasOpenedEntry() &&
                device.isNokeOne() &&
                FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.TenantRemoteUnlock)) {
                if (PermissionHelper(context).isClient() && device.connectionState == ConnectionState.Disconnected) {
                    remoteUnlockDelegate?.remoteUnlockTapped(
                        mac = device.mac,
                        isNokeOne = device.isNokeOne()
                    )
                    return@setOnClickListener
                }
            }
            onUnlockTapped?.let { onUnlockTapped ->
                onUnlockTapped(device.mac)
            }
        }

        locateButton.setOnClickListener {
            locateTapped(device)
        }

    }

    /**
     * Demo mode goes straight to locateLock. Otherwise two nested database lookups decide the
     * route. If the device's unit belongs to the current user or is shared with them, the
     * self-locate API is called and its result is shown in a dialog. If not, the general
     * locateLock request is used.
     */
    private fun locateTapped(it: PersistedNokeDevice) {
        val context = context
        if (SharedPreferencesHelper(context).getDemoMode()) {
            locateLock(it.uuid)
        } else {
            // Check if unit is shared with user
            DatabaseHelper(context).unitIsSharedWithUser(
                SharedPreferencesHelper(context).getUserUUID(),
                it.unitUUID) { shared ->

                DatabaseHelper(context).fetchUnitByUUID(it.unitUUID) { owner ->
                    // If unit is owned by user or shared with user
                    if (owner?.getUnit()?.userUUID == SharedPreferencesHelper(context).getUserUUID() ||
                        shared) {
                        // Send cloud request
                        ApiClient(context).selfLockLocate(it.uuid) { error ->
                            getScope()?.launch {
                                // Dialogs must be built and shown on the main thread. Switching
                                // here means the thread the API callback arrives on does not
                                // matter.
                                withContext(Dispatchers.Main) {
                                    if (error == null) { // Unit found
                                        val dialog = AlertDialog.Builder(context)
                                            .setTitle(R.string.locating_unit)
                                            .setMessage(R.string.unit_controller_beep)
                                            .setNegativeButton(R.string.ok) { _, _ -> }.create()

                                        // Exception would happen if windowManager has a bad token
                                        try {
                                            dialog.show()
                                        } catch (e: Exception) {
                                            Log.e("DIALOG", "Bad Token Exception")
                                        }
                                    } else { //Unit not found
                                        val errorMessage = error.message

                                        val dialog =
                                            androidx.appcompat.app.AlertDialog.Builder(
                                                context
                                            )
                                                .setTitle(R.string.error)
                                                .setPositiveButton(R.string.ok) { dialog, _ -> }
                                                .setMessage(errorMessage).create()

                                        // The Details button is added only when the error asks for
                                        // it. It opens ErrorDetailActivity with the error passed
                                        // as a Parcelable extra under the key "error".
                                        if (error.shouldShowDetails()) {
                                            dialog.setButton(
                                                DialogInterface.BUTTON_NEGATIVE,
                                                context.getString(R.string.details)
                                            ) { dialog, id ->
                                                //Start error detail intent
                                                val intent = Intent(context, ErrorDetailActivity::class.java)
                                                intent.putExtra("error", error as Parcelable)
                                                context.startActivity(intent)
                                            }
                                        }
                                        dialog.show()
                                    }
                                }
                            }
                        }
                    } else { // Unit is not owned/shared
                        // Neither owned nor shared, so the general locate request is used instead
                        // of the self-locate one.
                        locateLock(it.uuid)
                    }
                }
            }
        }
    }

    /**
     * Shows a check or info icon, or hides the accessory for None; any other type only logs. The
     * click listener is installed in every case, and with a null delegate a tap does nothing. The
     * captured indexPath tells the delegate which row was tapped.
     */
    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        when (type) {
            AccessoryType.None -> accessory.visibility = View.GONE
            AccessoryType.Check -> {
                accessory.visibility = View.VISIBLE
                accessory.setImageDrawable(context.getDrawableHelper(
                    R.drawable.ic_check_black_24dp))
            }
            AccessoryType.Info -> {
                accessory.visibility = View.VISIBLE
                accessory.setImageDrawable(context.getDrawableHelper(
                    R.drawable.ic_baseline_info_24))
            }
            else -> debugLog("Client Unit Cell", "setAccessoryType failed")
        }
        accessory.setOnClickListener {
            // Let the delegate know we clicked
            delegate?.accessoryTapped(indexPath)
        }
    }

    /**
     * Sends a locate request for the device UUID and reports the outcome in a dialog. Unlike
     * locateTapped, the main-thread work runs in a fresh CoroutineScope that is not tied to the
     * view's lifecycle, so the dialog is attempted even after the view is detached. A failure to
     * show it is only logged.
     */
    fun locateLock(uuid: String) {
        val context = context
        val apiClient = ApiClient(context)
        apiClient.locateLock(uuid) { error ->
            if (error == null) { //Success
                CoroutineScope(Dispatchers.Main).launch {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle(R.string.locating_unit)
                        .setMessage(R.string.unit_controller_beep)
                        .setNegativeButton(R.string.ok) { _, _ -> }.create()
                    //Exception would happen if windowManager has a bad token
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            } else { //Error
                // The error dialog is shown inside a try, like the success dialog above.
                CoroutineScope(Dispatchers.Main).launch {
                    val errorMessage = error.message
                    val dialog = androidx.appcompat.app.AlertDialog.Builder(
                        context
                    )
                        .setTitle(R.string.error)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .setMessage(errorMessage).create()

                    // As in locateTapped, the negative Details button is only added when
                    // shouldShowDetails is true. Tapping it starts ErrorDetailActivity with the
                    // error as a Parcelable extra.
                    if (error.shouldShowDetails()) {
                        dialog.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            context.getString(R.string.details)
                        ) { dialog, id ->
                            //Start error detail intent
                            val intent = Intent(context, ErrorDetailActivity::class.java)
                            intent.putExtra("error", error as Parcelable)
                            context.startActivity(intent)
                        }
                    }
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            }
        }
    }
}

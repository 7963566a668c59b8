/*
 * Shows one storage unit's details as a single-section list whose rows are told apart only by
 * their title strings. onCreate reads the unit UUID and loads the unit from the local database.
 * fetchUnit then calls setRows and setupAdapter, which attach a new SectionedAdapter that uses
 * this activity as its data source. viewType and bindData both branch on each row's title, and
 * bindData keeps references to bound buttons and labels so later callbacks can update those cells
 * in place. onResume registers this activity with the shared device controller and calls refresh,
 * which syncs with the API and reloads the unit. Hold-open actions pass through several dialogs
 * that call back into this activity, and each successful hold change ends in updateHoldButton.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.stringValue
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.users.UsersForUnitActivity
import com.ixlatix.storagesmartentry.viewmodels.NokeDeviceViewModel
import com.ixlatix.storagesmartentry.views.ConnectionStateButton
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import com.ixlatix.storagesmartentry.views.UnlockCell

import java.util.Date

/**
 * The activity implements every delegate itself, so the adapter, the device controller, the cells
 * and the hold dialogs all call back into this one instance.
 */
class UnitDetailActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, UnlockMethodListener, NokeDeviceController.RssiUpdateDelegate, DetailCellDelegate, NokeDeviceController.DeviceErrorDelegate, SwitchCell.SwitchCellDelegate, AddHoldDelegate, HoldDurationDelegate, ScheduleHoldDelegate, HoldActionsDialog.HoldRemovedDelegate {
    /**
     * View-type codes. viewType returns them and viewHolder maps them to cell classes, and any
     * code that viewHolder does not match becomes a DetailCell.
     */
    private val SWITCH_CELL = 6
    private val DELETE_CELL = 5
    private val SYNC_CELL = 4
    private val UNLOCK_BUTTON = 3
    private val DETAIL_CELL = 2
    private val BASIC_CELL = 1

    /**
     * Set only when the database lookup returns a unit. refresh and fetchUnits check isInitialized
     * first, but most tap and dialog handlers read it directly, so they assume the unit has
     * already loaded.
     */
    private lateinit var unit: SEUnit
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit private var recyclerView: androidx.recyclerview.widget.RecyclerView
    /**
     * The first entry decides the unlock and unshackle hardware type, the unlock method and the
     * locate target, and the whole list is searched for holds. When the list is empty, the locks
     * row shows the add-controller label.
     */
    var devices: List<PersistedNokeDevice> = emptyList()
    /**
     * These fields hold the most recently bound cell views and index paths. RSSI, unlock-method
     * and hold callbacks use them to update the screen without rebinding, and they stay null until
     * the matching row has been bound.
     */
    private var unlockIndex: IndexPath? = null
    private var unshackleIndex: IndexPath? = null
    private var unshackleButton: ConnectionStateButton? = null
    private var locateButton: ConnectionStateButton? = null
    private var unlockButton: ConnectionStateButton? = null
    private var signalStrengthImage: ImageView? = null
    private var signalStrengthIndex: IndexPath? = null
    private var signalStrengthLabel: EditText? = null
    private var unlockMethodIndex: IndexPath? = null
    private var unlockMethodLabel: EditText? = null
    private var requestAccessButton: ConnectionStateButton? = null
    private var holdOpenButton: ConnectionStateButton? = null
    /**
     * Kept current by observeDevice, and didUpdateRssi only reacts to scan results whose MAC
     * equals this device's MAC.
     */
    var device: PersistedNokeDevice? = null

    /**
     * Each row's title chooses both its view type and its binding, so a title must be matched the
     * same way in viewType, bindData and itemTapped.
     */
    var rows: MutableList<DetailObject> = mutableListOf()

    companion object {
        // Request codes for startActivityForResult. SELECT_DEVICE returns the lock picked in
        // UnitLocksActivity, and REPLACE_DEVICE returns from the ScanLockActivity replace flow.
        private const val SELECT_DEVICE = 10
        private const val REPLACE_DEVICE = 11

        val TAG: String = UnitDetailActivity::class.java.simpleName
    }

    /**
     * setViews must run before fetchUnit, because the database callback reaches setupAdapter,
     * which uses recyclerView. A missing extra is passed on as an empty UUID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_detail)

        setViews()

        val extras = intent
        if (extras != null) {
            fetchUnit(extras.getStringExtra("unitUUID") ?: "")
        } else {
            Log.d(TAG, "No unit uuid")
        }
    }

    /**
     * Only RESULT_OK results are acted on. A picked device goes to replaceDevice, which starts the
     * REPLACE_DEVICE scan, and finishing that scan triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_DEVICE -> {
                    data?.getParcelableExtra<PersistedNokeDevice>("selectedDevice")?.let { replaceDevice(it) }
                }
                REPLACE_DEVICE -> {
                    refresh()
                }
            }
        }
    }

    /**
     * The controller is a shared instance, so the RSSI and error delegates are registered again on
     * every resume to point them back at this screen before scanning starts.
     */
    override fun onResume() {
        super.onResume()
        NokeDeviceController.getInstance(this).setRssiDelegate(this)
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
        NokeDeviceController.getInstance(this).startScanningForAllDevices()
        refresh()
    }

    fun setViews() {
        swipeRefreshLayout = findViewById(R.id.swipe_container)
        recyclerView = findViewById(R.id.recycler_view)

        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Clients download all of their locks again. Other users fetch this unit's lock details, but
     * only once the unit has loaded, so a resume that arrives before the first database fetch does
     * nothing for them. Both paths stop scanning, clear the spinner on the UI thread and reload
     * the unit, which rebuilds the adapter.
     */
    internal fun refresh() {
        if (PermissionHelper(this).isClient()) {
            fetchUnits()
        } else {
            if (this::unit.isInitialized) {
                NokeDeviceController.getInstance(this).stopScanning(this)
                getLockDetails(unit.uuid) {
                    runOnUiThread {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    fetchUnit(unit.uuid)
                }
            }
        }
    }

    /**
     * The spinner is cleared on the UI thread because the API callback may arrive on another
     * thread. The unit is reloaded only if it was set earlier, and the optional completion runs
     * after that reload has started.
     */
    private fun fetchUnits(completion: (() -> Unit)? = null) {
        NokeDeviceController.getInstance(this).stopScanning(this)
        ApiClient(this).getLocksByUser {
            runOnUiThread {
                swipeRefreshLayout.isRefreshing = false
            }
            if (this::unit.isInitialized) {
                fetchUnit(unit.uuid)
            }
            completion?.invoke()
        }
    }

    /**
     * An error is shown in a dialog, but completion still runs in both cases, so callers always
     * stop the spinner and reload.
     */
    private fun getLockDetails(uuid: String, completion: () -> Unit) {
        ApiClient(this).getLockDetails(uuid) { error ->
            if (error != null) {
                errorDialog(error)
            }

            completion()
        }
    }

    /**
     * Waits for the selected-site lookup, then rebuilds the adapter on the UI thread.
     */
    internal fun setRows() {
        SiteHelper.selectedSite(this) {
            runOnUiThread {
                setupAdapter()
            }
        }
    }

    /**
     * A null result leaves the current unit and list as they are, so an unknown or empty UUID
     * shows nothing new.
     */
    internal fun fetchUnit(unitUUID: String) {
        Log.d(TAG, "Fetching unit with uuid")
        DatabaseHelper(this).fetchUnitByUUID(unitUUID) { fetchedUnit ->
            if (fetchedUnit != null) {
                unit = fetchedUnit
                setRows()
            }
        }
    }

    /**
     * Each database change replaces `device`, and didUpdateRssi uses that value to filter scan
     * results.
     */
    internal fun observeDevice(device: PersistedNokeDevice) {
        DatabaseHelper(this).observeDeviceWithUUID(device.uuid) { observedDevice ->
            this.device = observedDevice
        }
    }

    /**
     * Yes sends a PIN request to the occupying user, but only when the unit has a non-empty
     * userUUID. Emergency and Cancel only close the dialog.
     */
    internal fun overrideDialog(device: PersistedNokeDevice) {
        val overrideDialog = AlertDialog.Builder(this)
            .setTitle(R.string.unit_occupied_title)
            .setMessage(R.string.unit_occupied_request_permission)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (unit.userUUID != "") {
                    unlockRequestPin(unit.userUUID)
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setNeutralButton(R.string.emergency) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        overrideDialog.show()
    }

    /**
     * Success only writes to the log, and failures are shown with the shared error dialog.
     */
    private fun unlockRequestPin(uuid: String) {
        ApiClient(this).unlockRequestPin(uuid) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                runOnUiThread {
                    Log.d(TAG, "Unlock pin requested")
                }
            }
        }
    }

    /**
     * The locks row title depends on the device count, so with two devices it reads the locks
     * label followed by ": 2". viewType, bindData and itemTapped all call this function again to
     * recognise that row, so the title stays correct as the device count changes.
     */
    internal fun getLocksString(): String {
        if (devices.isEmpty()) {
            return getString(R.string.add_unit_controller)
        } else {
            return getString(R.string.locks) + ": " + devices.size
        }
     }

    /**
     * A new adapter is created on each reload instead of updating the old one. It reads
     * numberOfRows and bindData from this activity and reports taps to itemTapped.
     */
    internal fun setupAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * With a single section, indexPath.row indexes rows directly.
     */
    override fun numberOfSections(): Int {
        return 1
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    /**
     * Maps the codes from viewType to inflated cells, and DETAIL_CELL and any other code fall
     * through to DetailCell.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return if (viewType == SWITCH_CELL) {
            SwitchCell(layoutInflater.inflate(R.layout.switch_cell, parent, false))
        } else if (viewType == BASIC_CELL) {
            NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
        } else if (viewType == UNLOCK_BUTTON) {
            UnlockCell(layoutInflater.inflate(R.layout.unlock_cell, parent, false))
        } else if (viewType == DELETE_CELL) {
            DeleteCell(layoutInflater.inflate(R.layout.delete_cell, parent, false))
        } else {
            DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
        }
    }

    /**
     * The when branches are tried in order, and each one casts with as?. A title that viewType
     * maps to a different cell class therefore fails the cast, and that cell is left unbound.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val data = rows[indexPath.row]

        when (data.title) {
            // Passing this as the delegate routes the cell's save action to saveTapped, which
            // renames the unit.
            getString(R.string.name) -> {
                (holder as? DetailCell)?.setup(data, this)
            }
            // The switch shows unit.isExit, and its delegate key is the title, which
            // switchValueChanged compares.
            getString(R.string.is_exit) -> {
                (holder as? SwitchCell)?.let {
                    it.setup(unit.isExit)
                    it.textView.text = data.title
                    it.setDelegate(this, data.title, indexPath)
                }
            }
            // These rows only show their title, and taps on them are handled in itemTapped.
            getLocksString(), getString(R.string.activity), getString(R.string.replace_unit_controller) -> {
                (holder as? NextCell)?.let {
                    it.textView?.text = data.title
                }
            }
            "unlock" -> {
                (holder as? UnlockCell)?.let {
                    // Remembers the unlock button. With no devices the hardware type falls back to
                    // HardwareType.Unit.
                    unlockIndex = indexPath
                    unlockButton = it.button
                    it.button.setHardwareType(devices.firstOrNull()?.hwType ?: HardwareType.Unit)
                }
            }
            getString(R.string.locate) -> {
                (holder as? UnlockCell)?.let {
                    locateButton = it.button
                    it.button.setButtonTitle(data.title)
                    it.button.isEnabled = true
                    it.button.setOnClickListener {
                        clickLocate()
                    }
                }
            }
            "hold_open" -> {
                (holder as? UnlockCell)?.let {
                    // The enabled state and click action are filled in later by updateHoldButton,
                    // after the hold lookup finishes.
                    holdOpenButton = it.button
                    it.button.setButtonTitle(data.title)
                    updateHoldButton()
                }
            }
            getString(R.string.decline_share) -> {
                (holder as? UnlockCell)?.let {
                    it.button.setButtonTitle(data.title)
                    it.button.isEnabled = true
                    it.button.setOnClickListener {
                        declineShareDialog()
                    }
                }
            }
            // The same NextCell is cast twice, once for the text and once to show the underline.
            getString(R.string.users) -> {
                (holder as? NextCell)?.let {
                    it.textView?.text = data.title
                }

                (holder as? NextCell)?.let {
                    it.underline?.visibility = View.VISIBLE
                }
            }
            // The label and colour follow unit.shareWManagers, which is the same flag itemTapped
            // uses to choose between revoking and sharing.
            getString(R.string.share) -> {
                Log.d(TAG, "SHARE MANAGER: " + unit.shareWManagers)
                if (unit.shareWManagers) {
                    (holder as? NextCell)?.let {
                        it.textView?.text = getString(R.string.revoke_access_site)
                    }
                    (holder as? NextCell)?.let {
                        it.textView?.setTextColor(ContextCompat.getColor(this, R.color.nokeRed))
                    }
                } else {
                    (holder as? NextCell)?.let {
                        it.textView?.text = getString(R.string.share_access_site)
                    }
                    (holder as? NextCell)?.let {
                        it.textView?.setTextColor(ContextCompat.getColor(this, R.color.nokeBlue))
                    }
                }

                (holder as? NextCell)?.let {
                    it.underline?.visibility = View.VISIBLE
                }
            }
            // The image, label and index are captured so didUpdateRssi can write signal readings
            // into this cell.
            getString(R.string.signal_strength) -> {
                (holder as? DetailCell)?.let {
                    it.setup(data)
                    signalStrengthImage = it.signalStrengthImage
                    signalStrengthLabel = it.editText
                    signalStrengthIndex = indexPath
                }
            }
            getString(R.string.checkout) -> {
                (holder as? DeleteCell)?.let {
                    it.delete.text = getString(R.string.checkout)
                    it.delete.setOnClickListener { checkoutTapped() }
                }
            }
            // The label is captured so methodChanged can show the new method without rebinding.
            getString(R.string.unlock_method) -> {
                (holder as? DetailCell)?.let {
                    it.setup(data)
                    unlockMethodIndex = indexPath
                    unlockMethodLabel = holder.editText
                }
            }
            "unshackle" -> {
                (holder as? UnlockCell)?.let {
                    unshackleIndex = indexPath
                    unshackleButton = it.button
                    it.button.setHardwareType(devices.firstOrNull()?.hwType ?: HardwareType.Unit)
                    it.button.commandType = ConnectionStateButton.CommandType.Unshackle
                }
            }
            getString(R.string.request_access) -> {
                (holder as? UnlockCell)?.let {
                    requestAccessButton = it.button
                    it.button.setButtonTitle(data.title)
                    it.button.isEnabled = true
                    it.button.setOnClickListener {
                        clickRequestAccess()
                    }
                }
            }
            else -> {
                (holder as? DetailCell)?.let {
                    it.setup(data)
                }
            }
        }
    }

    /**
     * These checks are separate ifs, not else-ifs, so every check runs against the tapped row's
     * title and each one matching that title acts.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row = rows[indexPath.row]

        if (row.title == getLocksString()) {
            // When there are no devices, clients cannot add one, while other users open the
            // scanner in Add mode. When devices exist, the lock list opens and receives the rental
            // state ordinal, which is null if the unit has no rental state.
            if (devices.isEmpty()) {
                if (PermissionHelper(this).isClient()) {
                    return
                }
                val intent = Intent(this, ScanLockActivity::class.java)
                intent.putExtra("mode", "Add")
                intent.putExtra("unitName", unit.name)

                startActivity(intent)
            } else {
                val intent = Intent(this, UnitLocksActivity::class.java)
                intent.putExtra("unitUUID", unit.uuid)
                intent.putExtra("unitName", unit.name)
                intent.putExtra("rentalState", unit.rentalState?.ordinal)
                startActivity(intent)
            }
        }

        if (row.title == getString(R.string.users)) {
            val intent = Intent(this, UsersForUnitActivity::class.java)
            intent.putExtra("unitUUID", unit.uuid)
            startActivity(intent)
        }

        if (row.title == getString(R.string.activity)) {
            val intent = Intent(this, UnitActivity::class.java)
            intent.putExtra("unitUUID", unit.uuid)
            startActivity(intent)
        }

        if (row.title == getString(R.string.share)) {
            if (unit.shareWManagers) {
                tappedRevoke()
            } else {
                tappedShare()
            }
        }

        if (row.title == getString(R.string.replace_unit_controller)) {
            replaceUnitControllerTapped()
        }

        if (row.title == getString(R.string.unlock_method)) {
            showUnlockMethodFragment()
        }
    }

    /**
     * The fragment cannot be cancelled, so it is closed through its own controls, and a chosen
     * method comes back through methodChanged.
     */
    private fun showUnlockMethodFragment() {
        val fragment = UnlockMethodFragment()
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "unlockMethod")
    }

    /**
     * Confirming calls removeManagerShare, which is the same call used to decline a share. Outside
     * taps and the back button do not close the dialog.
     */
    fun tappedRevoke() {
        val removeAccessDialog = android.app.AlertDialog.Builder(this)
            .setTitle(getString(R.string.remove_access))
            .setMessage(getString(R.string.remove_access_site_confirm, unit.name))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                removeManagerShare()
            }
            .setNegativeButton(getString(R.string.no)) { _, _ -> }
            .create()

        removeAccessDialog.setCancelable(false)
        removeAccessDialog.show()
    }

    /**
     * On success the activity refreshes, so the share row rebuilds with the revoke label.
     */
    fun tappedShare() {
        val shareDialog = android.app.AlertDialog.Builder(this)
            .setTitle(getString(R.string.share_unit))
            .setMessage(getString(R.string.share_access_site_confirm, unit.name))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                ApiClient(this).shareWithManagers(unit.uuid) { error ->
                    if (error != null) {
                        errorDialog(error)
                    } else {
                        refresh()
                    }
                }
            }
            .setNegativeButton(getString(R.string.no)) { _, _ -> }
            .create()

        shareDialog.setCancelable(false)
        shareDialog.show()
    }

    /**
     * The titles are checked in order, and any unlisted title becomes DETAIL_CELL. The name and
     * signal rows rely on this fallback.
     */
    override fun viewType(indexPath: IndexPath): Int {
        val title = rows[indexPath.row].title

        return when (title) {
            getString(R.string.is_exit) -> SWITCH_CELL
            getLocksString(), getString(R.string.users), getString(R.string.activity), "Share", getString(R.string.replace_unit_controller) -> BASIC_CELL
            "unlock", "unshackle", getString(R.string.locate), getString(R.string.decline_share), "hold_open", getString(R.string.request_access) -> UNLOCK_BUTTON
            getString(R.string.checkout) -> DELETE_CELL
            else -> DETAIL_CELL
        }
    }

    /**
     * The title is ignored because only the name row registers this delegate, so value is always
     * the new unit name.
     */
    override fun saveTapped(title: String, value: String) {
        editUnit(value)
    }

    /**
     * The local unit and the database are changed only after the server accepts the name, so a
     * failure keeps the old name.
     */
    fun editUnit(name: String) {
        ApiClient(this).editUnit(unit.uuid, name) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                unit.name = name
                DatabaseHelper(this).updateUnit(unit)
            }
        }
    }

    /**
     * Readings are ignored unless they come from the observed device and the signal cell has been
     * bound. The view model turns the reading into both the icon and the text.
     */
    override fun didUpdateRssi(noke: NokeDevice) {
        if (noke.mac == device?.mac) {
            if (signalStrengthIndex != null) {
                val viewModel = NokeDeviceViewModel(noke, this)

                signalStrengthImage?.setImageDrawable(viewModel.rssiDrawable())
                signalStrengthLabel?.setText(viewModel.rssiString())
            }
        }
    }

    /**
     * Confirming the dialog starts checkout for the current unit.
     */
    fun checkoutTapped() {
        val checkoutDialog =AlertDialog.Builder(this)
            .setTitle(R.string.checkout)
            .setMessage(R.string.checkout_confirm)
            .setPositiveButton(R.string.checkout) { _, _ ->
                checkout(unit.uuid)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()

        checkoutDialog.show()
    }

    /**
     * The success dialog is posted to the UI thread because the API callback may arrive on another
     * thread.
     */
    fun checkout(unitUUID: String) {
        ApiClient(this).userCheckout(unitUUID) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                runOnUiThread {
                    checkoutSuccessDialog()
                }
            }
        }
    }

    fun checkoutSuccessDialog() {
        val successDialog = AlertDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(R.string.checkout_success_message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        successDialog.show()
    }

    /**
     * Passes the MAC to the shared no-Bluetooth check.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        checkLockNoBluetooth(mac)
    }

    /**
     * The dialog is built and shown on the UI thread, and it is skipped while the activity is
     * finishing. Any exception from show() is caught and logged so the callback cannot crash the
     * screen.
     */
    override fun showErrorDialog(message: String) {
        runOnUiThread {
            val dialog = android.app.AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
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
     * Expects at least one device, because first() throws on an empty list. The label then
     * re-reads the stored method from the first device instead of using the argument directly.
     */
    override fun methodChanged(method: UnlockMethod) {
        SharedPreferencesHelper(this).setUnlockMethodForMac(method, devices.first().mac)

        unlockMethodIndex?.let {
            unlockMethodLabel?.setText(devices.firstOrNull()?.unlockMethod(this)?.stringValue(this))
        }
    }

    /**
     * Only the first device is located, and only if it has a UUID. Clients call the self-lock
     * endpoint, while other users call the general locate endpoint.
     */
    fun clickLocate() {
        Log.d("LOCATE", "Locate Tapped")
        devices.firstOrNull()?.let {
            it.uuid?.let {
                if (PermissionHelper(this).isClient()) {
                    selfLockLocate(it)
                } else {
                    locateLock(it)
                }
            }
        }
    }

    private fun declineShareDialog() {
        val declineDialog = AlertDialog.Builder(this)
            .setTitle(R.string.decline_share)
            .setMessage(R.string.decline_share_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                removeManagerShare()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()

        declineDialog.show()
    }

    /**
     * On success the activity refreshes so the share row shows the new state.
     */
    private fun removeManagerShare() {
        ApiClient(this).removeManagerShare(unit.uuid) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                refresh()
            }
        }
    }

    /**
     * Errors are shown, and a successful locate gives no feedback on screen.
     */
    private fun locateLock(uuid: String) {
        ApiClient(this).locateLock(uuid) { error ->
            if (error != null) {
                errorDialog(error)
            }
        }
    }

    private fun selfLockLocate(uuid: String) {
        ApiClient(this).selfLockLocate(uuid) { error ->
            if (error != null) {
                errorDialog(error)
            }
        }
    }

    /**
     * With more than one device, the user first picks which one to replace, and the result arrives
     * as SELECT_DEVICE. With exactly one device, it is replaced directly, and with none nothing
     * happens.
     */
    private fun replaceUnitControllerTapped() {
        if (devices.size > 1) {
            val intent = Intent(this, UnitLocksActivity::class.java)
            intent.putExtra("selecting", true)
            intent.putExtra("unitUUID", unit.uuid)
            intent.putExtra("hideButtons", true)
            intent.putExtra("unitName", unit.name)
            intent.putExtra("rentalState", unit.rentalState?.ordinal)

            startActivityForResult(intent, SELECT_DEVICE)
        } else {
            devices.firstOrNull()?.let { replaceDevice(it) }
        }
    }

    /**
     * The device is passed to the scanner as "deviceToRemove". Returning with RESULT_OK under
     * REPLACE_DEVICE triggers a refresh.
     */
    private fun replaceDevice(device: PersistedNokeDevice) {
        val intent = Intent(this, ScanLockActivity::class.java)
        intent.putExtra("mode", "Add")
        intent.putExtra("unitName", unit.name)
        intent.putExtra("deviceToRemove", device)

        startActivityForResult(intent, REPLACE_DEVICE)
    }

    /**
     * Only the is-exit key is handled. The local unit and the database change only after the
     * server accepts the new value.
     */
    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        if (key == getString(R.string.is_exit)) {
            ApiClient(this).editUnit(unit.uuid, value) { error ->
                if (error != null) {
                    errorDialog(error)
                } else {
                    unit.isExit = value
                    DatabaseHelper(this).updateUnit(unit)
                }
            }
        }
    }

    /**
     * An existing hold opens its actions dialog, and otherwise a lock UUID opens the add-hold
     * dialog. If both are null, nothing opens.
     */
    fun holdButtonTapped(hold: SEHold?, lockUUID: String?) {
        if (hold != null) {
            holdActionsDialog(hold)
        } else if (lockUUID != null) {
            addHoldDialog(lockUUID)
        }
    }

    /**
     * Setting this as the delegate means the add-hold choices return through holdOpenTapped,
     * setTimeTapped or setScheduleTapped.
     */
    private fun addHoldDialog(lockUUID: String) {
        val dialog = AddHoldDialog()
        dialog.delegate = this
        dialog.lockUUID = lockUUID
        dialog.show(supportFragmentManager, "addHold")
    }

    private fun holdActionsDialog(hold: SEHold) {
        val dialog = HoldActionsDialog()
        dialog.hold = hold
        dialog.delegate = this
        dialog.show(supportFragmentManager, "holds")
    }

    override fun holdRemoved() {
        updateHoldButton()
    }

    /**
     * Uses the holdOpen overload without an end date, whereas endDateSelected passes one. Either
     * way the button is updated on success.
     */
    override fun holdOpenTapped(lockUUID: String) {
        ApiClient(this).holdOpen(lockUUID) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                updateHoldButton()
            }
        }
    }

    /**
     * The duration dialog reports its end date back through endDateSelected.
     */
    override fun setTimeTapped(lockUUID: String) {
        val dialog = HoldDurationDialog()
        dialog.isCancelable = false
        dialog.lockUUID = lockUUID
        dialog.delegate = this
        dialog.show(supportFragmentManager, "holdDuration")
    }

    /**
     * The schedule dialog reports its date range back through datesSelected.
     */
    override fun setScheduleTapped(lockUUID: String) {
        val dialog = ScheduleHoldDialog()
        dialog.lockUUID = lockUUID
        dialog.delegate = this
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "scheduleHold")
    }

    override fun endDateSelected(lockUUID: String, date: Date) {
        ApiClient(this).holdOpen(lockUUID, date) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                updateHoldButton()
            }
        }
    }

    override fun datesSelected(lockUUID: String, startDate: Date, endDate: Date) {
        ApiClient(this).scheduleHold(lockUUID, startDate, endDate) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                updateHoldButton()
            }
        }
    }

    /**
     * Returns true as soon as any device allows a new hold, and false when the list is empty.
     */
    internal fun canAddHold(): Boolean {
        for (device in devices) {
            if (device.canAddHold(this)) {
                return true
            }
        }

        return false
    }

    /**
     * Calls completion once for each device's hold lookup. With three devices the button is reset
     * three times and the last callback wins, and with no devices completion never runs and the
     * button stays as it is.
     */
    private fun hold(completion: (SEHold?) -> Unit) {
        for (device in devices) {
            device.hold(this) { hold ->
                completion(hold)
            }
        }
    }

    /**
     * Returns the first device in list order that allows a hold, which is the lock targeted when a
     * new hold is added.
     */
    internal fun getHoldDevice(context: Context): PersistedNokeDevice? {
        for (device in devices) {
            if (device.canAddHold(context)) {
                return device
            }
        }

        return null
    }

    /**
     * Each hold result resets the enabled state and rebinds the click listener, and the listener
     * captures that particular result. Tapping then opens actions for an existing hold or adds a
     * hold to getHoldDevice's lock.
     */
    internal fun updateHoldButton() {
        hold { hold ->
            runOnUiThread {
                holdOpenButton?.isEnabled = canAddHold()
                holdOpenButton?.setOnClickListener {
                    holdButtonTapped(hold, getHoldDevice(this)?.uuid)
                }
            }
        }
    }


    /**
     * Asks for confirmation before sending the access request.
     */
    private fun clickRequestAccess() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.request_access)
            .setMessage(R.string.request_access_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                requestAccess()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()

        alertDialog.show()
    }

    /**
     * Sends both the unit's userUUID and the unit's UUID. The success dialog is posted to the UI
     * thread because the callback may arrive on another thread.
     */
    private fun requestAccess() {
        ApiClient(this).requestManagerAccess(unit.userUUID, unit.uuid) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                runOnUiThread {
                    showSuccessDialog()
                }
            }
        }
    }

    internal fun showSuccessDialog() {
        android.app.AlertDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(R.string.access_requested)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    override fun locationAccessNotGranted() {
    }
}

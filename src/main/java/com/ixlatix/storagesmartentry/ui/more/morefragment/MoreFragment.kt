/*
 * Shows a one-section list of menu rows and turns a tap on a row into a screen launch, a dialog or
 * a server call. The fragment is both the data source and the delegate of its SectionedAdapter.
 * numberOfRows and bindData read settingsRows, and itemTapped dispatches by comparing the tapped
 * row's title with localized strings, so each row is identified by its displayed text, not by its
 * position. The view model supplies the titles; observeViewModel swaps the list in and redraws it,
 * while showBadge and stored preference flags decide which rows show a notification accessory.
 * Work that goes through ApiClient, DatabaseHelper or SiteHelper returns in callbacks that move
 * back onto the UI thread before touching views or dialogs.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.controllers.WeatherRefreshCache
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.storagesmartentry.fobs.foblist.FobsActivityV2
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.helpers.SupportNumberHelper
import com.ixlatix.storagesmartentry.helpers.location.GeofenceBroadcastReceiver
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.account.AccountActivity
import com.ixlatix.storagesmartentry.ui.fobs.FobLookupScannerActivity
import com.ixlatix.storagesmartentry.ui.install.InstallerResourcesActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import com.ixlatix.storagesmartentry.ui.more.AboutActivity
import com.ixlatix.storagesmartentry.ui.more.AccessCodesActivity
import com.ixlatix.storagesmartentry.ui.more.CreateSupportTicketActivity
import com.ixlatix.storagesmartentry.ui.more.GatewaysActivity
import com.ixlatix.storagesmartentry.ui.more.HelpAndSupportActivity
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.more.SecurityActivity
import com.ixlatix.storagesmartentry.ui.more.SettingsActivity
import com.ixlatix.storagesmartentry.ui.more.SupportDialogFragment
import com.ixlatix.storagesmartentry.ui.more.SupportTicketsActivity
import com.ixlatix.storagesmartentry.ui.more.wear.WatchDebugActivity
import com.ixlatix.storagesmartentry.ui.notes.AddUnitNoteActivity
import com.ixlatix.storagesmartentry.ui.qrscanner.ScanQrActivity
import com.ixlatix.storagesmartentry.ui.sitemap.SiteMapSitesActivity
import com.ixlatix.storagesmartentry.ui.units.SelectDemoModeUnitActivity
import com.ixlatix.storagesmartentry.ui.units.SelectDeviceActivity
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Implements the adapter's data source and delegate interfaces and the support dialog listener.
 * Rows are matched by title text, so every title the view model emits needs a matching branch in
 * detailText and itemTapped, or the row has an empty subtitle and only logs when tapped.
 */
@AndroidEntryPoint
/**
 * A fragment representing the list of settings rows.
 */
class MoreFragment : Hilt_MoreFragment(), AdapterDataSource, AdapterDelegate, SupportDialogFragment.SupportDialogListener {
    /**
     * Supplies the row titles through settingsRows; observeViewModel is the only place that reads
     * it.
     */
    private val viewModel by viewModels<MoreFragmentViewModel>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Built in setViews. Until then every adapter?.notify call in this fragment does nothing.
     */
    var adapter: SectionedAdapter? = null
    /**
     * Holds titles in display order, and indexOf on it gives the position passed to
     * notifyItemChanged. It starts empty, so the list shows zero rows until the view model emits.
     */
    private var settingsRows = arrayListOf<String>()
    /**
     * The most recent progress HUD from showLoading; hideLoading dismisses only this one.
     */
    var dialog: KProgressHUD? = null
    /**
     * Set when any account setup requirement is incomplete (checkAccountSetupStatus), cleared by
     * removeSetupBadge, and read only when binding the settings row.
     */
    var showBadge: Boolean = false
    /**
     * Created in onCreateView and null before that, so earlier ?. calls on it are skipped.
     */
    var sharedPreferencesHelper: SharedPreferencesHelper? = null
    /**
     * True only between onAttach and onDetach. The async setup-status callback checks it before
     * touching the UI.
     */
    var contextAvailable: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The preferences helper is built before setViews, because bindData reads it for the
        // installer tools badge.
        val fragmentView = inflater.inflate(R.layout.fragment_more, container, false)
        sharedPreferencesHelper = SharedPreferencesHelper(requireActivity().application)

        // LiveData delivers values only once the view lifecycle is started, which comes after
        // setViews has created the adapter that the observer notifies.
        observeViewModel()
        setViews(fragmentView)

        return fragmentView
    }

    /**
     * Every row lives in this single section, and numberOfRows ignores its section argument.
     */
    override fun numberOfSections(): Int {
        return 1
    }

    override fun onResume() {
        debugLog("MORE", "ON RESUME")
        super.onResume()
        // Redraws the installer tools row on return so that its badge matches
        // installChecklistNeeded, which may have changed on another screen. indexOf gives -1 when
        // the row is not in the list, and the guard skips that case.
        val index = settingsRows.indexOf(getString(R.string.installer_tools))

        if (index != -1) {
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Handles only request code 10, the device picker started by selectDevice. Cancelled results,
     * a null intent or a missing or null selectedDevice extra are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10 -> {
                    if (data.hasExtra("selectedDevice")) {
                        val selectedDevice: PersistedNokeDevice? =
                            data.getParcelableExtra("selectedDevice")
                        if (selectedDevice != null) {
                            // A single picked device becomes a one-element UUID list for
                            // replaceBatteries.
                            deviceSelected(selectedDevice)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when a show or hide transaction reveals this fragment again. It re-queries setup
     * status and redraws every row, since either badge may now be stale.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            debugLog(TAG, "HIDDEN CHANGED TO NOT HIDDEN")
            checkAccountSetupStatus()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextAvailable = true
    }

    override fun onDetach() {
        super.onDetach()
        contextAvailable = false
    }

    /**
     * Calls the server only when the stored setup progress flag is true. The callback may arrive
     * after the fragment has left its activity, so it checks contextAvailable and isAdded before
     * switching to the UI thread.
     */
    private fun checkAccountSetupStatus() {
        activity?.let { activity ->
            if (sharedPreferencesHelper?.checkUserAccountSetupProgress == true) {
                ApiClient(activity.applicationContext).getUserAccountSetupStatus { statusList, requirementsStatusesList ->
                    if (contextAvailable && isAdded) {
                        activity.runOnUiThread {
                            // Example: completion flags [true, false, true] contain false, so the
                            // badge shows. An empty list or all-true flags clear it.
                            val statuses = requirementsStatusesList.map { it.complete }
                            showBadge = statuses.contains(false) == true

                            val index = settingsRows.indexOf(
                                activity.getString(R.string.settings),
                            )

                            // Redraws only the settings row, the one row whose accessory depends
                            // on showBadge.
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the settings badge and redraws that row. It does nothing while the fragment has no
     * activity.
     */
    fun removeSetupBadge() {
        activity?.let { activity ->
            showBadge = false

            val index = settingsRows.indexOf(
                activity.getString(R.string.settings),
            )

            adapter?.notifyItemChanged(index)
        }
    }

    private fun observeViewModel() {
        // Replaces the whole list and redraws every row, since rows may be added, removed or
        // reordered between emissions.
        viewModel.settingsRows.observe(viewLifecycleOwner) {
            settingsRows = it as ArrayList<String>
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setViews(view: View) {
        // With no host activity the adapter is never built and the list stays empty.
        val context = activity ?: return
        with(view) {
            recyclerView = findViewById(R.id.recycler_view)
        }
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The fragment is passed as the data source here and set as the delegate on the next
            // line, so taps reach itemTapped.
            this@MoreFragment.adapter = SectionedAdapter(context, this@MoreFragment)
            this@MoreFragment.adapter?.setDelegate(this@MoreFragment)
            adapter = this@MoreFragment.adapter
        }
    }

    /**
     * Starts the account screen from the activity with request code 120, so its result goes to
     * MainActivity's onActivityResult, not to this fragment. Nothing happens under any other host.
     */
    private fun accountTapped() {
        val activity = activity ?: return

        if (activity is MainActivity) {
            activity.startActivityForResult(Intent(activity, AccountActivity::class.java), 120)
        }
    }

    private fun tutorialsTapped() {
    }

    /**
     * Offers three choices. Replace all sends every stored device UUID. Replace low first asks the
     * server for lock info, then reads the low-battery UUIDs from the database inside that
     * callback, so the local query runs only after the refresh call returns. Replace one opens the
     * device picker, whose result comes back through onActivityResult. A null UUID list from the
     * database becomes an empty list.
     */
    private fun replaceBatteriesTapped() {
        val activity = activity as? MainActivity ?: return

        activity.let {
            val dialog = AlertDialog.Builder(it)
                .setTitle(R.string.replace_batteries)
                .setPositiveButton(R.string.replace_all) { _, _ ->
                    DatabaseHelper(it.applicationContext).allDeviceUUIDs { uuids ->
                        replaceBatteries(uuids ?: listOf())
                    }
                }
                .setNeutralButton(R.string.replace_low) { _, _ ->
                    ApiClient(it.applicationContext).getLockInfo {
                        DatabaseHelper(activity.applicationContext).lowBatteryUUIDs { uuids ->
                            replaceBatteries(uuids ?: listOf())
                        }
                    }
                }
                .setNegativeButton(R.string.replace_one) { _, _ ->
                    selectDevice()
                }
                .create()
            dialog.show()
        }
    }

    /**
     * Sends all UUIDs in one request, and an empty list is still sent. The success dialog is
     * posted to the UI thread because the callback's thread is not guaranteed to be the main one.
     */
    internal fun replaceBatteries(uuids: List<String>) {
        activity?.let {
            ApiClient(it.applicationContext).lockBatteryReplace(
                uuids,
            ) { error: SEError? ->

                if (error != null) {
                    errorDialog(it, error)
                } else {
                    it.runOnUiThread {
                        basicDialog(
                            it,
                            getString(R.string.success),
                            getString(R.string.replace_battery_success),
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to this fragment's
     * onActivityResult under code 10.
     */
    private fun selectDevice() {
        val activity = activity
        if (activity != null) {
            startActivityForResult(Intent(activity, SelectDeviceActivity::class.java), 10)
        }
    }

    private fun deviceSelected(device: PersistedNokeDevice) {
        replaceBatteries(listOf(device.uuid))
    }

    private fun installerToolsTapped() {
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, InstallerResourcesActivity::class.java))
        }
    }

    private fun settingsTapped() {
        val activity = activity

        if (activity != null) {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    private fun feedbackTapped() {
        val activity = activity as? MainActivity

        activity?.let {
            it.showFeedbackActivity()
        }
    }

    /**
     * Opens the fob scanner with scanType set to ManagerSync. The same extra key carries gateway
     * in addGatewayTapped.
     */
    private fun syncFobTapped() {
        val activity = activity

        if (activity != null) {
            val fobIntent = Intent(activity, ScanFobActivityV2::class.java).apply {
                putExtra("scanType", "ManagerSync")
            }
            activity.startActivity(fobIntent)
        }
    }

    /**
     * Shows the blocking HUD before the request. The callback hides it on the UI thread before
     * showing either the error or the success dialog. The success message says only that the sync
     * was started.
     */
    private fun syncSiteDetails() {
        activity?.let {
            showLoading()
            ApiClient(it.applicationContext).syncUnitDetails { error ->
                it.runOnUiThread {
                    hideLoading()
                    if (error != null) {
                        errorDialog(it, error)
                    } else {
                        val dialog = AlertDialog.Builder(it)
                            .setTitle(R.string.success)
                            .setMessage(R.string.unit_details_sync_initiated)
                            .setPositiveButton(R.string.ok) { _, _ ->
                            }
                            .create()
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Creates the HUD only while the fragment is added. It cannot be cancelled, so the user waits
     * for hideLoading. Calling this again replaces the stored reference, and only the newest HUD
     * can then be dismissed.
     */
    private fun showLoading() {
        activity?.let { activity ->
            if (isAdded) {
                runOnUIThreadIfValid(activity) {
                    dialog = KProgressHUD.create(activity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorPrimary,
                            ),
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Dismisses whatever HUD is stored and does nothing when none exists or the fragment has no
     * activity.
     */
    internal fun hideLoading() {
        activity?.let { activity ->
            runOnUIThreadIfValid(activity) {
                dialog?.dismiss()
            }
        }
    }

    private fun addGatewayTapped() {
        val activity = activity

        if (activity != null) {
            val qrIntent = Intent(activity, ScanQrActivity::class.java).apply {
                putExtra("scanType", "gateway")
            }
            activity.startActivity(qrIntent)
        }
    }

    private fun lockScannerTapped() {
        val activity = activity

        if (activity != null) {
            // The mode extra is set to Scan for the lock scanner screen.
            val intent = Intent(activity, ScanLockActivity::class.java).apply {
                putExtra("mode", "Scan")
            }
            activity.startActivity(intent)
        }
    }

    private fun gatewaysTapped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(Intent(activity, GatewaysActivity::class.java))
        }
    }

    private fun securityTapped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(Intent(activity, SecurityActivity::class.java))
        }
    }

    private fun fobsTapped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(Intent(activity, FobsActivityV2::class.java))
        }
    }

    private fun fobLookupTapped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(Intent(activity, FobLookupScannerActivity::class.java))
        }
    }

    /**
     * Flips the stored simulated installer flag, then relaunches MainActivity with CLEAR_TOP and
     * finishes the current activity.
     */
    private fun installerViewTapped() {
        val activity = activity

        if (activity != null) {
            sharedPreferencesHelper?.let {
                // The double-bang throws if the stored flag reads as null.
                it.simulatedInstallerMode = !it.simulatedInstallerMode!!
            }

            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Resets jammed-lock popups as soon as the row is tapped, before the user confirms.
     */
    private fun logoutTapped() {
        val activity = activity

        if (activity != null) {
            NokeDeviceController.getInstance(activity.applicationContext).resetJammedPopups()
            // On yes, marks the user off site, unregisters the device and clears preferences,
            // notified units, the geofence checklist job, the selected site, the weather refresh
            // time and the local database. It then stops scanning, clears known devices and
            // replaces this activity with the login screen. Choosing no only dismisses the dialog.
            val dialog =
                AlertDialog.Builder(getActivity())
                    .setTitle(R.string.logout)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        ApiClient(activity.applicationContext).onSite(false)
                        ApiClient(activity.applicationContext).unregisterDevice("TOKEN_NOT_REQUIRED")
                        // The login intent is only built here; it is started at the end, after all
                        // state has been cleared.
                        val intent = Intent(getActivity(), LoginValidateActivity::class.java)
                        sharedPreferencesHelper?.logout()
                        // clear notifications
                        NokeDeviceController.getInstance(activity.applicationContext).clearNotifiedUnits()
                        // Kill off location tracking workers
                        val geofenceBroadcastReceiver = GeofenceBroadcastReceiver()
                        geofenceBroadcastReceiver.cancelInstallChecklistJob(context)
                        SiteHelper.clearSite()
                        WeatherRefreshCache.lastRefreshTime = null

                        DatabaseHelper(activity.applicationContext).clearData()
                        // Scanning stops before the device list is cleared.
                        NokeDeviceController.getInstance(activity.applicationContext).stopScanning(activity.applicationContext)
                        NokeDeviceController.getInstance(activity.applicationContext).clearDevices()
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                    }
                    .create()
            dialog.show()
        }
    }

    /**
     * Opens a connection to a fixed URL, wraps its input stream without reading from it, and
     * always disconnects in finally. Connection failures surface as IOException to the caller.
     */
    @Throws(IOException::class)
    private fun hitLogoutUrl() {
        val logoutUrl = URL("https://auth.sso.example/logout?client_id=YOUR_CLIENT_ID&redirect_uri=https%3A%2F%2Fbackend.sso.example%2Fsso%2Fauthorization-code%2Fcallback&response_type=code&scope=openid&state=YOUR_STATE")
        with(logoutUrl.openConnection() as HttpURLConnection) {
            try {
                BufferedInputStream(inputStream)
            } finally {
                disconnect()
            }
        }
    }

    /**
     * Users for whom isClient returns true go straight to the help screen. All others get
     * SupportDialogFragment with this fragment as delegate, and its buttons call back into the
     * SupportDialogListener methods below.
     */
    private fun supportTapped() {
        val activity = activity

        if (activity != null) {
            if (PermissionHelper(activity.applicationContext).isClient()) {
                activity.startActivity(Intent(activity, HelpAndSupportActivity::class.java))
            } else {
                val supportDialog = SupportDialogFragment()
                supportDialog.setDelegate(this)
                supportDialog.show(activity.supportFragmentManager, "Support")
            }
        }
    }

    /*
    AdapterDataSource
     */

    override fun viewHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Every row uses the same cell layout, whatever the viewType.
        val view =
            LayoutInflater.from(context).inflate(R.layout.basic_detail_cell, parent, false)
        return BasicDetailCell(view)
    }

    override fun numberOfRows(inSection: Int): Int {
        return settingsRows.size
    }

    /**
     * Fills one recycled cell from the title at indexPath.row. Holders of any other type are left
     * untouched.
     */
    override fun bindData(
        holder: RecyclerView.ViewHolder,
        indexPath: IndexPath,
    ) {
        val basicDetailCell = holder as? BasicDetailCell ?: return
        val title = settingsRows[indexPath.row]

        basicDetailCell.titleTextView.text = title
        // Resets the accessory first because cells are reused: a cell that last showed a badge
        // would otherwise keep it on an unrelated row.
        basicDetailCell.setAccessoryType(AccessoryType.None, indexPath)
        if (title == getString(R.string.settings)) {
            val accessory =
                if (showBadge) {
                    AccessoryType.Notification
                } else {
                    AccessoryType.None
                }

            basicDetailCell.setAccessoryType(accessory, indexPath)
        } else if (title == getString(R.string.installer_tools)) {
            if (activity != null) {
                val isChecklistNeeded: Boolean? =
                    sharedPreferencesHelper?.installChecklistNeeded

                val accessory =
                    if (isChecklistNeeded == true) {
                        AccessoryType.Notification
                    } else {
                        AccessoryType.None
                    }

                basicDetailCell.setAccessoryType(accessory, indexPath)
            }
        }

        basicDetailCell.detailTextView.text = detailText(title)
    }

    /**
     * Maps a row title to its tooltip text. Titles with no branch, including any new row, get an
     * empty subtitle.
     */
    private fun detailText(row: String): String {
        var text = ""

        when (row) {
            getString(R.string.account) -> {
                text = getString(R.string.account_tooltip)
            }
            getString(R.string.about) -> {
                text = getString(R.string.about_tooltip)
            }
            getString(R.string.help_and_support) -> {
                text = getString(R.string.help_and_support_tooltip)
            }
            getString(R.string.replace_batteries) -> {
                text = getString(R.string.replace_batteries_tooltip)
            }
            getString(R.string.settings) -> {
                text = getString(R.string.settings_tooltip)
            }
            getString(R.string.feedback) -> {
                text = getString(R.string.feedback_tooltip)
            }
            getString(R.string.sync_fob_tenant) -> {
                text = getString(R.string.sync_fob_for_tenant_tooltip)
            }
            getString(R.string.security) -> {
                text = getString(R.string.security_tooltip)
            }
            getString(R.string.add_gateway) -> {
                text = getString(R.string.add_gateway_tooltip)
            }
            getString(R.string.lock_scanner) -> {
                text = getString(R.string.lock_scanner_tooltip)
            }
            getString(R.string.logout) -> {
                text = getString(R.string.logout_tooltip)
            }
            getString(R.string.fobs) -> {
                text = getString(R.string.fobs_tooltip)
            }
            getString(R.string.gateways) -> {
                text = getString(R.string.gateways_tooltip)
            }
            getString(R.string.sync_unit_details) -> {
                text = getString(R.string.sync_unit_details_tooltip)
            }
            getString(R.string.installer_tools) -> {
                text = getString(R.string.installer_tools_tooltip)
            }
            getString(R.string.demo_mode) -> {
                text = getString(R.string.demo_mode_tooltip)
            }
            getString(R.string.end_demo) -> {
                text = getString(R.string.end_demo_tooltip)
            }
            getString(R.string.fob_lookup) -> {
                text = getString(R.string.fob_lookup_tooltip)
            }
            getString(R.string.view_eula) -> {
                text = getString(R.string.view_eula_tooltip)
            }
            getString(R.string.access_codes) -> {
                text = getString(R.string.access_codes_tooltip)
            }
            getString(R.string.support_tickets) -> {
                text = getString(R.string.support_tickets_tooltip)
            }
            getString(R.string.suggest_improvement) -> {
                text = getString(R.string.suggest_improvement_tooltip)
            }
            getString(R.string.manage_facility_maps) -> {
                text = getString(R.string.manage_facility_maps_tooltip)
            }
            getString(R.string.installer_view) -> {
                text = getString(R.string.installer_view_tooltip)
            }
            getString(R.string.report_an_issue) -> {
                text = getString(R.string.report_an_issue_tooltip)
            }
            "Watch Debug" -> {
                text = "Debug connected wear device"
            }
        }

        return text
    }

    /*
    AdapterDelegate
    */

    override fun itemTapped(indexPath: IndexPath) {
        // Dispatches on the tapped row's title. Because titles come from getString, they have to
        // match the strings the view model placed in settingsRows.
        when (settingsRows[indexPath.row]) {
            getString(R.string.account) -> {
                accountTapped()
            }
            getString(R.string.about) -> {
                aboutTapped()
            }
            getString(R.string.help_and_support) -> {
                supportTapped()
            }
            getString(R.string.replace_batteries) -> {
                replaceBatteriesTapped()
            }
            getString(R.string.settings) -> {
                settingsTapped()
            }
            getString(R.string.feedback) -> {
                feedbackTapped()
            }
            getString(R.string.sync_fob_tenant) -> {
                syncFobTapped()
            }
            getString(R.string.security) -> {
                securityTapped()
            }
            getString(R.string.add_gateway) -> {
                addGatewayTapped()
            }
            getString(R.string.lock_scanner) -> {
                lockScannerTapped()
            }
            getString(R.string.logout) -> {
                logoutTapped()
            }
            getString(R.string.fobs) -> {
                fobsTapped()
            }
            getString(R.string.gateways) -> {
                gatewaysTapped()
            }
            getString(R.string.sync_unit_details) -> {
                syncSiteDetails()
            }
            getString(R.string.installer_tools) -> {
                installerToolsTapped()
            }
            // Both demo titles share one handler, which decides the direction from the stored
            // demoMode flag, not from which title was tapped.
            getString(R.string.demo_mode),
            getString(R.string.end_demo),
            -> {
                demoModeTapped()
            }
            getString(R.string.fob_lookup) -> {
                fobLookupTapped()
            }
            getString(R.string.view_eula) -> {
                viewEulaTapped()
            }
            getString(R.string.access_codes) -> {
                accessCodesTapped()
            }
            getString(R.string.support_tickets) -> {
                supportTicketsTapped()
            }
            getString(R.string.suggest_improvement) -> {
                suggestImprovementTapped()
            }
            getString(R.string.manage_facility_maps) -> {
                manageSiteMapsTapped()
            }
            getString(R.string.installer_view) -> {
                installerViewTapped()
            }
            getString(R.string.report_an_issue) -> {
                reportAnIssueTapped()
            }
            "Watch Debug" -> {
                watchDebugTapped()
            }
            else -> {
                // Titles with no branch are only logged; the tap has no visible effect.
                debugLog(TAG, "Unhandled settings row")
            }
        }
    }

    private fun reportAnIssueTapped() {
        activity?.let { activity ->
            startActivity(Intent(activity, AddUnitNoteActivity::class.java))
        }
    }

    /**
     * Unlike the other handlers, this uses requireActivity and throws if the fragment is detached.
     */
    private fun watchDebugTapped() {
        startActivity(Intent(requireActivity(), WatchDebugActivity::class.java))
    }

    /**
     * A stored false opens demo unit selection. True or null turns demo mode off, deletes demo
     * units, shares and users, and restarts MainActivity before finishing the current activity.
     */
    private fun demoModeTapped() {
        activity?.let { activity ->
            val demoMode = sharedPreferencesHelper?.demoMode

            if (demoMode == false) {
                selectDemoUnit()
            } else {
                sharedPreferencesHelper?.demoMode = false
                DatabaseHelper(activity.applicationContext).clearDemoModeUnits()
                DatabaseHelper(activity.applicationContext).deleteAllDemoModeShares()
                DatabaseHelper(activity.applicationContext).deleteAllDemoModeUsers()

                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    private fun selectDemoUnit() {
        activity?.let { activity ->
            val intent = Intent(activity, SelectDemoModeUnitActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /*
    SupportDialogListener
     */
    override fun faqsTapped() {
        // Opens the flavor's support URL with any app that handles ACTION_VIEW. Using context
        // means nothing happens when detached.
        val supportUrl = FlavorDefines.supportURL

        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl)))
    }

    override fun viewTenantSupportTappped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(
                Intent(
                    getActivity(),
                    HelpAndSupportActivity::class.java,
                ),
            )
        }
    }

    /**
     * Works only under MainActivity. It looks up the selected site, picks the support number for
     * that site's country, and hands it to MainActivity.call.
     */
    override fun callSupportTapped() {
        val activity = activity
        if (activity is MainActivity) {
            SiteHelper.selectedSite(activity, false) { site ->
                val supportNumber = SupportNumberHelper().getSupportNumberString(activity, site.country)
                activity.call(supportNumber)
            }
        }
    }

    /**
     * Builds a tel: URI from the stored site number and does nothing when no number is stored or
     * the host is not MainActivity.
     */
    override fun callFrontDeskTapped() {
        val siteNumber = SiteHelper.getNumber()

        if (siteNumber != null) {
            val telLink = "tel:$siteNumber"
            val activity = activity

            if (activity is MainActivity) {
                activity.call(telLink)
            }
        }
    }

    private fun accessCodesTapped() {
        activity?.let { activity ->
            activity.startActivity(Intent(getActivity(), AccessCodesActivity::class.java))
        }
    }

    private fun aboutTapped() {
        val activity = activity

        if (activity != null) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    /**
     * Looks up the selected site and opens its EULA only if URLUtil accepts the URL. An invalid or
     * empty URL silently does nothing beyond the log line.
     */
    private fun viewEulaTapped() {
        val activity = activity
        activity?.let {
            SiteHelper.selectedSite(it) { site ->
                debugLog(TAG, "VIEW EULA TAPPED" + site.eulaUrl)
                it.runOnUiThread {
                    if (URLUtil.isValidUrl(site.eulaUrl)) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site.eulaUrl)))
                    }
                }
            }
        }
    }

    /**
     * Opens a fixed external form in a browser through ACTION_VIEW, and only while attached.
     */
    private fun suggestImprovementTapped() {
        activity?.let {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://forms.monday.com/forms/embed/YOUR_FORM_ID?r=use1"),
                ),
            )
        }
    }

    private fun manageSiteMapsTapped() {
        activity?.let { activity ->
            startActivity(Intent(activity, SiteMapSitesActivity::class.java))
        }
    }

    /**
     * Reached from the support dialog's submit button, not from a list row.
     */
    override fun submitTicketTapped() {
        activity?.let { activity ->
            startActivity(Intent(activity, CreateSupportTicketActivity::class.java))
        }
    }

    private fun supportTicketsTapped() {
        activity?.let { activity ->
            startActivity(Intent(activity, SupportTicketsActivity::class.java))
        }
    }

    companion object {
        /**
         * Used as the debugLog tag, and the class's simple name is stable for log filtering.
         */
        val TAG: String = MoreFragment::class.java.simpleName

        /**
         * Takes no arguments, and the fragment reads no arguments bundle.
         */
        fun newInstance() = MoreFragment()
    }
}

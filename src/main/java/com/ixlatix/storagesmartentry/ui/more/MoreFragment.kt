/*
 * Builds and serves the list on the "More" screen. setupRows fills settingsRows from the user's
 * client status, permissions, feature flags, demo mode, alarm count and selected site. The
 * fragment then acts as data source and delegate for a SectionedAdapter that draws each title as a
 * BasicDetailCell. Rows are identified only by their localized title, so detailText and itemTapped
 * map each title back to its tooltip and to a handler that opens a screen, shows a dialog, starts
 * a sync or logs out. settingsRows is the shared state: it must be filled before the adapter reads
 * it, and rebuilt and re-notified whenever the fragment is shown again.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.controllers.WeatherRefreshCache
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.account.AccountActivity
import com.ixlatix.storagesmartentry.ui.fobs.FobLookupScannerActivity
import com.ixlatix.storagesmartentry.ui.fobs.ScanFobActivity
import com.ixlatix.storagesmartentry.ui.install.InstallerResourcesActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import com.ixlatix.storagesmartentry.ui.qrscanner.ScanQrActivity
import com.ixlatix.storagesmartentry.ui.units.SelectDemoModeUnitActivity
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Serves as its own adapter data source and delegate, and as the SupportDialogFragment listener.
 * The overrides that are not adapter methods (faqsTapped, viewTenantSupportTappped,
 * callSupportTapped, callFrontDeskTapped, submitTicketTapped) are the support dialog's callbacks.
 */
class MoreFragment : Fragment(), AdapterDataSource, AdapterDelegate, SupportDialogFragment.SupportDialogListener {

    private lateinit var recyclerView: RecyclerView
    /**
     * Null until setViews runs; a new adapter is created each time the view is created.
     */
    var adapter: SectionedAdapter? = null

    /**
     * Ordered row titles: position n here is adapter row n, and the title text itself is the key
     * that detailText and itemTapped match on. setupRows replaces the whole list rather than
     * editing it.
     */
    var settingsRows: ArrayList<String> =  ArrayList()
    /**
     * Holds only the most recent HUD created by showLoading, which is the one hideLoading
     * dismisses.
     */
    var dialog: KProgressHUD? = null

    companion object {
        val TAG: String = MoreFragment::class.java.simpleName

        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    /**
     * Wires the RecyclerView to a vertical LinearLayoutManager and a new SectionedAdapter. Both
     * use this fragment as data source and delegate, so all counts and bindings read settingsRows.
     */
    private fun setViews(view: View) {
        val _activity = activity ?: return

        view.findViewById<View>(R.id.recycler_view).apply {
            recyclerView = this as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(_activity)
            this@MoreFragment.adapter = SectionedAdapter(_activity, this@MoreFragment)
        }

        // The !! holds because the apply block above always assigns adapter once activity is
        // non-null, and the early return covers the null case.
        adapter!!.delegate = this@MoreFragment
        recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_more, container, false)

        // Rows are built before the adapter is attached, so the adapter's first row count reflects
        // whatever getAlarmCount has delivered to its callback by then.
        setupRows()
        setViews(view)

        return view
    }

    override fun onResume() {
        Log.d("MORE","ON RESUME")
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again rebuilds the rows, so changes to demo mode, permissions or
        // site are picked up, then redraws every row.
        if (!hidden) {
            Log.d(TAG,"HIDDEN CHANGED TO NOT HIDDEN")
            setupRows()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds settingsRows inside the getAlarmCount callback. Example: a non-client with no alarms,
     * demo mode off, no extra permissions and no feature flag starts from 11 rows, drops security
     * to 10, gains demo_mode to reach 11, is sorted, and gets logout appended for 12. A client not
     * in demo mode ends with 7: 5 base rows, plus settings, plus logout.
     */
    private fun setupRows() {

        val _activity = activity ?: return

        DatabaseHelper(_activity).getAlarmCount { alarmCount ->

            settingsRows =  if (PermissionHelper(_activity).isClient()) {
                // Client base list; it has no security row, so the alarm check below changes
                // nothing for clients.
                arrayListOf(
                    getString(R.string.about),
                    getString(R.string.account),
                    getString(R.string.help_and_support),
                    getString(R.string.fobs),
                    getString(R.string.feedback)
                )
            } else {
                // Non-client base list of 11 titles.
                arrayListOf(
                    getString(R.string.about),
                    getString(R.string.account),
                    getString(R.string.help_and_support),
                    getString(R.string.settings),
                    getString(R.string.security),
                    getString(R.string.suggest_improvement),
                    getString(R.string.feedback),
                    getString(R.string.sync_fob_tenant),
                    getString(R.string.add_gateway),
                    getString(R.string.tutorials),
                    getString(R.string.lock_scanner)
                )
            }

            val siteHelper = SiteHelper

            // With no alarms the security row is dropped; remove deletes only the first matching
            // title.
            if (alarmCount == 0) {
                settingsRows.remove(getString(R.string.security))
            }

            // Demo rows go to every non-client, and to clients only while demo mode is on. A
            // client in demo mode therefore sees end_demo but never demo_mode.
            if (!PermissionHelper(_activity).isClient() || SharedPreferencesHelper(
                        _activity
                ).demoMode) {

                if (SharedPreferencesHelper(_activity).demoMode) {
                    // The index only places the row temporarily; the sort below decides the final
                    // order.
                    settingsRows.add(2, getString(R.string.end_demo))
                } else {
                    settingsRows.add(2, getString(R.string.demo_mode))
                }
            }


            if (!PermissionHelper(_activity).isClient()) {
                if (PermissionHelper(_activity).has(PermissionHelper.Permission.SupportGetAccessCodes)) {
                    settingsRows.add(_activity.getString(R.string.access_codes))
                }

                if (PermissionHelper(_activity).has(PermissionHelper.Permission.ManageGateways)) {
                    // The fixed index 5 is overridden by the later sort for every row added before
                    // that sort runs.
                    settingsRows.add(5, getString(R.string.gateways))
                }

                if (PermissionHelper(_activity).has(PermissionHelper.Permission.ViewInstallerTools)) {
                    settingsRows.add(5, getString(R.string.installer_tools))
                }

                if (PermissionHelper(_activity).has(PermissionHelper.Permission.ManageFobs)) {
                    settingsRows.add(5, getString(R.string.fob_lookup))
                }

                if (PermissionHelper(_activity).has(PermissionHelper.Permission.SyncSites)) {
                    // Added only for sites whose pms is exactly "sitelink" or "storedge". If this
                    // callback runs after the sort below, the row stays at index 5 instead of its
                    // alphabetical place.
                    siteHelper.selectedSite(_activity) {
                        if (it.pms == "sitelink" || it.pms == "storedge") {
                            settingsRows.add(5, getString(R.string.sync_unit_details))
                        }
                    }
                }

                // Both the feature flag and the matching permission are needed.
                if (FeatureFlagHelper(_activity).has(FeatureFlagHelper.Feature.ViewHubspotTickets) && PermissionHelper(_activity).has(PermissionHelper.Permission.ViewHubspotTickets)) {
                    settingsRows.add(getString(R.string.support_tickets))
                }
            } else {
                // Clients always get a settings row; non-clients already have one in their base
                // list.
                settingsRows.add(2, getString(R.string.settings))
            }

            // Natural String order compares UTF-16 code units, so the list ends up
            // case-sensitively alphabetical by localized title. Logout is appended after sorting
            // so it is last.
            settingsRows.sort()
            settingsRows.add(getString(R.string.logout))

           // When the selected site has a non-null, non-empty eulaUrl, view_eula is added. Logout
           // is then removed, the list re-sorted and logout appended again, so logout stays the
           // final row.
           siteHelper.selectedSite(_activity, false) {
                    if (it.eulaUrl != null && it.eulaUrl != ""){
                        settingsRows.add(getString(R.string.view_eula))
                        settingsRows.remove(getString(R.string.logout))
                        settingsRows.sort()
                        settingsRows.add(getString(R.string.logout))
                    }
            }
        }

    }

    private fun accountTapped() {
        val _activity = activity ?: return
        startActivity(Intent(_activity, AccountActivity::class.java))
    }

    private fun installerToolsTapped() {
        val _activity = activity ?: return
        startActivity(Intent(_activity, InstallerResourcesActivity::class.java))
    }

    private fun settingsTapped() {
        val _activity = activity ?: return
        startActivity(Intent(_activity, SettingsActivity::class.java))
    }

    private fun feedbackTapped() {
        // Does nothing unless the host activity is a MainActivity.
        val _activity = activity as? MainActivity ?: return
        _activity.showFeedbackActivity()
    }

    private fun syncFobTapped() {
        val _activity = activity ?: return
        val intent = Intent(_activity, ScanFobActivity::class.java)
        // The mode travels as the enum constant's name string, not as the enum value.
        intent.putExtra("mode", ScanFobActivity.FobScanType.ManagerSync.name)
        _activity.startActivity(intent)
    }

    /**
     * Shows a blocking HUD, asks the server to sync unit details, then reports either the error or
     * a success dialog.
     */
    private fun syncSiteDetails() {
        val _activity = activity ?: return
        showLoading()
        ApiClient(_activity).syncUnitDetails { error ->
            _activity.runOnUiThread {
                hideLoading()
                if (error != null) {
                    _activity.errorDialog(error)
                } else {
                    AlertDialog.Builder(_activity).setTitle(R.string.success)
                        .setMessage(R.string.unit_details_sync_initiated)
                        .setPositiveButton(R.string.ok) { _, _ -> }.create().show()
                }
            }
        }
    }

    /**
     * The HUD is non-cancellable, so it stays until hideLoading dismisses it.
     */
    private fun showLoading() {
        val _activity = activity ?: return
        _activity.runOnUiThread {
            dialog = KProgressHUD.create(_activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).setBackgroundColor(
                ContextCompat.getColor(
                    _activity,
                    R.color.colorPrimary
                )
            ).show()
        }
    }

    /**
     * Safe to call when no HUD was shown, because the null dialog case is skipped.
     */
    internal fun hideLoading() {
        val _activity = activity ?: return
        _activity.runOnUiThread {
            dialog?.let {
                it.dismiss()
            }
        }
    }

    private fun addGatewayTapped() {
        val _activity = activity ?: return
        val intent = Intent(_activity, ScanQrActivity::class.java)
        // Tells ScanQrActivity, through the "scanType" extra, that this scan is for a gateway.
        intent.putExtra("scanType", "gateway")
        _activity.startActivity(intent)
    }

    private fun lockScannerTapped() {
        val _activity = activity ?: return
        val intent = Intent(_activity, ScanLockActivity::class.java)
        intent.putExtra("mode", ScanLockActivity.ScanType.Scan.name)
        _activity.startActivity(intent)
    }

    private fun gatewaysTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, GatewaysActivity::class.java))
    }

    private fun securityTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, SecurityActivity::class.java))
    }

    private fun fobsTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, FobsActivity::class.java))
    }

    private fun fobLookupTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, FobLookupScannerActivity::class.java))
    }

    /**
     * Asks for confirmation; on yes it notifies the server, wipes local session, site, weather and
     * database state, stops scanning and clears devices, then opens login.
     */
    private fun logoutTapped() {
        val _activity = activity ?: return

        val dialog =
            AlertDialog.Builder(_activity).setTitle(R.string.logout)
                .setPositiveButton(R.string.yes) { _, _ ->

                    ApiClient(_activity).onSite(false)
                    ApiClient(_activity).unregisterDevice("TOKEN_NOT_REQUIRED")

                    val sharedPreferencesHelper = SharedPreferencesHelper(_activity)

                    val intent = Intent(_activity, LoginValidateActivity::class.java)

                    sharedPreferencesHelper.logout()
                    SiteHelper.clearSite()
                    WeatherRefreshCache.lastRefreshTime = null
                    DatabaseHelper(_activity).clearData()


                    // Clear all devices in list
                    NokeDeviceController.getInstance(_activity).stopScanning(_activity)

                    val deviceController = NokeDeviceController.getInstance(_activity)
                    deviceController.clearDevices()

                    // Finishing the current activity after starting login takes it off the back
                    // stack, so Back cannot return to the logged-in screen.
                    _activity.startActivity(intent)
                    _activity.finish()
                }.setNegativeButton(R.string.no) { _, _ -> }.create()
        dialog.show()

    }

    /**
     * Opening the connection's inputStream is what sends the GET request; the body is never read.
     * disconnect runs in finally even if the request throws.
     */
    private fun hitLogoutUrl(){
        var url = URL("https://sso-auth.example/logout?client_id=CLIENT_ID_PLACEHOLDER&redirect_uri=https%3A%2F%2Fbackend.example%2Fsso%2Fauthorization-code%2Fcallback&response_type=code&scope=openid&state=ApplicationState%7C100%7CSTATE_TOKEN_PLACEHOLDER%7CWeb%7Caws")
        val urlConnection = url.openConnection() as HttpURLConnection
        try {
            val input: InputStream = BufferedInputStream(urlConnection.inputStream)
        } finally {
            urlConnection.disconnect()
        }
    }

    /**
     * Clients go straight to HelpAndSupportActivity. Everyone else gets a SupportDialogFragment
     * whose button callbacks come back to this fragment as delegate.
     */
    private fun supportTapped() {
        val _activity = activity ?: return

        val permissionHelper = PermissionHelper(_activity)

        if (permissionHelper.isClient()) {
            _activity.startActivity(Intent(_activity, HelpAndSupportActivity::class.java))
        } else {
            val supportDialog = SupportDialogFragment()
            supportDialog.delegate = this
            supportDialog.show(_activity.supportFragmentManager, "Support")
        }
    }

    // RecyclerView Data Source
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // Every row uses the same BasicDetailCell layout, so viewType is not consulted.
        val basicDetailCell = LayoutInflater.from(context).inflate(R.layout.basic_detail_cell, parent, false)
        return BasicDetailCell(basicDetailCell)
    }

    /**
     * The whole list is one section, so only indexPath.row selects a title.
     */
    override fun numberOfSections(): Int {
        return 1
    }

    override fun numberOfRows(inSection: Int): Int {
        return settingsRows.count()
    }

    /**
     * If the holder is not a BasicDetailCell, the safe cast yields null and nothing is bound.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {

        (holder as? BasicDetailCell)?.apply {

            val row = settingsRows[indexPath.row]
            titleTextView.text = row
            detailTextView.text = detailText(row)
        }
    }

    /**
     * Branches are compared top-down against the current localized strings, and the first equal
     * title wins. A title with no branch gets an empty detail line.
     */
    private fun detailText(row: String): String {

        return when (row) {
            getString(R.string.account) -> getString(R.string.account_tooltip)
            getString(R.string.about) -> getString(R.string.about_tooltip)
            getString(R.string.help_and_support) -> getString(R.string.help_and_support_tooltip)
            getString(R.string.settings) -> getString(R.string.settings_tooltip)
            getString(R.string.feedback) -> getString(R.string.feedback_tooltip)
            getString(R.string.sync_fob_tenant) -> getString(R.string.sync_fob_for_tenant_tooltip)
            getString(R.string.security) -> getString(R.string.security_tooltip)
            getString(R.string.add_gateway) -> getString(R.string.add_gateway_tooltip)
            getString(R.string.lock_scanner) -> getString(R.string.lock_scanner_tooltip)
            getString(R.string.logout) -> getString(R.string.logout_tooltip)
            getString(R.string.fobs) -> getString(R.string.fobs_tooltip)
            getString(R.string.gateways) -> getString(R.string.gateways_tooltip)
            getString(R.string.sync_unit_details) -> getString(R.string.sync_unit_details_tooltip)
            getString(R.string.installer_tools) -> getString(R.string.installer_tools_tooltip)
            getString(R.string.demo_mode) -> getString(R.string.demo_mode_tooltip)
            getString(R.string.end_demo) -> getString(R.string.end_demo_tooltip)
            getString(R.string.fob_lookup) -> getString(R.string.fob_lookup_tooltip)
            getString(R.string.view_eula) -> getString(R.string.view_eula_tooltip)
            getString(R.string.access_codes) -> getString(R.string.access_codes_tooltip)
            getString(R.string.tutorials) -> getString(R.string.tutorials_tooltip)
            getString(R.string.support_tickets) -> getString(R.string.support_tickets_tooltip)
            getString(R.string.suggest_improvement) -> getString(R.string.suggest_improvement_tooltip)
            else -> ""
        }
    }

    /**
     * Uses the same title matching as detailText. An unmatched title only logs and does nothing.
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row = settingsRows[indexPath.row]

        when (row) {
            getString(R.string.account) -> accountTapped()
            getString(R.string.about) -> aboutTapped()
            getString(R.string.help_and_support) -> supportTapped()
            getString(R.string.settings) -> settingsTapped()
            getString(R.string.feedback) -> feedbackTapped()
            getString(R.string.sync_fob_tenant) -> syncFobTapped()
            getString(R.string.security) -> securityTapped()
            getString(R.string.add_gateway) -> addGatewayTapped()
            getString(R.string.lock_scanner) -> lockScannerTapped()
            getString(R.string.logout) -> logoutTapped()
            getString(R.string.fobs) -> fobsTapped()
            getString(R.string.gateways) -> gatewaysTapped()
            getString(R.string.sync_unit_details) -> syncSiteDetails()
            getString(R.string.installer_tools) -> installerToolsTapped()
            // Both demo titles share one handler, which reads the stored flag to decide whether to
            // start or end demo mode.
            getString(R.string.demo_mode), getString(R.string.end_demo) -> demoModeTapped()
            getString(R.string.fob_lookup) -> fobLookupTapped()
            getString(R.string.view_eula) -> viewEulaTapped()
            getString(R.string.access_codes) -> accessCodesTapped()
            getString(R.string.tutorials) -> tutorialsTapped()
            getString(R.string.support_tickets) -> supportTicketsTapped()
            getString(R.string.suggest_improvement) -> suggestImprovementTapped()
            else -> Log.d(TAG, "Unhandled settings row")
        }
    }

    /**
     * If demo mode is off, only the unit picker opens; this method does not set the flag. If it is
     * on, the flag is cleared, demo units, shares and users are deleted, and MainActivity restarts
     * while this activity finishes.
     */
    private fun demoModeTapped() {
        val _activity = activity ?: return

        if (!SharedPreferencesHelper(_activity).demoMode) {
            selectDemoUnit()
        } else {
            SharedPreferencesHelper(_activity).demoMode = false
            DatabaseHelper(_activity).clearDemoModeUnits()
            DatabaseHelper(_activity).deleteAllDemoModeShares()
            DatabaseHelper(_activity).deleteAllDemoModeUsers()

            _activity.startActivity(Intent(_activity, MainActivity::class.java))
            _activity.finish()
        }
    }

    private fun selectDemoUnit() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, SelectDemoModeUnitActivity::class.java))
    }

    /**
     * Opens the flavor's support URL through an ACTION_VIEW intent; nothing happens if the
     * fragment has no context.
     */
    override fun faqsTapped() {
        val supportURL = FlavorDefines.supportURL
        context?.let {
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportURL)))
        }
    }

    override fun viewTenantSupportTappped() {
        val _activity = activity ?: return
        val intent = Intent(activity, HelpAndSupportActivity::class.java)
        _activity.startActivity(intent)
    }

    /**
     * Sites whose country is "AU" dial a fixed tel: number; all others use the flavor's support
     * number. Does nothing outside a MainActivity.
     */
    override fun callSupportTapped() {
        val _activity = activity as? MainActivity ?: return

        SiteHelper.selectedSite(_activity, false) {
            val number =
                if (it.country == "AU") "tel:1300555010" else FlavorDefines.supportNumber
            _activity.call(number)
        }
    }

    /**
     * Dials the front desk only when SiteHelper.number is non-null and the host is a MainActivity;
     * otherwise the tap is silently ignored.
     */
    override fun callFrontDeskTapped() {
        SiteHelper.number?.let { e ->
            val number = "tel:$e"
            activity?.let {
                val _a = it as? MainActivity
                _a?.call(number)
            }
        }
    }

    private fun accessCodesTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(activity, AccessCodesActivity::class.java))
    }

    private fun aboutTapped() {
        val _activity = activity ?: return
        _activity.startActivity(Intent(_activity, AboutActivity::class.java))
    }

    /**
     * URLUtil.isValidUrl is false for a null or malformed eulaUrl, so such a site's tap opens
     * nothing.
     */
    private fun viewEulaTapped() {
        val _activity = activity ?: return
        SiteHelper.selectedSite(_activity) { e ->
            Log.d(TAG, "VIEW EULA TAPPED" + e.eulaUrl)
            _activity.runOnUiThread {


                if (URLUtil.isValidUrl(e.eulaUrl)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(e.eulaUrl)))
                }
            }
        }
    }

    /**
     * Opens a fixed external feedback form in whatever app handles ACTION_VIEW.
     */
    private fun suggestImprovementTapped() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.monday.com/forms/embed/FORM_ID_PLACEHOLDER?r=use1")))
    }

    /**
     * Opens a fixed external ticket form through ACTION_VIEW.
     */
    override fun submitTicketTapped() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.hsforms.com/FORM_ID_PLACEHOLDER")))
    }

    /**
     * The activity check only confirms the fragment is attached; the launch itself goes through
     * the fragment's startActivity.
     */
    private fun tutorialsTapped() {
        val _activity = activity ?: return
        val intent = Intent(_activity, TutorialsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Like tutorialsTapped, this checks attachment first and then launches through the fragment.
     */
    private fun supportTicketsTapped() {
        val _activity = activity ?: return
        val intent = Intent(_activity, SupportTicketsActivity::class.java)
        startActivity(intent)
    }

    private fun checkForAlarms() {

    }
}

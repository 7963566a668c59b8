/*
 * Shows a site dashboard: a pie chart of unit rental states, counters for open or jammed,
 * low-battery and bad-gateway units, a count of users on site, and a daily access code when one
 * applies. Data comes from DatabaseHelper callbacks and ApiClient, and every result is posted to
 * the UI thread before views change. Views are bound in onCreateView, and the first load runs
 * there. A broadcast receiver that lives from onResume to onPause refreshes the screen when locks,
 * users or the site change. Tapping a counter or a slice opens SliceSelectedDialog, and its "view
 * units" action sets shared filters and moves to the units screen.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.models.AccessTypeFilterType
import com.ixlatix.smartentrycore.models.DeviceFilterType
import com.ixlatix.smartentrycore.models.RentalStatusFilterType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel
import com.ixlatix.storagesmartentry.ui.home.SliceSelectedDialog
import com.ixlatix.storagesmartentry.ui.units.OnSiteUsersActivity
import com.ixlatix.storagesmartentry.views.SiteHealthView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.view.PieChartView

@AndroidEntryPoint
class SiteManagerView : Hilt_SiteManagerView(), PieChartOnValueSelectListener, SliceSelectedDialog.SliceSelectedListener, NokeDeviceController.DeviceErrorDelegate {
    private val viewModel: SiteManagerViewModel by viewModels()
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Slice labels in the same order as the slices passed to the chart, so a touched slice index
     * maps to its label; cleared and refilled on each fetchChartData.
     */
    private var sliceTypes: MutableList<String> = mutableListOf()
    private var shouldUpdate = false
    private var isUpdatingPie = false

    private lateinit var chartView: PieChartView
    private lateinit var chartLayout: LinearLayout
    private lateinit var openOrJammedHealthView: SiteHealthView
    private lateinit var batteryHealthView: SiteHealthView
    private lateinit var gatewayHealthView: SiteHealthView
    private lateinit var onSiteHealthView: SiteHealthView
    private lateinit var onSiteLabel: TextView
    /**
     * Null until the chart tally arrives; shown as the chart's centre text.
     */
    private var totalUnitCount: Int? = null
    private var runningUnitCount: Int = 0
    private lateinit var dailyAccessCodeTextView: TextView

    private var receiver: Receiver? = null

    /**
     * Inner class so it can call this fragment's refresh methods directly.
     */
    private inner class Receiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            debugErrorLog("SiteHealth", "Got broadcast: ${intent?.action}")
            // A users update only needs the on-site counter; the lock and site-change actions
            // refresh everything else.
            if (intent?.action == "UsersSavedIntentFilter") {
                updateOnSiteView()
            } else {
                checkForDailyAccessCode()
                this@SiteManagerView.activity?.let {
                    it.runOnUiThread {
                        (it as MainActivity).hideLoading()
                    }
                }
                fetchChartData()
                updateHealthView()
            }
        }
    }

    /**
     * Binding, listeners and the first data load happen here; the observers use
     * viewLifecycleOwner, so they are dropped along with the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_site_manager_view, container, false)
        setViews(view)
        setListeners()
        fetchChartData()
        updateHealthView()
        checkForDailyAccessCode()
        observeViewModel()
        return view
    }

    private fun observeViewModel() {
        // Remote unlock results started in showBluetoothErrorDialog come back through these two
        // LiveData streams.
        viewModel.onError.observe(viewLifecycleOwner) { error ->
            activity?.errorDialog(error)
        }

        viewModel.showSuccessDialog.observe(viewLifecycleOwner) {
            activity?.remoteUnlockSuccessDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        debugErrorLog("SiteHealth", "CURRENT SDK: ${Build.VERSION.SDK_INT}")
        try {
            // The try covers an unregister call made when no registration is in place; receiver is
            // cleared either way so onResume always builds a fresh one.
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            debugErrorLog(TAG, "Receiver was not registered")
        }
        receiver = null
    }

    override fun onResume() {
        debugErrorLog("SiteHealth", "ON RESUME")
        super.onResume()

        // Registered on the activity rather than the fragment context, so the same activity must
        // be used in onPause to unregister.
        receiver = Receiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("LocksSavedIntentFilter")
        intentFilter.addAction("UsersSavedIntentFilter")
        intentFilter.addAction("SiteChangedIntentFilter")
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 a receiver export flag is required; 4 is the value of
            // Context.RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app are delivered.
            activity?.registerReceiver(receiver, intentFilter, 4)
        } else if (Build.VERSION.SDK_INT >= 26) {
            activity?.registerReceiver(receiver, intentFilter)
        } else {
            activity?.registerReceiver(receiver, intentFilter)
        }
    }

    /**
     * Hides the chart for users without ViewRentalChart; INVISIBLE keeps the space in the layout
     * so the views around it do not move.
     */
    fun updatePieChartView() {
        val act = this.activity ?: return

        val permissionHelper = PermissionHelper(act)
        val canViewPie = permissionHelper.has(PermissionHelper.Permission.ViewRentalChart)
        chartLayout.visibility = if (canViewPie) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The counter is made visible at once with its previous value, then replaced when the database
     * query returns its list of users.
     */
    fun updateOnSiteView() {
        val act = this.activity ?: return

        onSiteHealthView.visibility = View.VISIBLE
        onSiteLabel.visibility = View.VISIBLE

        DatabaseHelper(act).usersOnSite {
            act.runOnUiThread {
                onSiteHealthView.setCountText(it.size)
            }
        }
    }

    /**
     * Re-registers this fragment as the NokeDeviceController error delegate each time it becomes
     * visible again, so device errors raised while it is shown reach it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            this.activity?.let {
                NokeDeviceController.getInstance(it)?.setErrorDelegate(this)
            }
        }
    }

    /**
     * Must run before setListeners and the data loads, since they use these lateinit views.
     */
    private fun setViews(view: View) {
        val act = this.activity ?: return
        NokeDeviceController.getInstance(act)?.setErrorDelegate(this)

        batteryHealthView = view.findViewById(R.id.battery_health_view)
        dailyAccessCodeTextView = view.findViewById(R.id.daily_access_code_tv)
        gatewayHealthView = view.findViewById(R.id.gateway_health_view)
        openOrJammedHealthView = view.findViewById(R.id.unlocked_health_view)
        onSiteHealthView = view.findViewById(R.id.onsite_health_view)
        onSiteHealthView.setColorFilter(act.getColorHelper(R.color.nokeBlue))
        onSiteHealthView.setCountText(0)
        onSiteLabel = view.findViewById(R.id.onsite_label)
        updateOnSiteView()

        chartLayout = view.findViewById(R.id.chart_layout)
        chartView = view.findViewById(R.id.chart_view)
    }

    /**
     * The labels passed here are the same string resources that viewUnitsTapped compares against
     * to choose filters.
     */
    private fun setListeners() {
        batteryHealthView.setOnClickListener { sliceSelected(getString(R.string.low_battery), batteryHealthView.getCount()) }
        gatewayHealthView.setOnClickListener { sliceSelected(getString(R.string.bad_gateway_connection), gatewayHealthView.getCount()) }
        openOrJammedHealthView.setOnClickListener { sliceSelected(getString(R.string.open), openOrJammedHealthView.getCount()) }
        // Only the on-site counter gives the dialog a custom button text.
        onSiteHealthView.setOnClickListener { sliceSelected(getString(R.string.users_at_facility), onSiteHealthView.getCount(), getString(R.string.view_users)) }

        chartView.setOnValueTouchListener(this)
    }

    /**
     * Resets the shared chart state, then builds one slice per non-zero category, in the fixed
     * order rented, vacant, overlock, other. Example: a tally of rented 0, vacant 5, overlock 2,
     * other 0 gives slices [5, 2] and sliceTypes [Vacant, Overlocked]. Touching index 1 then opens
     * a dialog for "Overlocked" with a count of 2.
     */
    internal fun fetchChartData() {
        var sliceValues: MutableList<SliceValue> = mutableListOf<SliceValue>()
        sliceTypes.clear()

        totalUnitCount = null
        runningUnitCount = 0

        // Missing keys in the tally count as 0.
        activity?.let { activity ->
            DatabaseHelper(activity).chartData { tally ->
                val total = tally["total"] ?: 0
                val rented = tally["rented"] ?: 0
                val vacant = tally["vacant"] ?: 0
                val overlock = tally["overlock"] ?: 0
                val other = tally["other"] ?: 0

                // Stored before updateChart so the centre text shows this total.
                totalUnitCount = total

                if (rented != 0) {
                    sliceValues.add(SliceValue(rented.toFloat(), ContextCompat.getColor(activity, R.color.warningYellow)))
                    sliceTypes.add(activity.getString(R.string.rented))
                }

                if (vacant != 0) {
                    sliceValues.add(SliceValue(vacant.toFloat(), ContextCompat.getColor(activity, R.color.nokeBlue)))
                    sliceTypes.add(activity.getString(R.string.vacant))
                }

                if (overlock != 0) {
                    sliceValues.add(SliceValue(overlock.toFloat(), ContextCompat.getColor(activity, R.color.nokeRed)))
                    sliceTypes.add(activity.getString(R.string.overlocked))
                }

                if (other != 0) {
                    sliceValues.add(SliceValue(other.toFloat(), ContextCompat.getColor(activity, R.color.subtlePurple)))
                    sliceTypes.add(activity.getString(R.string.other))
                }

                updateChart(sliceValues)
            }
        }
    }

    /**
     * Rebuilds the whole PieChartData on the UI thread and also re-applies the permission-based
     * visibility. Center text is the total unit count, not the sum of the drawn slices.
     */
    private fun updateChart(sliceValues: MutableList<SliceValue>) {
        activity?.let { activity ->
            try {
                activity.runOnUiThread {
                    updatePieChartView()
                    val pieChartData = PieChartData(sliceValues)
                    pieChartData.setHasLabels(false)
                    pieChartData.setSlicesSpacing(0)
                    // The centre hole covers half the radius, which makes the pie a ring.
                    pieChartData.setCenterCircleScale(0.50f)
                    pieChartData.setHasCenterCircle(true)
                    pieChartData.setCenterText1(totalUnitCount.toString())
                    pieChartData.setCenterText1Color(ContextCompat.getColor(activity, R.color.nokeBlue))
                    pieChartData.setCenterText1FontSize(24)
                    pieChartData.setCenterText1Typeface(
                        Typeface.create("opensans_regular", Typeface.BOLD)
                    )
                    chartView.setPieChartData(pieChartData)
                    isUpdatingPie = false
                }
            } catch (error: Exception) {
                Log.e("CHART", "CAN'T UPDATE PIE")
                error.printStackTrace()
            }
        }
        isUpdatingPie = false
    }

    override fun onValueDeselected() {

    }

    /**
     * Shared by the health counters and the pie slices; count is what the dialog shows, and
     * buttonText is null unless a caller supplies one.
     */
    private fun sliceSelected(type: String, count: Int, buttonText: String? = null) {
        var sliceSelectedDialog = SliceSelectedDialog()
        sliceSelectedDialog.delegate = this
        sliceSelectedDialog.buttonText = buttonText
        sliceSelectedDialog.type = type
        sliceSelectedDialog.count = count
        sliceSelectedDialog.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        // State loss is allowed so a tap after onSaveInstanceState does not throw; the dialog may
        // then be lost on recreation. Added as a child so a recreated dialog finds this delegate.
        childFragmentManager.beginTransaction().add(sliceSelectedDialog, null)
            .commitAllowingStateLoss()
    }

    /**
     * Runs three separate database queries whose results land independently, so the counters may
     * update at different moments. A null result from the low-battery or gateway query is shown as
     * 0.
     */
    internal fun updateHealthView() {
        activity?.let { activity ->
            debugLog(TAG, "update health view")
            DatabaseHelper(activity).unitCountOpenOrJammed {
                activity.runOnUiThread {
                    openOrJammedHealthView.setCount(it)
                }
            }
            DatabaseHelper(activity).unitCountLowBattery {
                activity.runOnUiThread {
                    batteryHealthView.setCount(it ?: 0)
                }
            }
            DatabaseHelper(activity).unitCountBadGateway {
                activity.runOnUiThread {
                    gatewayHealthView.setCount(it ?: 0)
                }
            }

            updateOnSiteView()
        }
    }

    companion object {
        val TAG = SiteManagerView::class.java.simpleName
    }

    /**
     * Ignores a null slice or an index that has no label yet, which can happen while sliceTypes
     * has been cleared by a refresh that has not finished.
     */
    override fun onValueSelected(index: Int, slice: SliceValue?) {

        slice ?: run { return }
        if (sliceTypes.size <= index) {
            return
        }
        // The slice value is a float made from an Int count, so toInt gives back the original
        // count.
        sliceSelected(sliceTypes.get(index), slice.value.toInt())
    }

    /**
     * Called by SliceSelectedDialog. The type string is matched against localized resources, so it
     * must be one of the labels this fragment passed to the dialog.
     */
    override fun viewUnitsTapped(type: String) {

        var mainActivity = activity as? MainActivity ?: return

        // Users on site go to their own screen and leave the unit filters untouched.
        if (type == getString(R.string.users_at_facility)) {
            mainActivity.startActivity(Intent(mainActivity, OnSiteUsersActivity::class.java))
            return
        }

        // Filters are cleared first so a choice replaces any earlier selection instead of adding
        // to it.
        filtersViewModel.clearFilters()

        if (type == getString(R.string.low_battery)) {
            filtersViewModel.onFilterSelected(DeviceFilterType.LowBattery)
        } else if (type == getString(R.string.open)) {
            filtersViewModel.onFilterSelected(DeviceFilterType.OpenedOrJammed)
        } else if (type == getString(R.string.bad_gateway_connection)) {
            filtersViewModel.onFilterSelected(DeviceFilterType.GatewayDelinquent)
        } else if (type == getString(R.string.rented)) {
            filtersViewModel.onFilterSelected(RentalStatusFilterType.Rented)
            filtersViewModel.onFilterSelected(AccessTypeFilterType.Rentable)
        } else if (type == getString(R.string.vacant)) {
            filtersViewModel.onFilterSelected(RentalStatusFilterType.Vacant)
            filtersViewModel.onFilterSelected(AccessTypeFilterType.Rentable)
        } else if (type == getString(R.string.overlocked)) {
            filtersViewModel.onFilterSelected(RentalStatusFilterType.Overlock)
            filtersViewModel.onFilterSelected(AccessTypeFilterType.Rentable)
        }

        // A type with no branch here, such as "Other", shows units with every filter cleared.
        mainActivity.showUnits()
    }

    // NokeDeviceController.DeviceErrorDelegate

    override fun showBluetoothErrorDialog(mac: String) {
        // The device lookup suspends, so it runs in lifecycleScope and stops if the fragment is
        // destroyed; an unknown MAC shows nothing.
        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac) ?: return@launch

            // A device whose gateway is flagged as delinquent (gwDelinquent == 1) gets no remote
            // option. Otherwise the user is offered a remote unlock, and its outcome arrives
            // through observeViewModel.
            if (device.gwDelinquent == 1) {
                activity?.noBluetoothUnlockDialog()
            } else {
                activity?.remoteUnlockDialog {
                    viewModel.remoteUnlock(device)
                }
            }
        }
    }

    /**
     * May be called off the main thread, so the dialog is built and shown in runOnUiThread.
     */
    override fun showErrorDialog(message: String) {

        val act = activity ?: return
        act.runOnUiThread {
            val dialog = AlertDialog.Builder(this.context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ -> }
                .create()
            try {
                // Skips showing while the activity is finishing; the catch covers failures to
                // attach the dialog to the window.
                if( ! act.isFinishing ) {
                    dialog.show()
                }
            } catch(e: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        activity?.errorDialog(error)
    }

    override fun locationAccessNotGranted() {
        (activity as? MainActivity)?.locationAccessRequiredDialog()
    }

    /**
     * Three checks in order: the site has a keypad, the user has ManageAccessCodes, and the API
     * returns a code. If either of the first two fails, the text view is left as it was. A null
     * code from the API hides it.
     */
    private fun checkForDailyAccessCode() {
        val act = (activity ?: return)

        DatabaseHelper(act).hasKeypad {
            if (it) {
                if (PermissionHelper(act).has(PermissionHelper.Permission.ManageAccessCodes)) {
                    ApiClient(act).checkForDailyAccessCode { code ->
                        act.runOnUiThread {
                            code?.let {
                                dailyAccessCodeTextView.visibility = View.VISIBLE
                                dailyAccessCodeTextView.text = act.getString(R.string.daily_access_code) + ": $code"
                            } ?: run {
                                dailyAccessCodeTextView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Relies on onCreateView having bound the view.
     */
    fun hideDailyAccessCodeView() {
        dailyAccessCodeTextView.visibility = View.GONE
    }
}

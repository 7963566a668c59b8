/*
 * Shows a site dashboard: a donut chart of unit rental states plus four health tiles, one of them
 * counting users on site. onCreateView binds the views, attaches listeners, loads chart data
 * through DatabaseHelper and refreshes the tile counts. A broadcast receiver, live only between
 * onResume and onPause, repeats those refreshes when locks or users are saved. Tapping a tile or
 * slice opens SliceSelectedDialog, whose viewUnitsTapped callback maps the label back to a
 * MainActivity filter or opens the on-site users screen. The fragment also serves as
 * NokeDeviceController's error delegate, turning its errors into dialogs.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.UnitFilter
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.units.OnSiteUsersActivity
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import com.ixlatix.storagesmartentry.views.SiteHealthView
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.view.PieChartView

class SiteManagerView: Fragment(),
    PieChartOnValueSelectListener,
    SliceSelectedDialog.SliceSelectedListener,
    NokeDeviceController.DeviceErrorDelegate {

    private var shouldUpdate = false
    /**
     * Non-null only between onResume and onPause; a fresh instance is built on every resume.
     */
    private var receiver: Receiver? = null

    private lateinit var chartLayout: LinearLayout
    lateinit var chartView: PieChartView
    var isUpdatingPie = false
    private var runningUnitCount = 0
    /**
     * Total from chart data; reset to null at the start of each fetch and drawn as the chart's
     * center text.
     */
    var totalUnitCount: Int? = null
    /**
     * Labels in the same order as the slices handed to the chart, so a slice index from
     * onValueSelected picks its label here; only non-zero categories get an entry.
     */
    var sliceTypes: MutableList<String> = mutableListOf()
    lateinit var gatewayHealthView: SiteHealthView
    lateinit var batteryHealthView: SiteHealthView
    lateinit var unlockedHealthView: SiteHealthView
    lateinit var onSiteHealthView: SiteHealthView
    private lateinit var onSiteLabel: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_site_manager_view, container, false)

        // Order matters: setListeners uses the lateinit views bound by setViews, and the chart
        // fetch needs chartView bound.
        setViews(rootView)
        setListeners()
        fetchChartData()
        updateHealthView()
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; clearing the field lets the next resume build a
        // new receiver.
        activity?.unregisterReceiver(receiver)
        receiver = null
    }

    override fun onResume() {
        super.onResume()
        receiver = Receiver()
        val iFilter = IntentFilter()
        // "UsersSavedIntentFilter" refreshes only the on-site tile; any other action reloads the
        // chart and health counts.
        iFilter.addAction("LocksSavedIntentFilter")
        iFilter.addAction("UsersSavedIntentFilter")
        activity?.registerReceiver(receiver, iFilter)
    }

    private fun setViews(rootView: View) {
        // If the fragment is not attached, nothing is bound and the lateinit views stay unset.
        val context = activity ?: return

        // Registers this fragment on the shared controller instance so device errors come back
        // through the delegate methods below.
        NokeDeviceController.getInstance(context).setErrorDelegate(this)
        batteryHealthView = rootView.findViewById(R.id.battery_health_view)
        gatewayHealthView = rootView.findViewById(R.id.gateway_health_view)
        unlockedHealthView = rootView.findViewById(R.id.unlocked_health_view)
        onSiteHealthView = rootView.findViewById(R.id.onsite_health_view)
        onSiteHealthView.setColorFilter(context.getColorHelper(R.color.nokeBlue))
        // Shows 0 until usersOnSite answers.
        onSiteHealthView.setCountText(0)
        onSiteLabel = rootView.findViewById(R.id.onsite_label)

        updateOnSiteView()

        chartLayout = rootView.findViewById(R.id.chart_layout)
        chartView = rootView.findViewById(R.id.chart_view)
    }

    private fun setListeners() {
        batteryHealthView.setOnClickListener {
            val battery = getString(R.string.low_battery)
            // The label is a resource string that viewUnitsTapped later compares against to choose
            // a filter.
            sliceSelected(battery, batteryHealthView.count)
        }
        gatewayHealthView.setOnClickListener {
            val gateway = getString(R.string.bad_gateway_connection)
            sliceSelected(gateway, gatewayHealthView.count)
        }
        unlockedHealthView.setOnClickListener {
            val unlocked = getString(R.string.opened)
            sliceSelected(unlocked, unlockedHealthView.count)
        }
        onSiteHealthView.setOnClickListener {
            val onSite = getString(R.string.users_onsite)
            // Only the on-site tile gives the dialog a button caption of its own.
            sliceSelected(onSite, onSiteHealthView.count, getString(R.string.view_users))
        }
        // Slice taps arrive in onValueSelected.
        chartView.setOnValueTouchListener(this)

        // Show the intro screens when there are tutorials to present
        ApiClient(activity!!).getTutorials { err, tutorials ->
            val act = activity ?: return@getTutorials
            // The activity is read again when the request answers; an error shows a dialog, while
            // a null or empty list starts nothing.
            if (err != null) {
                act.errorDialog(err)
            } else {
                tutorials?.let {
                    if (it.isNotEmpty()) {
                        val intent = Intent(act as Context, WelcomeIntroActivity::class.java)
                        // The list is copied into an ArrayList because putParcelableArrayListExtra
                        // takes that type.
                        intent.putParcelableArrayListExtra("tutorials", ArrayList(it))
                        act.startActivity(intent)
                    }
                }
            }
        }
    }

    /** Load the unit counts shown in the rental pie chart **/
    private fun fetchChartData() {
        val deviceList = ArrayList<SliceValue>()

        // State is reset before the attachment check, so a detached call still clears old labels
        // and the old total.
        this.sliceTypes.clear()
        this.totalUnitCount = null
        this.runningUnitCount = 0

        val context = activity ?: return

        DatabaseHelper(context).chartData { dict ->
            val total = dict["total"] ?: 0
            // Any missing key counts as 0, so it produces no slice.
            val rented = dict["rented"] ?: 0
            val vacant = dict["vacant"] ?: 0
            val overlock = dict["overlock"] ?: 0
            val other = dict["other"] ?: 0
            this.totalUnitCount = total

            // Zero categories are skipped, shifting indices: rented 0, vacant 5, overlock 2, other
            // 0 gives two slices, so sliceTypes is [vacant, overlock] and index 1 means overlock.
            if (rented != 0) {
                deviceList.add(SliceValue(rented.toFloat(), getColor(context, R.color.warningYellow)))
                sliceTypes.add(context.getString(R.string.rented))
            }

            if (vacant != 0) {
                deviceList.add(SliceValue(vacant.toFloat(), getColor(context, R.color.nokeBlue)))
                sliceTypes.add(context.getString(R.string.vacant))
            }

            if (overlock != 0) {
                deviceList.add(SliceValue(overlock.toFloat(), getColor(context, R.color.nokeRed)))
                sliceTypes.add(context.getString(R.string.overlock))
            }

            if (other != 0) {
                deviceList.add(SliceValue(other.toFloat(), getColor(context, R.color.subtlePurple)))
                sliceTypes.add(context.getString(R.string.other))
            }

            // updateChart posts the drawing to the UI thread.
            updateChart(deviceList)
        }
    }

    fun updatePieChartView() {
        val context = activity ?: return

        // The chart shows only with the ViewRentalChart permission; INVISIBLE keeps its layout
        // space.
        when (PermissionHelper(context).has(PermissionHelper.Permission.ViewRentalChart)) {
            true -> chartLayout.visibility = View.VISIBLE
            else -> chartLayout.visibility = View.INVISIBLE
        }
    }

    fun updateChart(deviceList: MutableList<SliceValue>) {
        val context = activity

        if (context != null) {
            try {
                // Posted so the chart and layout are changed on the UI thread, whatever thread the
                // database callback runs on.
                context.runOnUiThread {
                    updatePieChartView()

                    val pieChartData = PieChartData(deviceList)

                    pieChartData.setHasLabels(false)
                    pieChartData.setSlicesSpacing(0)
                    pieChartData.setCenterCircleScale(0.5f)
                    pieChartData.setHasCenterCircle(true)
                    // Reads the total that fetchChartData stored before calling here.
                    pieChartData.setCenterText1(totalUnitCount.toString())
                    pieChartData.setCenterText1Color(getColor(context, R.color.nokeBlue))
                    pieChartData.setCenterText1FontSize(24)
                    pieChartData.setCenterText1Typeface(Typeface.create("opensans_regular", Typeface.BOLD))

                    // Assigning replaces the chart's whole data set, so earlier slices are
                    // dropped.
                    chartView.pieChartData = pieChartData

                    isUpdatingPie = false
                }
            } catch (e: Exception) {
                Log.e("CHART", "CAN'T UPDATE PIE")
                e.printStackTrace()
            }
        }

        isUpdatingPie = false
    }

    private fun sliceSelected(type: String, count: Int, buttonText: String? = null) {
        val sliceDialog = SliceSelectedDialog()
        sliceDialog.setDelegate(this)
        sliceDialog.setButtonText(buttonText)
        sliceDialog.setType(type)
        sliceDialog.setCount(count)
        sliceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The dialog is added without a tag; commitAllowingStateLoss lets the transaction go
        // through even after the activity has saved its state.
        activity?.supportFragmentManager?.beginTransaction()?.add(sliceDialog, null)?.commitAllowingStateLoss()
    }

    override fun viewUnitsTapped(type: String) {
        when (val activity = activity as? MainActivity) {
            null -> return
            else -> {
                // type is the label the dialog received, so each branch matches the localized
                // string used when the dialog was opened.
                if (type == getString(R.string.users_onsite)) {
                    activity.startActivity(Intent(activity, OnSiteUsersActivity::class.java))
                } else {
                    // Filters are cleared first, so exactly one filter from the list below is
                    // applied.
                    activity.clearFilters()

                    when (type) {
                        getString(R.string.low_battery) -> activity.deviceFilters.add(UnitFilter.Device(activity).lowBattery)
                        getString(R.string.opened) -> activity.deviceFilters.add(UnitFilter.Device(activity).opened)
                        getString(R.string.bad_gateway_connection) -> activity.deviceFilters.add(UnitFilter.Device(activity).gatewayDelinquent)
                        getString(R.string.rented) -> activity.rentalFilters.add(UnitFilter.Rental(activity).rented)
                        getString(R.string.vacant) -> activity.rentalFilters.add(UnitFilter.Rental(activity).vacant)
                        // Matches R.string.overlock, the label of the pie slice; a slice whose
                        // label matches no branch gets no filter.
                        getString(R.string.overlock) -> activity.rentalFilters.add(UnitFilter.Rental(activity).overlock)
                        getString(R.string.other) -> activity.rentalFilters.add(UnitFilter.Rental(activity).other)
                    }

                    // Logs the rental and device query strings that showUnits will use.
                    Log.d(TAG, activity.queryString + " " + activity.deviceQueryString)
                    activity.showUnits()
                }
            }
        }
    }

    private fun updateHealthView() {
        val context = activity ?: return

        Log.d(TAG, "update health view")
        DatabaseHelper(context).unitCountOpen { uCount ->
            context.runOnUiThread {
                // Only the unlocked tile is given a count here.
                unlockedHealthView.count = uCount
            }
        }

        updateOnSiteView()
    }

    fun updateOnSiteView() {
        activity?.let { context ->
            onSiteHealthView.visibility = View.VISIBLE
            onSiteLabel.visibility = View.VISIBLE
            // The tile shows the size of the returned user list, set on the UI thread.
            DatabaseHelper(context).usersOnSite { onSiteUsers ->
                context.runOnUiThread { onSiteHealthView.setCountText(onSiteUsers.size) }
            }
        }
    }

    /**
     * p0 is the slice index and p1 its value; the size check keeps a stale index from reading past
     * sliceTypes, and the float value is truncated, so 5.0 becomes 5.
     */
    override fun onValueSelected(p0: Int, p1: SliceValue?) {
        p1 ?: return

        if (sliceTypes.size > p0) {
            sliceSelected(sliceTypes[p0], p1.value.toInt())
        }
    }

    override fun onValueDeselected() {}

    override fun showBluetoothErrorDialog(mac: String) {
        activity?.checkLockNoBluetooth(mac)
    }

    override fun showErrorDialog(message: String) {
        val activity = activity ?: return

        activity.runOnUiThread {
            // Built and shown on the UI thread; show runs only while the activity is not
            // finishing, and a failed show is logged instead of thrown.
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ -> }
                .create().run {
                    try {
                        if (!activity.isFinishing) {
                            show()
                        }
                    } catch (e: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
        }
    }

    override fun showErrorDialog(error: SEError) {
        // The SEError overload leaves all formatting to the activity's errorDialog extension.
        activity?.errorDialog(error)
    }

    override fun locationAccessNotGranted() {
        // The location dialog appears only when the host is a MainActivity.
        when (val activity = activity as? MainActivity) {
            null -> return
            else -> activity.locationAccessRequiredDialog()
        }
    }

    /**
     * Inner class so it can call the fragment's refresh methods directly.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "UsersSavedIntentFilter" -> updateOnSiteView()
                else -> {
                    // Hides MainActivity's loading indicator before the chart and health counts
                    // are reloaded.
                    activity?.let { it.runOnUiThread { (it as MainActivity).hideLoading() } }
                    fetchChartData()
                    updateHealthView()
                }
            }
        }
    }

    companion object {
        /**
         * Log tag for the debug messages above.
         */
        val TAG: String = SiteManagerView::class.java.simpleName
    }
}

/*
 * Shows a sortable, filterable list of storage units whose rows come from database queries built
 * from the hosting MainActivity's filter strings. setUpObserver picks the query. Demo mode uses a
 * fixed query. Otherwise observeUnits either observes units directly or first observes devices. In
 * the device case, each device change in DevicesObserver rebuilds a unit query limited to the
 * units those devices are linked to. Sort key and direction persist in SharedPreferencesHelper;
 * tapping a toggle updates them and reruns setUpObserver. The fragment is also the delegate for
 * device errors and hold dialogs, sending hold requests to ApiClient and showing any returned
 * error in a dialog.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.helpers.AlphanumComparator
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SortBy
import com.ixlatix.smartentrycore.helpers.SortDirection
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.UnitFilter
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.views.ClientUnitCellDelegate
import com.ixlatix.storagesmartentry.views.ToggleView

import java.util.Date

/**
 * The fragment is its own item-click listener, cell delegate and hold-dialog delegate, so taps in
 * rows and choices in the dialogs it opens come back to the override methods at the end of the
 * class.
 */
class UnitsFragment : Fragment(), OnRecyclerViewItemClickListener<SEUnitandDevices>, FiltersChangedListener,
    DatabaseHelper.UnitsChangedListener, NokeDeviceController.DeviceErrorDelegate, ClientUnitCellDelegate,
    AddHoldDelegate, HoldDurationDelegate, ScheduleHoldDelegate {
    /**
     * These lateinit views and the adapter are only assigned in setViews, so any method touching
     * them must run after it.
     */
    private lateinit var nameToggleView: ToggleView
    private lateinit var typeToggleView: ToggleView
    private lateinit var filterView: ToggleView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    /**
     * Both LiveData references are kept so stopObserving and stopObservingUnits can detach the
     * current queries before new ones are observed. Observers are registered with the activity as
     * lifecycle owner, so they stay active until removed here or the activity is destroyed.
     */
    private var deviceLiveData: LiveData<List<PersistedNokeDevice>>? = null
    private var devicesObserver: DevicesObserver? = null
    private var unitLiveData: LiveData<List<SEUnitandDevices>>? = null
    private var unitsObserver: UnitsObserver? = null

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    companion object {
        val TAG = UnitsFragment::class.java.simpleName

        fun newInstance() =
            UnitsFragment()
    }

    /**
     * Re-sorts every emission in memory with sortUnits, so the list order follows the saved
     * preferences. The activity check skips updates that arrive after the fragment has been
     * detached.
     */
    inner class UnitsObserver : Observer<List<SEUnitandDevices>> {
        override fun onChanged(t: List<SEUnitandDevices>?) {
            if (t != null && activity != null) {
                adapter.setItems(sortUnits(t))
            }
        }
    }

    /**
     * Each device emission replaces the unit query. For example, with device unitUUIDs "a", "" and
     * "b" on a base query of SELECT * FROM units, the result is SELECT * FROM units WHERE uuid IN
     * (?, ?) plus the sort string, bound to a and b.
     */
    inner class DevicesObserver : Observer<List<PersistedNokeDevice>> {
        override fun onChanged(t: List<PersistedNokeDevice>?) {
            Log.d(TAG, "Device Changed")
            if (t == null) return
            // An empty unitUUID marks a device that isn't linked to a unit, so it is dropped
            // rather than bound as a value.
            val connectedUnitUUIDs = t.map { it.unitUUID }.filter { it != "" }
            val mainActivity = activity as? MainActivity
            mainActivity?.let {
                val originalQueryString = mainActivity.getQueryString()
                if (connectedUnitUUIDs.isNotEmpty()) {
                    var queryString = originalQueryString

                    // The keyword brings its own leading space and the appended clause starts with
                    // one, so the result reads "... AND uuid ..." or "... WHERE uuid ..." whatever
                    // the base query ends in.
                    queryString += if (originalQueryString.contains("WHERE")) " AND" else " WHERE"

                    // Builds one placeholder per UUID, so three UUIDs give "(?, ?, ?)" and the
                    // values travel as bind arguments, not as SQL text.
                    val sqlGroup = connectedUnitUUIDs.joinToString(", ", "(", ")") { "?" }
                    val bindArgs = connectedUnitUUIDs.toTypedArray()

                    // The no-unit-controller filter inverts the match to NOT IN, listing units
                    // that have no linked device among the observed ones.
                    queryString += if (mainActivity.getOtherFilters().contains(UnitFilter.Other(mainActivity).noUnitController)) {
                        // With zones selected, the column is written as units.uuid instead of the
                        // bare uuid.
                        if (mainActivity.getSelectedZones().isNotEmpty()) " units.uuid NOT IN $sqlGroup" else " uuid NOT IN $sqlGroup"
                    } else {
                        if (mainActivity.getSelectedZones().isNotEmpty()) " units.uuid IN $sqlGroup" else " uuid IN $sqlGroup"
                    }
                    // The sort string goes last so any ordering clause follows the WHERE
                    // condition.
                    queryString += mainActivity.getSortString()

                    Log.d(TAG, queryString)
                    // Only the unit observers are removed, because the device LiveData observed
                    // here is what drives this rebuild.
                    stopObservingUnits()
                    DatabaseHelper(mainActivity).unitsWithFilter(SimpleSQLiteQuery(queryString, bindArgs)) { liveData ->
                        mainActivity.runOnUiThread {
                            // This observer isn't kept in unitsObserver. Later removal works
                            // through unitLiveData.removeObservers, which drops every observer the
                            // activity holds on that LiveData.
                            liveData?.observe(mainActivity, UnitsObserver())
                            unitLiveData = liveData
                        }
                    }
                } else {
                    var queryString = originalQueryString

                    queryString += if (originalQueryString.contains("WHERE")) " AND" else " WHERE"


                    // No device is linked to a unit, so an empty list is used, which SQLite
                    // accepts: IN () matches no row, and NOT IN (), for the no-unit-controller
                    // filter, matches every row. The column and the sort are as above.
                    val column = if (mainActivity.getSelectedZones().isNotEmpty()) "units.uuid" else "uuid"
                    queryString += if (mainActivity.getOtherFilters().contains(UnitFilter.Other(mainActivity).noUnitController)) " $column NOT IN ()" else " $column IN ()"
                    queryString += mainActivity.getSortString()

                    stopObservingUnits()
                    // No bind arguments are passed, because the empty list has no placeholders.
                    DatabaseHelper(mainActivity).unitsWithFilter(SimpleSQLiteQuery(queryString)) { liveData ->
                        mainActivity.runOnUiThread {
                            liveData?.observe(mainActivity, UnitsObserver())
                            unitLiveData = liveData
                        }
                    }
                }
            }


        }
    }

    /**
     * The setup order matters: setViews creates the views and adapter, setUpToggleViews and
     * setListeners use them, and setUpObserver starts the queries that fill the adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_units, container, false)

        setViews(view)
        setUpToggleViews()
        setListeners()
        setUpObserver()
        setFilterViewText()

        (activity as? MainActivity)?.setFiltersChangedListener(this)

        return view
    }

    /**
     * Unregisters so MainActivity stops calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.setFiltersChangedListener(null)
    }

    /**
     * Sets itself as the device controller's error delegate again each time it resumes, and
     * rebinds every visible cell.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            NokeDeviceController.getInstance(it).setErrorDelegate(this)
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * When the fragment is shown again after being hidden, it takes back the error delegate and
     * reruns filtersChanged to refresh both the label and the queries.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.let {
                NokeDeviceController.getInstance(it).setErrorDelegate(this)
                filtersChanged()
            }
        }
    }

    /**
     * Everything here depends on an attached activity. If the activity is null, the lateinit
     * fields stay unset, and later access to them throws.
     */
    private fun setViews(view: View) {
        activity?.let { activity ->
            nameToggleView = view.findViewById(R.id.name_sort)
            typeToggleView = view.findViewById(R.id.type_sort)
            filterView = view.findViewById(R.id.filter)
            recyclerView = view.findViewById(R.id.units_recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            swipeRefreshLayout = view.findViewById(R.id.swipe_container)

            adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell)
            adapter.clientCellDelegate = this
            adapter.headerString = activity.getString(R.string.no_items_found, getString(R.string.units))
            recyclerView.adapter = adapter

            val permissionHelper = PermissionHelper(activity)
            // Users for whom isClient() is true get no filter button.
            if (permissionHelper.isClient()) {
                filterView.visibility = View.GONE
            }
            NokeDeviceController.getInstance(activity).setErrorDelegate(this)
        }
    }

    /**
     * Any sortBy other than Type activates the name toggle, so name sorting is the default.
     */
    private fun setUpToggleViews() {
        activity?.let { activity ->
            val sharedPreferencesHelper = SharedPreferencesHelper(activity)
            when (sharedPreferencesHelper.sortBy) {
                SortBy.Type -> {
                    typeToggleView.setActive(true)
                    nameToggleView.setActive(false)
                }
                else -> {
                    nameToggleView.setActive(true)
                    typeToggleView.setActive(false)
                }
            }
            nameToggleView.setSortDirection(sharedPreferencesHelper.nameSortDirection)
            typeToggleView.setSortDirection(sharedPreferencesHelper.typeSortDirection)
        }
    }

    /**
     * Called by MainActivity through FiltersChangedListener and from onHiddenChanged. It refreshes
     * the label first, then replaces the running queries.
     */
    override fun filtersChanged() {
        setFilterViewText()
        setUpObserver()
    }

    /**
     * With two active filters the label reads the filters string followed by " (2)" and the view
     * is marked active. With zero active filters no count is added and the view is inactive.
     */
    private fun setFilterViewText() {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            val activeFilterCount = mainActivity.activeFilterCount()
            val countText = if (activeFilterCount < 1) {
                ""
            } else {
                " ($activeFilterCount)"
            }
            filterView.setText(getString(R.string.filters) + countText)
            filterView.setActive(activeFilterCount > 0)
        }
    }


    /**
     * Demo mode ignores the user's filters. When not in demo mode, a null device query string
     * makes observeUnits take the direct unit-query path.
     */
    private fun setUpObserver() {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            if (SharedPreferencesHelper(mainActivity).getDemoMode()) {
                // A null device query sends this fixed query down the direct path, where the sort
                // string is appended.
                observeUnits("SELECT * FROM units WHERE demoMode OR accessType == 'Site'", null)
            } else {
                val query = mainActivity.getQueryString()
                val deviceQueryString = mainActivity.getDeviceQueryString()

                Log.d(TAG, "Query String: $query, Device Query String: $deviceQueryString")
                observeUnits(query, deviceQueryString)
            }
        }
    }

    fun setListeners() {
        nameToggleView.setOnClickListener {
            nameSortTapped()
        }

        typeToggleView.setOnClickListener {
            typeSortTapped()
        }

        filterView.setOnClickListener {
            filterTapped()
        }

        // A pull to refresh stops scanning, fetches units from the API, and restarts scanning in
        // the completion. fetchUnits turns off the spinner after that completion runs.
        swipeRefreshLayout.setOnRefreshListener {
            activity?.let { activity ->
                NokeDeviceController.getInstance(activity).stopScanning(activity)
                fetchUnits {
                    NokeDeviceController.getInstance(activity).startScanning(3000)
                }
            }
        }
    }

    /**
     * Tapping the already active name toggle flips its saved direction. Tapping it while inactive
     * only makes name the sort key, keeping its stored direction. Both toggles and the queries are
     * then refreshed, so the list is re-sorted with the new setting.
     */
    private fun nameSortTapped() {
        activity?.let { activity ->
            DatabaseHelper(activity).testZoneReferences()
        }
        activity?.let { activity ->
            val sharedPreferencesHelper = SharedPreferencesHelper(activity)
            if (nameToggleView.getActive()) {
                when (sharedPreferencesHelper.nameSortDirection) {
                    SortDirection.Ascending -> sharedPreferencesHelper.nameSortDirection = SortDirection.Descending
                    SortDirection.Descending -> sharedPreferencesHelper.nameSortDirection = SortDirection.Ascending
                }
            } else {
                sharedPreferencesHelper.sortBy = SortBy.Name
            }
        }
        setUpToggleViews()
        setUpObserver()
    }

    /**
     * Same rules as nameSortTapped, applied to the type toggle and typeSortDirection.
     */
    private fun typeSortTapped() {
        activity?.let { activity ->
            val sharedPreferencesHelper = SharedPreferencesHelper(activity)
            if (typeToggleView.getActive()) {
                when (sharedPreferencesHelper.typeSortDirection) {
                    SortDirection.Ascending -> sharedPreferencesHelper.typeSortDirection = SortDirection.Descending
                    SortDirection.Descending -> sharedPreferencesHelper.typeSortDirection = SortDirection.Ascending
                }
            } else {
                sharedPreferencesHelper.sortBy = SortBy.Type
            }
        }
        setUpToggleViews()
        setUpObserver()
    }

    private fun filterTapped() {
        activity?.let { activity ->
            val filtersFragment = FiltersFragment()
            // The dialog can't be dismissed by tapping outside it or pressing back; it has to
            // close itself.
            filtersFragment.isCancelable = false
            filtersFragment.show(activity.getSupportFragmentManager(), "filters")
        }
    }

    /**
     * Opens the detail screen, passing only the unit's UUID under the "unitUUID" extra.
     */
    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        val unitUUID = item.unit.uuid
        activity?.let { activity ->
            val startIntent = Intent(activity, UnitDetailActivity::class.java)
            startIntent.putExtra("unitUUID", unitUUID)
            activity.startActivity(startIntent)
        }

        Log.d(TAG, item.devices.firstOrNull()?.connectionState.toString())
        Log.d("TAG", "TAPPED UNIT")
    }

    /**
     * This path always sorts alphanumerically ascending and ignores the saved sort key and
     * direction.
     */
    override fun unitsChanged(units: List<SEUnitandDevices>) {
        adapter.setItems(units.sortedWith(AlphanumComparator()))
    }

    /**
     * Without an activity, the list is returned unchanged. With name descending, units are sorted
     * alphanumerically and then the whole list is reversed. Type sorting uses iconType, and
     * because sortedBy is stable, units with the same type keep their incoming order.
     */
    private fun sortUnits(units: List<SEUnitandDevices>): List<SEUnitandDevices> {
        val activity = activity ?: return units
        var sorted = units

        val sharedPreferencesHelper = SharedPreferencesHelper(activity)
        when (sharedPreferencesHelper.sortBy) {
            SortBy.Name -> {
                when (sharedPreferencesHelper.nameSortDirection) {
                    SortDirection.Ascending -> {
                        sorted = sorted.sortedWith(AlphanumComparator())
                    }
                    SortDirection.Descending -> {
                        sorted = sorted.sortedWith(AlphanumComparator()).reversed()
                    }
                }
            }
            SortBy.Type -> {
                when (sharedPreferencesHelper.typeSortDirection) {
                    SortDirection.Ascending -> sorted = sorted.sortedBy { it.unit.iconType }
                    SortDirection.Descending -> sorted =
                        sorted.sortedByDescending { it.unit.iconType }
                }
            }
        }

        return sorted
    }

    /**
     * The completion runs on the UI thread before the spinner is stopped. The API result itself
     * isn't read here.
     */
    private fun fetchUnits(completion: (() -> Unit)? = null) {
        activity?.let { activity ->
            ApiClient(activity).getLocksByUser {
                activity.runOnUiThread {
                    completion?.invoke()
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Clears both observers first, so only one query chain feeds the adapter. A non-null device
     * query observes devices, and DevicesObserver then builds the unit query. The run branch
     * handles a null device query by observing units directly.
     */
    private fun observeUnits(unitQueryString: String, deviceQueryString: String?) {
        stopObserving()
        activity?.let { activity ->
            deviceQueryString?.let {
                val deviceQueryString = SimpleSQLiteQuery(it)
                DatabaseHelper(activity).devicesWithFilter(deviceQueryString) { liveData ->
                    activity.runOnUiThread {
                        // The observer is stored and the LiveData kept, so stopObserving can
                        // detach them on the next call.
                        devicesObserver = DevicesObserver()
                        liveData?.observe(activity, devicesObserver!!)
                        deviceLiveData = liveData
                    }
                }
            } ?: kotlin.run {
                val mainActivity = context as? MainActivity
                // Appends the activity's sort string to the unit query.
                val unitQuery = unitQueryString + mainActivity?.getSortString() ?: ""
                Log.d(TAG, "QUERY STRING: $unitQuery")
                val unitQueryString = SimpleSQLiteQuery(unitQuery)
                DatabaseHelper(activity).unitsWithFilter(unitQueryString) { liveData ->
                    activity.runOnUiThread {
                        unitsObserver = UnitsObserver()
                        liveData?.observe(activity, unitsObserver!!)
                        unitLiveData = liveData
                    }
                }
            }

        }
    }

    /**
     * Removes observers from both LiveData objects. Nothing is removed while no activity is
     * attached.
     */
    private fun stopObserving() {
        Log.d(TAG, "STOP OBSERVING")
        activity?.let { activity ->
            deviceLiveData?.let { liveData ->
                Log.d(TAG, "REMOVE DEVICE OBSERVER")
                liveData.removeObservers(activity)
            }
            unitLiveData?.let { liveData ->
                Log.d(TAG, "REMOVE UNITS OBSERVER")
                liveData.removeObservers(activity)
            }
        }
    }

    /**
     * Detaches only the unit query and leaves the device observer running. DevicesObserver calls
     * this before each rebuild.
     */
    fun stopObservingUnits() {
        activity?.let { activity ->
            unitLiveData?.let { liveData ->
                Log.d(TAG, "REMOVE UNITS OBSERVER")
                liveData.removeObservers(activity)
            }
        }
    }

    override fun showBluetoothErrorDialog(mac: String) {
        activity?.let { activity ->
            activity.checkLockNoBluetooth(mac)
        }
    }

    /**
     * Builds and shows the dialog on the UI thread, so the delegate can be called from any thread.
     * It skips a finishing activity and logs, rather than rethrows, any exception raised by show.
     */
    override fun showErrorDialog(message: String) {
        activity?.let { activity ->
            activity.runOnUiThread {
                val alertDialog = AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(R.string.ok) { _, _ -> }
                    .create()

                try {
                    if (!activity.isFinishing) {
                        alertDialog.show()
                    }
                } catch (exception: Exception) {
                    Log.e("DIALOG", "Bad Token Exception")
                }
            }

        }
    }

    override fun showErrorDialog(error: SEError) {
        activity?.let { activity ->
            activity.errorDialog(error)
        }
    }

    override fun locationAccessNotGranted() {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            mainActivity.locationAccessRequiredDialog()
        }
    }

    /**
     * An existing hold opens the actions dialog. With no hold, a non-null lockUUID opens the add
     * dialog. When both are null, nothing happens.
     */
    override fun holdButtonTapped(hold: SEHold?, lockUUID: String?) {
        if (hold != null) {
            holdActionsDialog(hold)
        } else lockUUID?.let { addHoldDialog(it) }
    }

    /**
     * Setting this fragment as the dialog's delegate routes the user's choice back to the delegate
     * methods below.
     */
    private fun addHoldDialog(lockUUID: String) {
        activity?.let { activity ->
            AddHoldDialog().apply {
                this.delegate = this@UnitsFragment
                this.lockUUID = lockUUID
            }.show(activity.supportFragmentManager, "addHold")
        }
    }

    private fun holdActionsDialog(hold: SEHold) {
        activity?.let { activity ->
            HoldActionsDialog().apply {
                // Only the hold is passed to this dialog; no delegate is set on it.
                this.hold = hold
            }.show(activity.supportFragmentManager, "holds")
        }
    }

    /**
     * Requests a hold with no end date. Success is silent, and only a returned error is shown.
     */
    override fun holdOpenTapped(lockUUID: String) {
        activity?.let { activity ->
            val apiClient = ApiClient(activity)
            apiClient.holdOpen(lockUUID) { error ->
                error?.let { activity.errorDialog(it) }
            }
        }
    }

    /**
     * Opens a dialog that can't be dismissed by tapping outside it or pressing back. The picked
     * end date comes back through endDateSelected.
     */
    override fun setTimeTapped(lockUUID: String) {
        activity?.let { activity ->
            HoldDurationDialog().apply {
                this.isCancelable = false
                this.lockUUID = lockUUID
                this.delegate = this@UnitsFragment
            }.show(activity.supportFragmentManager, "holdDuration")
        }
    }

    /**
     * The chosen start and end dates come back through datesSelected.
     */
    override fun setScheduleTapped(lockUUID: String) {
        activity?.let { activity ->
            ScheduleHoldDialog().apply {
                this.lockUUID = lockUUID
                this.delegate = this@UnitsFragment
            }.run {
                this.isCancelable = false
                this.show(activity.supportFragmentManager, "scheduleHold")
            }
        }
    }

    /**
     * Sends the same hold request as holdOpenTapped, but with the picked end date.
     */
    override fun endDateSelected(lockUUID: String, date: Date) {
        activity?.let { activity ->
            val apiClient = ApiClient(activity)
            apiClient.holdOpen(lockUUID, date) { error ->
                error?.let { activity.errorDialog(it) }
            }
        }
    }

    /**
     * Schedules a hold between the two dates and shows any returned error.
     */
    override fun datesSelected(lockUUID: String, startDate: Date, endDate: Date) {
        activity?.let { activity ->
            val apiClient = ApiClient(activity)
            apiClient.scheduleHold(lockUUID, startDate, endDate) { error ->
                error?.let { activity.errorDialog(it) }
            }
        }
    }
}

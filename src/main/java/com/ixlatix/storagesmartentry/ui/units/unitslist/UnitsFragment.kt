/*
 * Shows the user's storage units in a refreshable list, with sort toggles and a filter button that
 * drive a fragment-scoped UnitsListViewModel and an activity-scoped FiltersViewModel. onCreateView
 * wires everything in a fixed order: views, click listeners, unit observation plus an initial
 * query, adapter, view-model events and filter changes. Each filter change rebuilds a query with
 * UnitQueryBuilder and pushes it to the view model, whose units LiveData feeds the adapter.
 * View-model UI events open hold, unlock and navigation dialogs. The fragment also acts as error
 * and remote-unlock delegate for the NokeDeviceController singleton, re-registering itself
 * whenever it is resumed or shown again.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.interfaces.UnitListViewModelInterface
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SortBy
import com.ixlatix.smartentrycore.helpers.SortDirection
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locateSuccessDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel
import com.ixlatix.storagesmartentry.ui.units.AddHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.FiltersFragment
import com.ixlatix.storagesmartentry.ui.units.HoldActionsDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldDurationDialogV2
import com.ixlatix.storagesmartentry.ui.units.ScheduleHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.views.RemoteUnlockDelegate
import com.ixlatix.storagesmartentry.views.ToggleView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the device controller's error callbacks and the remote-unlock callback, so device
 * failures and unlock requests are answered with dialogs shown from this screen.
 */
@AndroidEntryPoint
class UnitsFragment : Hilt_UnitsFragment(), NokeDeviceController.DeviceErrorDelegate, RemoteUnlockDelegate {
    companion object {
        /**
         * Used as the tag for every debugLog call in this class.
         */
        val TAG: String = UnitsFragment::class.java.simpleName
        fun newInstance() = UnitsFragment()
    }
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Its refreshing indicator starts on a pull gesture and is cleared in fetchUnits once both API
     * calls have finished.
     */
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var nameToggleView: ToggleView
    private lateinit var typeToggleView: ToggleView
    private lateinit var filterView: ToggleView
    private lateinit var recyclerView: RecyclerView

    /**
     * The filters view model is obtained from the activity, so sort and filter state is shared
     * with other fragments of the same activity and survives this fragment's view being recreated.
     */
    internal val viewModel by viewModels<UnitsListViewModel>()
    private val filtersViewModel by activityViewModels<FiltersViewModel>()
    @Inject
    lateinit var unitQueryBuilder: UnitQueryBuilder

    private lateinit var unitListAdapter: UnitListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // setViews must run first because setListeners, setAdapter and updateFilterView read the
        // lateinit views it assigns; observeUnits also pushes the first query, which starts the
        // initial load.
        val view = inflater.inflate(R.layout.fragment_units, container, false)
        setViews(view)
        setListeners()
        observeUnits()
        setAdapter()
        observeViewModel()
        observeFilters()
        return view
    }

    private fun observeFilters() {
        // Collection only runs while the view is at least STARTED and is cancelled when the view
        // is destroyed, so filter events never touch a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                filtersViewModel.filtersChangedEvent.collect {
                    // The query is rebuilt from scratch on every event rather than patched, so it
                    // always reflects the complete current filter set.
                    val query = unitQueryBuilder.build()
                    viewModel.updateQuery(query)
                    updateFilterView()
                }
            }
        }
    }

    /**
     * Labels the filter button with the active filter count and highlights it, e.g. 2 filters
     * gives the filters string plus " (2)" and active true, while 0 gives the bare string and
     * active false.
     */
    internal fun updateFilterView() {
        val count = filtersViewModel.getAllFilters().size
        val countString = if (count < 1) "" else " ($count)"
        filterView.setText(getString(R.string.filters) + countString)
        filterView.active = count > 0
    }

    private fun observeViewModel() {
        // Errors are shown only while the fragment is attached to an activity; otherwise they are
        // dropped.
        viewModel.onError.observe(viewLifecycleOwner) { error ->
            error.code
            activity?.let {
                errorDialog(it, error)
            }
        }
        // Maps each one-off UI event from the view model to a dialog, a navigation or a hold flow.
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                is UnitListViewModelInterface.UIEvent.RemoteUnlockSuccess -> {
                    activity?.let {
                        remoteUnlockSuccessDialog(it)
                    }
                }
                is UnitListViewModelInterface.UIEvent.LocateSuccess -> {
                    activity?.let {
                        locateSuccessDialog(it)
                    }
                }
                is UnitListViewModelInterface.UIEvent.NavigateToDetail -> {
                    // The detail screen receives the unit's id under the extra key "unitUUID".
                    val intent = Intent(activity, UnitDetailActivity::class.java)
                    intent.putExtra("unitUUID", it.unitUUID)
                    activity?.let {
                        it.startActivity(intent)
                    }
                }
                is UnitListViewModelInterface.UIEvent.HoldButtonClicked -> {
                    // A row's hold button either starts a new hold or manages the existing one,
                    // depending on whether a hold is present.
                    holdButtonTappedV2(it.deviceAndHold)
                }
                is UnitListViewModelInterface.UIEvent.HoldOutsideOfHours -> {
                    holdOutsideOfHoursDialog(it.lockHold)
                }
                is UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours -> {
                    scheduleOutsideOfHoursDialog(it.lockHold)
                }
                is UnitListViewModelInterface.UIEvent.ShowRemoteUnlockDialog -> {
                    // The outer lambda is named act so that it inside the confirm callback still
                    // refers to the event, whose device is unlocked after the user confirms.
                    activity?.let { act ->
                        remoteUnlockDialog(act) {
                            viewModel.remoteUnlock(it.device)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registering on every resume, not only at view creation, points the singleton controller's
     * error delegate back at this fragment each time it returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            NokeDeviceController.getInstance(it).setErrorDelegate(this)
        }
    }

    /**
     * Show and hide transactions do not call onResume, so the delegate is re-registered here when
     * the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.let {
                NokeDeviceController.getInstance(it).setErrorDelegate(this)
            }
        }
    }

    /**
     * All view lookups happen only while attached to an activity; the sort toggles start from the
     * sort stored in the filters view model, and both receive the same direction even though only
     * the active one is shown as selected.
     */
    private fun setViews(view: View) {
        activity?.let {
            nameToggleView = view.findViewById(R.id.name_sort)
            typeToggleView = view.findViewById(R.id.type_sort)
            nameToggleView.active = filtersViewModel.sortBy == SortBy.Name
            nameToggleView.sortDirection = filtersViewModel.sortDirection
            typeToggleView.active = filtersViewModel.sortBy == SortBy.Type
            typeToggleView.sortDirection = filtersViewModel.sortDirection
            filterView = view.findViewById(R.id.filter)
            recyclerView = view.findViewById(R.id.units_recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(it)
            swipeRefreshLayout = view.findViewById(R.id.swipe_container)

            // If the user is a client, they shouldn't see the filters button
            if (PermissionHelper(it).isClient()) {
                filterView.visibility = View.GONE
            }

            // Must follow the filterView lookup above, since updateFilterView writes to it.
            updateFilterView()
            NokeDeviceController.getInstance(it).setErrorDelegate(this)
        }
    }

    private fun setAdapter() {
        // The adapter is handed the view model directly, so row interactions go to it.
        unitListAdapter = UnitListAdapter(viewModel)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = unitListAdapter
    }

    private fun observeUnits() {
        // submitList swaps in each new unit list; the observer is bound to the activity's
        // lifecycle rather than the view's.
        viewModel.units.observe(requireActivity()) {
            unitListAdapter.submitList(it)
        }
        // Pushing the query here, right after observing, starts the first load with whatever
        // filters are already active.
        val query = unitQueryBuilder.build()
        viewModel.updateQuery(query)
    }

    fun setListeners() {
        debugLog(TAG, "setListeners")

        nameToggleView.setOnClickListener {
            nameSortTapped()
        }
        typeToggleView.setOnClickListener {
            typeSortTapped()
        }
        filterView.setOnClickListener {
            filterTapped()
        }
        // A pull-to-refresh reloads units from the server.
        swipeRefreshLayout.setOnRefreshListener {
            processFetchUnits()
        }
    }

    /**
     * BLE scanning is stopped while units are refetched and restarted, with the argument 3000L,
     * only after both API calls in fetchUnits have completed.
     */
    fun processFetchUnits() {
        debugLog(TAG, "processFetchUnits")
        activity?.let {
            NokeDeviceController.getInstance(it).stopScanning(it)
            fetchUnits {
                NokeDeviceController.getInstance(it).startScanning(3000L)
            }
        }
    }

    /**
     * Tapping the active toggle flips its direction; tapping an inactive one selects it ascending.
     * E.g. name active and ascending gives descending, while type active then name tapped gives
     * name ascending and type inactive.
     */
    private fun nameSortTapped() {
        val sortDirection: SortDirection = if (nameToggleView.active) {
            if (nameToggleView.sortDirection == SortDirection.Ascending) {
                SortDirection.Descending
            } else {
                SortDirection.Ascending
            }
        } else {
            SortDirection.Ascending
        }
        filtersViewModel.setSortOrder(SortBy.Name, sortDirection)
        nameToggleView.sortDirection = sortDirection
        nameToggleView.active = true
        typeToggleView.active = false
    }

    /**
     * Mirrors nameSortTapped for the type column, deactivating the name toggle.
     */
    private fun typeSortTapped() {
        val sortDirection: SortDirection = if (typeToggleView.active) {
            if (typeToggleView.sortDirection == SortDirection.Ascending) {
                SortDirection.Descending
            } else {
                SortDirection.Ascending
            }
        } else {
            SortDirection.Ascending
        }
        filtersViewModel.setSortOrder(SortBy.Type, sortDirection)
        typeToggleView.sortDirection = sortDirection
        typeToggleView.active = true
        nameToggleView.active = false
    }

    private fun filterTapped() {
        activity?.let {
            val fragment = FiltersFragment()
            // Not cancelable, so back presses and outside touches cannot dismiss it; only its own
            // controls can.
            fragment.isCancelable = false
            fragment.show(it.supportFragmentManager, "filters")
        }
    }

    /**
     * Runs sharesForUser, then getLocksByUser from inside its callback, so the two requests happen
     * one after the other. The completion and spinner reset run on the UI thread because they
     * touch views. If the fragment is detached, nothing is fetched and the spinner is not reset
     * here.
     */
    private fun fetchUnits(completion: (() -> Unit)? = null) {
        debugLog(TAG, "fetchUnits")
        activity?.let { act ->
            ApiClient(act)
                .sharesForUser {
                    ApiClient(act).apply {
                        getLocksByUser {
                            act.runOnUiThread {
                                completion?.invoke()
                                swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                }
        }
    }

    /**
     * Looks the device up by MAC address in a coroutine; an unknown MAC shows nothing. When
     * gwDelinquent equals 1 a no-Bluetooth dialog is shown, otherwise the user is offered a remote
     * unlock instead.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac)
            if (device != null) {
                if (device.gwDelinquent == 1) {
                    activity?.let {
                        noBluetoothUnlockDialog(it)
                    }
                } else {
                    activity?.let {
                        remoteUnlockDialog(it) {
                            viewModel.remoteUnlock(device)
                        }
                    }
                }
            }
        }
    }

    /**
     * If both the successful-online-unlock and invalid-offline-key flags are set, both are cleared
     * and units are refetched instead of showing the message. The outer try catches requireContext
     * failing when the fragment is detached.
     */
    override fun showErrorDialog(message: String) {
        try {
            if (SharedPreferencesHelper(requireContext()).successfulOnlineUnlock && SharedPreferencesHelper(requireContext()).invalidOfflineKey) {
                SharedPreferencesHelper(requireContext()).successfulOnlineUnlock =
                    false
                SharedPreferencesHelper(requireContext()).invalidOfflineKey =
                    false
                processFetchUnits()
                return
            }
            activity?.run {
                // Posted to the UI thread because the controller may call this from another
                // thread.
                runOnUiThread(java.lang.Runnable {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage(message)
                        .setNegativeButton(R.string.ok
                        ) { dialog, _ -> }
                        .create()

                    // Skips showing while the activity is finishing, and logs any exception from
                    // show such as a bad window token instead of crashing.
                    try {
                        if (!this.isFinishing) {
                            dialog.show()
                        }
                    } catch (e: Exception) {
                        debugLog(TAG, "showErrorDialog - Bad Token Exception")
                    }
                })

            }
        } catch (e: Exception) {
            debugLog(TAG, "showErrorDialog - Error displaying dialog: ${e.message}")
        }
    }

    /**
     * Structured errors use the same error dialog as view-model errors.
     */
    override fun showErrorDialog(error: SEError) {
        activity?.let {
            errorDialog(it, error)
        }
    }

    /**
     * The location prompt is shown only when the host activity is a MainActivity.
     */
    override fun locationAccessNotGranted() {
        (activity as? MainActivity)?.let {
            locationAccessRequiredDialog(
                it
            )
        }
    }

    /**
     * A device without a hold opens the add-hold dialog for its lock uuid; one with a hold opens
     * the actions dialog for that hold.
     */
    private fun holdButtonTappedV2(deviceAndHold: SEDeviceAndHold) {
        val hold = deviceAndHold.hold

        if (hold == null) {
            addHoldDialog(deviceAndHold.device.uuid)
        } else {
            holdActionsDialogV2(hold)
        }
    }

    /**
     * The add-hold dialog gets three actions: open now through holdOpen, pick an end time, or
     * schedule a window.
     */
    private fun addHoldDialog(lockUUID: String) {
        activity?.let { act ->
            AddHoldDialogV2(
                lockUUID,
                viewModel::holdOpen,
                {
                    setTime(lockUUID)
                },
                {
                    setSchedule(lockUUID)
                }
            ).show(act.supportFragmentManager, "addHold")
        }
    }

    /**
     * Removing a hold goes to the view model by the hold's uuid.
     */
    private fun holdActionsDialogV2(hold: SEHold) {
        activity?.let { act ->
            HoldActionsDialogV2(hold
            ) { holdUuid: String ->
                viewModel.removeHoldClicked(holdUuid)
            }.show(act.supportFragmentManager, "holds")
        }
    }

    /**
     * Shown when a hold falls outside site hours; force open retries through forceHoldOpen with
     * the same request, and cancel does nothing.
     */
    private fun holdOutsideOfHoursDialog(lockHold: LockHold) {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.hold_outside_site_hours)
            .setPositiveButton(R.string.force_open) { dialogInterface, i ->
                viewModel.forceHoldOpen(lockHold)
            }.setNegativeButton(R.string.cancel) { dialogInterface, i ->
            }.create()

        builder.show()
    }

    /**
     * Same confirmation as above, but forcing goes through forceScheduleHoldOpen for scheduled
     * holds.
     */
    private fun scheduleOutsideOfHoursDialog(lockHold: LockHold) {
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.hold_outside_site_hours)
            .setPositiveButton(R.string.force_open) { dialogInterface, i ->
                viewModel.forceScheduleHoldOpen(lockHold)
            }.setNegativeButton(R.string.cancel) { dialogInterface, i ->
            }.create()

        builder.show()
    }

    /**
     * The chosen end time is combined with the lock uuid to open the hold until then.
     */
    private fun setTime(lockUUID: String) {
        activity?.let { act ->
            HoldDurationDialogV2 { endTime: Date ->
                viewModel.holdOpen(lockUUID, endTime)
            }.show(act.supportFragmentManager, "holdDuration")
        }
    }

    /**
     * The two dates picked are passed unchanged, as a pair, to scheduleHoldOpen for this lock.
     */
    private fun setSchedule(lockUUID: String) {
        activity?.let { act ->
            ScheduleHoldDialogV2 { dates: Pair<Date, Date> ->
                viewModel.scheduleHoldOpen(lockUUID, dates)
            }.show(act.supportFragmentManager, "scheduleHold")
        }
    }

    /**
     * Asks for confirmation before unlocking the device found by MAC; an unknown MAC shows no
     * dialog.
     */
    override fun remoteUnlockTapped(mac: String, isNokeOne: Boolean) {
        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac)
            if (device != null) {
                activity?.let {
                    remoteUnlockDialog(it) {
                        viewModel.remoteUnlock(device)
                    }
                }
            }
        }
    }
}

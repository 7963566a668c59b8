/*
 * Shows a list of units or entries in a closable panel and turns the view model's events into
 * dialogs and navigation. onCreateView builds the views, wires the adapter to the view model,
 * subscribes to its LiveData streams and then starts the access-type query, whose results feed the
 * adapter. Taps on a row's hold control come back as UI events and open add, duration, schedule or
 * remove-hold dialogs, whose callbacks call back into the view model. While resumed, the fragment
 * is also the error delegate of the shared device controller, so lock errors surface here as
 * dialogs.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locateSuccessDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.units.AddHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldActionsDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldDurationDialogV2
import com.ixlatix.storagesmartentry.ui.units.ScheduleHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EntriesBottomFragment : Hilt_EntriesBottomFragment(), NokeDeviceController.DeviceErrorDelegate {

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Scoped to this fragment, so the adapter and every observer below share one instance and one
     * query.
     */
    internal val viewModel: EntriesBottomFragmentViewModel by viewModels()

    private lateinit var unitListAdapter: UnitListAdapter

    private lateinit var title: TextView
    private lateinit var close: ImageView
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The order matters: setViews fills the lateinit views that the adapter and listeners use,
        // and the adapter must exist before the units observer can submit a list. The query starts
        // last, once something is observing its results.
        return inflater.inflate(R.layout.fragment_entries_bottom, container, false).also {
            setViews(it)
            setAdapter()
            setListeners()
            observeViewModel()
            setQuery()
        }
    }

    private fun setAdapter() {
        // The adapter gets the view model itself, so row taps reach it and come back here as UI
        // events rather than through separate callbacks.
        unitListAdapter = UnitListAdapter(viewModel)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = unitListAdapter
        }
    }

    private fun setQuery() {
        // Clients see only rentable units; any other user sees site-level entries, matching the
        // title chosen in updateTitle.
        val accessType = if (permissionHelper.isClient()) AccessType.Rentable else AccessType.Site
        viewModel.observeAllWithAccessType(accessType)
    }

    private fun observeViewModel() {
        // Each dialog is shown only while an activity is attached; an event that arrives with no
        // activity is dropped.
        viewModel.onError.observe(viewLifecycleOwner) { error ->
            activity?.also { it.errorDialog(error) }
        }

        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UIEvent.RemoteUnlockSuccess -> {
                    activity?.also { it.remoteUnlockSuccessDialog() }
                }

                is UIEvent.LocateSuccess -> {
                    activity?.also { it.locateSuccessDialog() }
                }

                is UIEvent.NavigateToDetail -> {
                    // The detail screen gets the unit under the "unitUUID" extra key, so the key
                    // must match what UnitDetailActivity reads.
                    activity?.startActivity(
                        Intent(activity, UnitDetailActivity::class.java).apply {
                            putExtra("unitUUID", event.unitUUID)
                        }
                    )
                }

                is UIEvent.HoldButtonClicked -> {
                    // Chooses between adding a hold and managing the existing one, depending on
                    // whether the row's device already has a hold.
                    holdButtonTappedV2(event.deviceAndHold)
                }

                is UIEvent.HoldOutsideOfHours -> {
                    // Offers to force the hold open when the view model reports the request falls
                    // outside site hours; schedules go through the matching dialog below.
                    holdOutsideOfHoursDialog(event.lockHold)
                }

                is UIEvent.ScheduleOutsideOfHours -> {
                    scheduleOutsideOfHoursDialog(event.lockHold)
                }

                is UIEvent.ShowRemoteUnlockDialog -> {
                    activity?.also { it.remoteUnlockDialog { viewModel.remoteUnlock(event.device) } }
                }
            }
        }

        // This observer follows the view lifecycle, like the two above.
        viewModel.units.observe(viewLifecycleOwner) {
            unitListAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The controller is a shared instance, so registering on every resume sends its device
        // errors to this fragment whenever it is in front.
        activity?.also { NokeDeviceController.getInstance(it).setErrorDelegate(this) }
    }

    private fun setViews(view: View) {
        close = view.findViewById(R.id.close)
        title = view.findViewById(R.id.title)
        updateTitle()
        recyclerView = view.findViewById(R.id.recycler_view)
    }

    /**
     * Runs from setViews during onCreateView; with no activity attached the title keeps its layout
     * text.
     */
    private fun updateTitle() = activity?.also {
        val isClient = PermissionHelper(it).isClient()
        if (isClient) {
            title.text = this.getString(R.string.units)
        } else {
            title.text = this.getString(R.string.entries)
        }
    }

    private fun setListeners() {
        close.setOnClickListener { closeTapped() }
    }

    private fun closeTapped() {
        dismiss()
    }

    /**
     * Called by the device controller when Bluetooth fails for a lock. The lookup suspends, so it
     * runs in the fragment's lifecycle scope.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        lifecycleScope.launch {
            // An unknown MAC shows nothing.
            val device = viewModel.deviceByMac(mac) ?: return@launch
            // A gwDelinquent value of exactly 1 blocks the remote-unlock offer; any other value,
            // such as 0, offers to unlock through the view model instead.
            if (device.gwDelinquent == 1) {
                activity?.also { it.noBluetoothUnlockDialog() }
            } else {
                activity?.also { it.remoteUnlockDialog { viewModel.remoteUnlock(device) } }
            }
        }
    }

    override fun showErrorDialog(message: String) {
        activity?.also { fragmentActivity ->
            fragmentActivity.runOnUiThread {
                val alertDialog = AlertDialog.Builder(context)
                        .setTitle(R.string.error)
                        .setMessage(message)
                        .setNegativeButton(R.string.ok) { _, _ -> }
                        .create()
                try {
                    // Nothing is shown once the activity is finishing, and a failure while showing
                    // is only logged, so the call never throws to the controller.
                    if (!fragmentActivity.isFinishing) {
                        alertDialog.show()
                    }
                } catch (e: Exception) {
                    Log.e("DIALOG", "Bad Token Exception")
                }
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        activity?.also { it.errorDialog(error) }
    }

    /**
     * Only shows the prompt when the host is a MainActivity; under any other host the call does
     * nothing.
     */
    override fun locationAccessNotGranted() {
        (activity as? MainActivity)?.also {
            it.locationAccessRequiredDialog()
        }
    }

    private fun holdButtonTappedV2(deviceAndHold: SEDeviceAndHold) {
        val hold = deviceAndHold.hold

        // A device with no hold gets the add dialog keyed by its own uuid; an existing hold opens
        // the actions dialog, which can remove it by hold uuid.
        if (hold == null) {
            addHoldDialog(deviceAndHold.device.uuid)
        } else {
            holdActionsDialogV2(hold)
        }
    }

    private fun addHoldDialog(lockUUID: String) {
        activity?.also {
            // Opening immediately calls viewModel.holdOpen directly, while the other two choices
            // open the duration or schedule dialogs for the same lock.
            AddHoldDialogV2(lockUUID, viewModel::holdOpen, { setTime(lockUUID) }, { setSchedule(lockUUID) }).show(
                it.supportFragmentManager,
                "addHold"
            )
        }
    }

    private fun holdActionsDialogV2(hold: SEHold) {
        activity?.also {
            HoldActionsDialogV2(hold) { holdUUID -> viewModel.removeHoldClicked(holdUUID) }
                    .show(it.supportFragmentManager, "holds")
        }
    }

    private fun holdOutsideOfHoursDialog(lockHold: LockHold) {
        // Cancel just closes the dialog. Force open sends the same LockHold back to the view model
        // to retry the request.
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.hold_outside_site_hours)
                .setPositiveButton(R.string.force_open) { _, _ -> viewModel.forceHoldOpen(lockHold) }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create().show()
    }

    private fun scheduleOutsideOfHoursDialog(lockHold: LockHold) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.hold_outside_site_hours)
                .setPositiveButton(R.string.force_open) { _, _ -> viewModel.forceScheduleHoldOpen(lockHold) }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create().show()
    }

    private fun setTime(lockUUID: String) {
        activity?.also {
            // Inside the lambda, it is the value picked in the duration dialog, not the activity,
            // and is passed with the lock uuid to holdOpen.
            HoldDurationDialogV2 { viewModel.holdOpen(lockUUID, it)}
                    .show(it.supportFragmentManager, "holdDuration")
        }
    }

    private fun setSchedule(lockUUID: String) {
        activity?.also {
            // As in setTime, it here is the schedule chosen in the dialog, which scheduleHoldOpen
            // receives with the lock uuid.
            ScheduleHoldDialogV2 { viewModel.scheduleHoldOpen(lockUUID, it) }
                    .show(it.supportFragmentManager, "scheduleHold")
        }
    }
}

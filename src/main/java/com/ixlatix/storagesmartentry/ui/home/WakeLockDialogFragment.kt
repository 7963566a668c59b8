/*
 * The caller fills in the four settings through the setters before showing the sheet.
 * onSaveInstanceState writes them to the Bundle and onCreate reads them back, so a recreated sheet
 * keeps them. onViewCreated picks the text and picture from the hardware version and shapes the
 * action button from buttonAction. When a mac is set, it also listens for Bluetooth discoveries
 * and closes the sheet on a match. A tap on the action button goes to actionTapped, which acts on
 * buttonAction and then dismisses.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.databinding.WakeLockBottomSheetDialogBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locateSuccessDialog
import com.ixlatix.storagesmartentry.models.SEError
import kotlinx.coroutines.launch

/**
 * Tells the user to wake a lock that the phone cannot see, with instructions for its hardware
 * version. It closes by itself once the lock (the given mac) is seen. The optional button either
 * stops these instructions from showing again or locates the lock (the given uuid).
 */
class WakeLockDialogFragment : BottomSheetDialogFragment() {

    enum class WakeLockButtonAction {
        StopShowing,
        Locate
    }

    private var _binding: WakeLockBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private var buttonAction: WakeLockButtonAction? = null
    private var mac: String? = null
    private var hwVersion: String? = null
    private var uuid: String? = null

    fun setButtonAction(action: WakeLockButtonAction?) {
        buttonAction = action
    }

    fun setMac(mac: String?) {
        this.mac = mac
    }

    fun setHwVersion(hwVersion: String?) {
        this.hwVersion = hwVersion
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { state ->
            buttonAction = state.getString("buttonAction")?.let { WakeLockButtonAction.valueOf(it) }
            mac = state.getString("mac")
            hwVersion = state.getString("hwVersion")
            uuid = state.getString("uuid")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("buttonAction", buttonAction?.name)
        outState.putString("mac", mac)
        outState.putString("hwVersion", hwVersion)
        outState.putString("uuid", uuid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WakeLockBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null hardware version is looked up as an empty string; only a NokeOne match selects
        // the Noke One instructions and guide picture, and any other value selects the general
        // ones.
        val isNokeOne = NokeHardwareVersion.fromValue(hwVersion ?: "") == NokeHardwareVersion.NokeOne
        binding.wakeLockTitle.setText(R.string.wake_lock)
        binding.wakeLockInstructions.setText(if (isNokeOne) R.string.wake_noke_one_instructions else R.string.wake_lock_instructions)
        binding.imageView.setImageResource(if (isNokeOne) R.drawable.noke_one_guide1 else R.drawable.padlock_icon)
        binding.closeButton.setOnClickListener { dismiss() }

        when (buttonAction) {
            WakeLockButtonAction.StopShowing -> binding.actionButton.setText(R.string.dont_show_again)
            WakeLockButtonAction.Locate -> binding.actionButton.setText(R.string.locate)
            // Without an action the button is hidden, so the click listener set below cannot be
            // reached by a tap.
            null -> binding.actionButton.visibility = View.GONE
        }
        binding.actionButton.setOnClickListener { actionTapped() }

        // The collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed. dismissAllowingStateLoss lets a discovery that arrives after state was saved
        // still close the sheet. Without a mac no discovery listener is started.
        mac?.let { mac ->
            viewLifecycleOwner.lifecycleScope.launch {
                NokeDeviceController.getInstance(requireContext()).nokeBluetoothDiscoveredEvents.collect { event ->
                    if (event.device.mac == mac) dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun actionTapped() {
        // With no host activity the tap is ignored and the sheet stays open.
        val activity = activity ?: return
        when (buttonAction) {
            WakeLockButtonAction.StopShowing -> SharedPreferencesHelper(activity).showNokeOneInstructions = false
            // A Locate tap with no uuid sends nothing, but the sheet is still dismissed below.
            WakeLockButtonAction.Locate -> uuid?.let { uuid ->
                val completion = { error: SEError? ->
                    if (error != null) activity.errorDialog(error) else activity.runOnUiThread { activity.locateSuccessDialog() }
                }
                // Client users locate through selfLockLocate and others through locateLock; both
                // report to the same completion, which posts the success dialog to the UI thread.
                if (PermissionHelper(activity).isClient()) {
                    ApiClient(activity).selfLockLocate(uuid, completion)
                } else {
                    ApiClient(activity).locateLock(uuid, completion)
                }
            }
            null -> {}
        }
        // The sheet closes right after the request starts, so the completion works through the
        // activity, not this fragment, and its dialogs still have a host.
        dismiss()
    }
}

/*
 * Runs the fob scan and setup screen. It reads the scan type from the launching intent, plus a
 * user UUID and PIN for manager adds, and passes them to the view model. It then reacts to the
 * view model's live data: the ripple flag toggles the pulse animation, the setup state either
 * opens the firmware prompt or finishes with RESULT_OK, and any error shows a dialog that closes
 * the screen. The view model is notified after a successful firmware update.
 */
package com.ixlatix.storagesmartentry.fobs.scanfob

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.ActivityScanFobV2Binding
import com.ixlatix.storagesmartentry.extensions.basicErrorDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.hideKeyboard
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareActivityV2
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanFobActivityV2 : Hilt_ScanFobActivityV2() {
    private lateinit var binding: ActivityScanFobV2Binding
    private val viewModel: ScanFobActivityViewModel by viewModels()

    /** Perform Firmware update flow */
    private val updateFirmwareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onFirmwareUpdateComplete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_fob_v2)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The extra must be present and must exactly match an enum name, or this line throws.
        val scanType = FobScanType.valueOf(intent.getStringExtra("scanType")!!)

        // Only ManagerAdd requires both the user UUID and PIN extras. Other scan types pass nulls.
        val info = when (scanType) {
            FobScanType.ManagerAdd -> {
                Pair(intent.getStringExtra("userUUID")!!, intent.getStringExtra("userPin")!!)
            }
            else -> { Pair(null, null) }
        }

        viewModel.onStart(scanType, info.first, info.second)

        observeRipple()
        observeSetupState()
        observeError()
    }

    private fun observeRipple() {
        viewModel.startRipple.observe(this) {
            if (it) {
                binding.ripplepulse.startRippleAnimation()
                hideKeyboard()
            } else {
                binding.ripplepulse.stopRippleAnimation()
            }
        }
    }

    private fun observeSetupState() {
        // Only UpdateFirmware and Complete trigger an action here. Other states are ignored by
        // this observer.
        viewModel.fobSetupState.observe(this) { state ->
            when (state) {
                FobSetupState.UpdateFirmware -> showFirmwareUpgradeDialog()
                FobSetupState.Complete -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun observeError() {
        viewModel.seError.observe(this) { seError ->
            if (seError != null) {
                handleError(seError)
            }
        }
    }

    private fun showFirmwareUpgradeDialog() {
        // The update action is on the negative button, which is the dialog's only button.
        AlertDialog.Builder(this)
            .setTitle(R.string.update_required)
            .setMessage(R.string.fob_firmware_update_required)
            .setNegativeButton(R.string.update) { _, _ -> updateFirmware() }
            .create()
            .show()
    }

    private fun updateFirmware() {
        Intent(this, UpdateFobFirmwareActivityV2::class.java).also {
            // The MAC address is read from the view model when the dialog button is tapped.
            it.putExtra("mac_address", viewModel.macAddress)
            updateFirmwareLauncher.launch(it)
        }
    }

    /**
     * Code 44 from the fob/user endpoint gets a specific message, and all other errors use the
     * generic dialog. Closing either dialog finishes the activity.
     */
    private fun handleError(seError: SEError) {
        // Fob is not assigned
        if (seError.code == 44 && seError.endpoint == "fob/user") {
            basicErrorDialog(this, R.string.fob_not_assigned) { finish() }
        } else {
            errorDialog(this, seError) { finish() }
        }
    }

}

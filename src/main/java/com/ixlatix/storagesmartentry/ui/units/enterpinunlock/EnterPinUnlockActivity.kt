/*
 * Lets the user type a PIN and send an override unlock to a unit's device. onCreate wires the
 * views and click listeners, reads the unit UUID from the intent, loads that unit through
 * DatabaseHelper and takes its first device. It then observes that device's database record so the
 * unlock button tracks its connection state. Taps send the PIN through EnterPinUnlockViewModel,
 * and its error and success LiveData open dialogs. The device field is filled asynchronously, so
 * taps made before it is set do nothing.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import com.chaos.view.PinView
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.viewmodels.SEUnitAndDevicesViewModel
import com.ixlatix.storagesmartentry.views.ConnectionStateButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterPinUnlockActivity : Hilt_EnterPinUnlockActivity() {

    private lateinit var enterPinView: PinView
    private lateinit var unlockButton: ConnectionStateButton
    private lateinit var remoteUnlockButton: Button

    private val viewModel: EnterPinUnlockViewModel by viewModels()
    /**
     * Null until the unit's first device loads, then replaced on every observed database update.
     */
    var device: PersistedNokeDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin_unlock)
        setViews()
        setListeners()

        // A missing extra, unit or device leaves device null, so both buttons ignore taps.
        intent?.getStringExtra("unitUUID")?.let {
            DatabaseHelper(this).fetchUnitByUUID(it) {
                it?.also {
                    val viewModel = SEUnitAndDevicesViewModel(it)
                    viewModel.getFirstDevice(this)?.also {
                        device = it
                        updateUI(it)
                        observeDevice(it.uuid)
                    }
                }
            }
        }

        observeViewModel()
    }


    private fun observeViewModel() {
        viewModel.onError.observe(this, { errorMessage -> errorDialog(errorMessage) })
        viewModel.showSuccessDialog.observe(this, {
            remoteUnlockSuccessDialog()
        })
    }

    private fun setViews() {
        enterPinView = findViewById(R.id.pin_view)
        unlockButton = findViewById(R.id.unlock_button)
        remoteUnlockButton = findViewById(R.id.remote_unlock_button)
    }

    private fun setListeners() {
        unlockButton.setOnClickListener { unlock() }
        remoteUnlockButton.setOnClickListener { remoteUnlock() }
    }

    private fun observeDevice(uuid: String) {
        DatabaseHelper(this).observeDeviceWithUUID(uuid) { liveData ->
            liveData?.also {
                // LiveData.observe must run on the main thread, and this callback may not.
                runOnUiThread {
                    liveData.observe(this, { device ->
                        this.device = device
                        updateUI(device!!)
                    })
                }
            }
        }
    }

    internal fun updateUI(device: PersistedNokeDevice) {
        runOnUiThread {
            // Passes the enum ordinal, so reordering ConnectionState's constants changes what the
            // button shows.
            unlockButton.setConnectionState(device.connectionState.ordinal)
        }
    }

    private fun unlock() {
        val pin = enterPinView.text.toString()
        // An empty PIN sends nothing.
        if (pin == "") return

        device?.also {
            // Discovered sends a local override, Disconnected asks for confirmation and then sends
            // a remote one, and any other state does nothing.
            if (it.connectionState == ConnectionState.Discovered) {
                viewModel.overrideUnlock(it.mac, pin)
            } else if (it.connectionState == ConnectionState.Disconnected) {
                remoteUnlockDialog { viewModel.overrideRemoteUnlock(it, pin) }
            }
        }
    }

    private fun remoteUnlock() {
        val pin = enterPinView.text.toString()
        if (pin == "") return

        device?.also {
            // Goes remote in any connection state and without the confirmation dialog that unlock
            // shows.
            viewModel.overrideRemoteUnlock(it, pin)
        }
    }
}

/*
 * onResume makes this screen the controller's delegate and starts sync unless one is already
 * running. If the lock is already connected, sync calls sendCommands straight away; otherwise it
 * asks the controller to connect, and didConnect then calls sendCommands. sendCommands fetches the
 * session's commands and sends them to the lock. The outcome arrives through didUnlock (success)
 * or through didError or a fetch error (failed), and both paths re-enable the button. `syncing`
 * gates these callbacks and stops a resume from starting a second run.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.lockCommands
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

/**
 * Brings a lock (extra "device") up to date over Bluetooth: connects, asks the cloud for the
 * commands made for the session the lock gave, and sends them. The lock taking them ends the sync,
 * and the stored locks are read again; the button starts it over.
 */
class SyncUnitControllerActivity : AppCompatActivity(), NokeDeviceController.DeviceControllerDelegate {

    /**
     * When this is null, sync returns at once and the button stays enabled.
     */
    private var device: PersistedNokeDevice? = null
    private lateinit var statusText: TextView
    private lateinit var syncButton: TextView
    /**
     * Set at the start of sync and cleared only by didUnlock or failed.
     */
    private var syncing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_unit_controller)
        title = getString(R.string.sync_lock)

        device = intent?.getParcelableExtra("device")
        statusText = findViewById(R.id.status_tv)
        statusText.text = device?.name
        syncButton = findViewById(R.id.sync_button)
        syncButton.setOnClickListener { sync() }
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume takes the delegate back from any screen that set it in
        // between.
        NokeDeviceController.getInstance(this).setDelegate(this)
        if (!syncing) sync()
    }

    override fun onDestroy() {
        super.onDestroy()
        val controller = NokeDeviceController.getInstance(this)
        // Cleared only if this screen is still the delegate, so a screen that registered later
        // keeps its callbacks.
        if (controller.delegate === this) controller.setDelegate(null)
    }

    private fun sync() {
        val device = device ?: return
        syncing = true
        syncButton.isEnabled = false
        statusText.text = getString(R.string.connecting_to_device)
        val controller = NokeDeviceController.getInstance(this)
        val noke = controller.getDeviceByMac(device.mac)
        // Any state at or above CONNECTED counts as connected, so the connect step is skipped.
        if (noke != null && noke.connectionState >= NokeDevice.CONNECTED) {
            sendCommands(noke)
        } else {
            controller.connectToDevice(device, this, NokeDeviceController.RequestType.None)
        }
    }

    private fun sendCommands(noke: NokeDevice) {
        statusText.text = getString(R.string.syncing)
        // The request carries the session the connected lock reported, so the commands returned
        // are made for that session.
        ApiClient(this).lockCommands(noke.mac, noke.session) { error, commands ->
            runOnUiThread {
                when {
                    error != null -> failed(error)
                    // An empty command list is treated as a failure, with its own error.
                    commands.isEmpty() -> failed(SEError(SEError.EmptyCommands, getString(R.string.fetch_commands_error)))
                    else -> noke.sendCommands(commands)
                }
            }
        }
    }

    /**
     * This resets the state so the button can retry, and drops the connection to the lock.
     */
    private fun failed(error: SEError) {
        syncing = false
        syncButton.isEnabled = true
        statusText.text = getString(R.string.error)
        device?.let { NokeDeviceController.getInstance(this).disconnectDevice(it.mac) }
        errorDialog(error)
    }

    /**
     * Callbacks for other locks, and callbacks that arrive after the sync has ended, are ignored.
     */
    private fun isThisDevice(noke: NokeDevice) = syncing && noke.mac == device?.mac

    override fun didConnect(noke: NokeDevice) {
        if (isThisDevice(noke)) sendCommands(noke)
    }

    /**
     * For this screen, this callback means the lock accepted the commands, and it ends the sync
     * successfully.
     */
    override fun didUnlock(noke: NokeDevice) {
        if (!isThisDevice(noke)) return
        syncing = false
        syncButton.isEnabled = true
        statusText.text = getString(R.string.success)
        NokeDeviceController.getInstance(this).disconnectDevice(noke)
        // The locks are fetched again with no completion, so nothing here waits for them.
        ApiClient(this).getLocksByUser()
    }

    override fun didError(noke: NokeDevice, error: SEError) {
        if (isThisDevice(noke)) failed(error)
    }

    override fun didDisconnect(noke: NokeDevice) {}

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {}

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    override fun didDismissError() {}
}

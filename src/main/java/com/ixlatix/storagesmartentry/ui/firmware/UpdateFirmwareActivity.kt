/*
 * Runs a firmware update for a lock device from start to finish. The device arrives as the
 * "device" intent extra. It is then looked up by MAC in the database and observed by UUID, and
 * each state change goes through updateUI. When the device is Discovered, the activity connects
 * once for a firmware update and registers itself as the controller's FirmwareUpdateDelegate. The
 * delegate callbacks run in this order: selectImage shows a picker, onItemClick requests the
 * download, firmwareUpdateReady stores the file and scans for devices in firmware mode, and
 * nokeReadyForFirmwareUpdate starts Nordic DFU. The ProgressListener then reports progress,
 * success and failure. Once set, updateStarted stops any further state-driven UI changes.
 */
package com.ixlatix.storagesmartentry.ui.firmware

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.services.DfuService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.json.JSONObject
import java.io.File

class UpdateFirmwareActivity : AppCompatActivity(), NokeDeviceController.FirmwareUpdateDelegate, OnRecyclerViewItemClickListener<JSONObject> {

    companion object {
        val TAG: String = UpdateFirmwareActivity::class.java.simpleName
    }

    lateinit var instructionTextView: TextView
    lateinit var actionButton: TextView
    private lateinit var progressTextView: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Latest known state of the device, taken first from the intent and then replaced by each
     * LiveData emission.
     */
    var device: PersistedNokeDevice? = null
    /**
     * Set by firmwareUpdateReady; while it is still null, nokeReadyForFirmwareUpdate stops
     * scanning but does not start DFU.
     */
    private var firmwareFile: File? = null
    /**
     * Nothing in this class resets it to false, so once the update begins, updateUI ignores every
     * later connection-state change.
     */
    private var updateStarted: Boolean = false
    /**
     * Keeps connectToDevice to a single call, because the observer can report Discovered many
     * times.
     */
    private var connectionStarted: Boolean = false
    private var adapter: RecyclerViewAdapter<JSONObject>? = null
    private lateinit var dialog: AlertDialog
    /**
     * savedNoke and savedCommands are filled only by selectImage; onItemClick reads them, so a
     * click before selectImage would throw UninitializedPropertyAccessException.
     */
    private lateinit var savedNoke: NokeDevice
    private lateinit var savedCommands: ArrayList<String>
    /**
     * One instance is kept so that the same listener can be registered in onCreate and
     * unregistered in onDestroy.
     */
    private val progressListener = ProgressListener()

    override fun onBackPressed() {
        // Restarts the controller's normal scanning before the activity is left.
        NokeDeviceController.getInstance(this).startScanning()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_firmware)
        setViews()
        val intent = intent
        // Without the "device" extra, nothing starts, and the screen only registers the progress
        // listener.
        if (intent != null && intent.hasExtra("device")) {
            val device = intent.getParcelableExtra<PersistedNokeDevice>("device")
            this.device = device
            // Uses the intent copy right away, which may already connect if it is Discovered;
            // fetchDevice then swaps in the database record.
            updateUI(device)
            device.mac?.let { fetchDevice(it) }
        }

        DfuServiceListenerHelper.registerProgressListener(this, progressListener)
    }

    override fun onDestroy() {
        DfuServiceListenerHelper.unregisterProgressListener(this, progressListener)
        super.onDestroy()
    }

    private fun setViews() {
        progressTextView = findViewById(R.id.progress_tv)
        progressBar = findViewById(R.id.progress_bar)
        instructionTextView = findViewById(R.id.instructions_tv)
        actionButton = findViewById(R.id.action_button)
        // Tints the button with the main color; SRC_ATOP keeps the drawable's own shape and alpha.
        actionButton.background.setColorFilter(
            getMainColor(this),
            PorterDuff.Mode.SRC_ATOP
        )
        // Stays hidden until updateFinished shows it as a Done button.
        actionButton.visibility = View.INVISIBLE
    }

    private fun setDebugReceiver() {
        val filter = IntentFilter(DfuService.BROADCAST_LOG)
        // Registers a new Receiver for DfuService log broadcasts on the local broadcast manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(Receiver(), filter)
    }

    private fun fetchDevice(mac: String) {
        Log.d(TAG, "Fetching Device")
        val databaseHelper = DatabaseHelper(this)
        // If the lookup returns null nothing happens, and a record without a UUID is shown once
        // but never observed.
        databaseHelper.deviceByMac(mac) { result ->
            result?.let { device ->
                    updateUI(result)
                    val uuid = device.uuid
                    uuid?.let {
                        observeDevice(uuid)
                    }
            }
        }
    }


    private inner class DeviceObserver: Observer<PersistedNokeDevice> {

        override fun onChanged(device: PersistedNokeDevice?) {
            device?.let {
                this@UpdateFirmwareActivity.device = device
                updateUI(device)
            }
        }

    }

    private fun updateUI(device: PersistedNokeDevice) {
        // Checked before posting to the UI thread, so no state change can alter the screen once
        // the update has begun.
        if (updateStarted) return
        runOnUiThread {
            // Disconnected shows the wake instruction, Discovered starts the connection, and every
            // other state leaves the UI as it is.
            when (device.connectionState) {
                ConnectionState.Disconnected -> {
                    instructionTextView.text = getString(R.string.wake_lock)
                }
                ConnectionState.Discovered -> {
                    connectToDevice(device)
                    instructionTextView.text = getString(R.string.downloading_firmware_update)
                }
                else -> {

                }
            }
        }
    }


    private fun observeDevice(uuid: String) {
        Log.d(TAG, "Observing Device")
        val databaseHelper = DatabaseHelper(this)
        databaseHelper.observeDeviceWithUUID(uuid) { data ->
            runOnUiThread {
                // Observes with the activity as LifecycleOwner, so emissions stop once it is
                // destroyed; each call attaches a new DeviceObserver.
                data?.observe(this, DeviceObserver() )
            }
        }

    }

    private fun connectToDevice(device: PersistedNokeDevice) {
        if (connectionStarted) return
        connectionStarted = true
        // The delegate is set before connecting, so the firmware callbacks of this connection
        // reach this activity.
        NokeDeviceController.getInstance(this).setFirmwareUpdateDelegate(this)
        NokeDeviceController.getInstance(this).connectToDevice(device, this, NokeDeviceController.RequestType.FirmwareUpdate)
    }

    fun updateProgress(i: Int) {
        runOnUiThread {
            // The percent comes from the DFU listener; for example, 42 sets the bar to 42 and
            // shows "42%".
            progressBar.progress=i
            progressTextView.text="$i%"
        }
    }



    override fun firmwareUpdateReady(file: File) {
        Log.d("NokeDeviceController", "Firmware update ready, starting scanning for firmware devices")
        updateStarted = true // Block state-driven UI changes while the update runs
        instructionTextView.text = getString(R.string.preparing_device)
        firmwareFile = file
        runOnUiThread {
            // Devices found in firmware mode come back through nokeReadyForFirmwareUpdate.
            NokeDeviceController.getInstance(this).startScanningForFirmwareDevices()
        }
    }

    override fun nokeReadyForFirmwareUpdate(noke: NokeDevice) {
        instructionTextView.text = getString(R.string.updating_firmware)
        // Scanning stops before DFU starts, then the stored file is sent to the device.
        NokeDeviceController.getInstance(this).stopScanning(this)
        firmwareFile?.let { firmwareFile ->
            runOnUiThread {
                startUpdate(noke, firmwareFile)
            }

        }
    }

    internal fun startUpdate(noke: NokeDevice, file: File) {
        Log.d(TAG, "File Length: " + file.length())
        Log.d(TAG, "NOKE NAME: " + noke.name)
        // The channel must exist before start because setForeground(true) runs DfuService as a
        // foreground service.
        DfuServiceInitiator.createDfuNotificationChannel(this)
        // Targets the device by MAC, keeps its bond, waits 500 ms before each data object and
        // hides the DFU notification; setZip expects the file to be a DFU zip package.
        val starter = DfuServiceInitiator(noke.mac)
            .setDeviceName(noke.name)
            .setForeground(true)
            .setKeepBond(true)
            .setPrepareDataObjectDelay(500)
            .setDisableNotification(true)
        starter.setZip(file.path)
        // Progress and results come back through ProgressListener, which was registered with
        // DfuServiceListenerHelper in onCreate.
        starter.start(this, DfuService::class.java)
    }


    private inner class ProgressListener: DfuProgressListener {

        override fun onDfuProcessStarting(deviceAddress: String) {
            // Set here as well as in firmwareUpdateReady, which covers a DFU start that did not
            // come through that callback.
            updateStarted = true // Block state-driven UI changes while the update runs
        }

        override fun onDfuProcessStarted(deviceAddress: String) {}

        override fun onEnablingDfuMode(deviceAddress: String) {}

        /**
         * Only percent is used; speed and part counts are dropped.
         */
        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
            updateProgress(percent)
        }

        override fun onFirmwareValidating(deviceAddress: String) {}

        override fun onDeviceDisconnecting(deviceAddress: String?) {}

        override fun onDeviceDisconnected(deviceAddress: String) {}

        override fun onDfuCompleted(deviceAddress: String) {
            updateFinished()
        }

        override fun onDfuAborted(deviceAddress: String) {
            updateFailed()
        }

        /**
         * An error is handled like an abort, and the codes are only logged.
         */
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            updateFailed()
            Log.d(TAG, "Error: $error $message $errorType $deviceAddress")

        }

        override fun onDeviceConnecting(deviceAddress: String) {}

        override fun onDeviceConnected(deviceAddress: String) {}

    }

    private fun updateFinished() {
        runOnUiThread {
            instructionTextView.text = getString(R.string.firmware_update_complete)
            actionButton.visibility = View.VISIBLE
            actionButton.text = getString(R.string.done)
            // Done goes through finishActivity, so scanning goes back to normal before closing.
            actionButton.setOnClickListener{ finishActivity() }
        }
    }

    private fun updateFailed() {
        runOnUiThread {
            instructionTextView.text = getString(R.string.firmware_update_error)
            actionButton.visibility = View.GONE
            actionButton.text = getString(R.string.retry)
            actionButton.setOnClickListener{ retryUpdate() }
        }
    }

    private fun cancelUpdate() {
    }

    internal fun retryUpdate() {
    }

    internal fun finishActivity() {
        // Firmware-mode scanning stops first, then normal scanning resumes, then the activity
        // closes.
        NokeDeviceController.getInstance(this).stopScanningForFirmwareDevices()
        NokeDeviceController.getInstance(this).startScanning()
        finish()
    }

    override fun onItemClick(item: JSONObject, position: Int?) {
        Log.d(TAG,"SELECTED FIRMWARE")
        val image = JSONObject()
        // Copies "file" and "folder" from the chosen row and fixes fileType as "zip"; getString
        // throws JSONException if either key is missing.
        image.accumulate("file", item.getString("file"))
        image.accumulate("folder", item.getString("folder"))
        image.accumulate("fileType", "zip")
        NokeDeviceController.getInstance(this).requestFirmwareDownload(savedNoke,  this, savedCommands, image)
        // dialog is the one stored by selectImage, so it must have run first.
        dialog.dismiss()
    }

    override fun selectImage(noke: NokeDevice, images: List<JSONObject>, commands: ArrayList<String>) {
        // Stored so that onItemClick can pass the same device and commands with the chosen image.
        this.savedNoke = noke
        this.savedCommands = commands
        Log.d(TAG,"SELECT IMAGE: ${images.size}")

        runOnUiThread {
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = this.layoutInflater
            val dialogView: View = inflater.inflate(R.layout.select_firmware_layout, null)

            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = RecyclerViewAdapter(images, this, R.layout.firmware_cell)
            // Unchecked cast to the ViewHolder adapter type that RecyclerView.setAdapter takes.
            recyclerView.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            adapter?.notifyDataSetChanged()

            dialogBuilder.setView(dialogView)
            // show() returns the dialog, which is kept so that onItemClick can dismiss it after a
            // choice.
            dialog = dialogBuilder.show()
        }
    }


    /**
     * Logs the extras of each log broadcast it receives and ignores a null intent.
     */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                Log.d(TAG, intent.extras.toString())
            }
        }
    }

}

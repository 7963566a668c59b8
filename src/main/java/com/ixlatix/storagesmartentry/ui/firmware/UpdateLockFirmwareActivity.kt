/*
 * Runs a lock firmware update from one screen. It loads the stored device by the MAC passed in the
 * intent and watches its database record, connecting with a firmware-update request when the
 * record reaches the right state. When the controller offers firmware images through selectImage,
 * a picker dialog lists them, and the chosen one is downloaded. firmwareUpdateReady keeps the file
 * and starts the firmware-device scan, and nokeReadyForFirmwareUpdate hands the zip to the Nordic
 * DFU service, whose broadcasts drive the progress bar and end in updateFinished or updateFailed.
 * Three flags shared by the observer, the discovery callback and the DFU listener keep connects
 * and UI changes from repeating once a stage has begun.
 */
package com.ixlatix.storagesmartentry.ui.firmware

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.canShowDialog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.services.DfuService
import org.json.JSONObject
import java.io.File
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Serves as the controller's firmware-update delegate, its general device delegate and the
 * picker's click listener, so the single NokeDeviceController instance calls back into this
 * activity at each stage.
 */
class UpdateLockFirmwareActivity : AppCompatActivity(), NokeDeviceController.FirmwareUpdateDelegate, OnRecyclerViewItemClickListener<JSONObject>, DeviceControllerDelegate {
    /**
     * Set from the intent, then replaced by each observed database emission; finishActivity reads
     * its uuid when reporting the chosen version.
     */
    var device: PersistedNokeDevice? = null
    private lateinit var progressTextView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var instructionTextView: TextView
    private lateinit var actionButton: TextView
    /**
     * The controller's live object for the connected lock; didDiscover ignores every discovery
     * until this is set and the MACs match.
     */
    var lock: NokeDevice? = null
    /**
     * Both are kept by selectImage for onItemClick, so a click can only be handled after
     * selectImage has run, or the lateinit access throws.
     */
    private lateinit var savedNoke: NokeDevice
    private lateinit var savedCommands: ArrayList<String>

    /**
     * Guards both connectToDevice overloads, so the controller's connect is issued at most once
     * per activity instance.
     */
    private var connectionStarted = false
    /**
     * Set by the Discovered branches so repeated Discovered states or discoveries do not
     * re-trigger a connect or reset the instruction text.
     */
    private var connectionInProgress = false
    /**
     * Once true, updateUI returns at once and didDiscover does nothing, so later state changes
     * cannot overwrite the update messages.
     */
    private var updateStarted = false

    private var adapter: RecyclerViewAdapter<JSONObject>? = null
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var dialog: AlertDialog
    /**
     * Set in selectImage and not cleared in this class, so the firmware picker is built at most
     * once.
     */
    private var alertIsShown = false
    /**
     * One instance is kept so the object unregistered in onDestroy is the one registered in
     * onCreate.
     */
    private val progressListener = ProgressListener()

    companion object {
        val TAG: String = UpdateLockFirmwareActivity::class.java.simpleName
        const val FOREGROUND_SERVICE_REQUEST_CODE = 1001
    }

    /**
     * Returns the controller from firmware-device scanning to normal scanning before leaving, the
     * same switch finishActivity makes.
     */
    override fun onBackPressed() {
        NokeDeviceController.getInstance(this).stopScanningForFirmwareDevices()
        NokeDeviceController.getInstance(this).startScanning()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_firmware)
        setViews()

        // Without a "device" extra nothing is loaded, though the delegate, scanning and DFU
        // listener below are still set up.
        intent?.let {
            if (it.hasExtra("device")) {
                device = it.getParcelableExtra("device")
                device?.mac?.let { mac ->
                    if (isPermissionGranted()) {
                        fetchDevice(mac)
                    } else {
                        requestForegroundServicePermission()
                    }
                }
            }
        }
        // The delegate is set before scanning starts so the first discoveries already reach
        // didDiscover.
        NokeDeviceController.getInstance(this).delegate = this
        NokeDeviceController.getInstance(this).startScanning(200)
        // The listener registered here is unregistered in onDestroy.
        DfuServiceListenerHelper.registerProgressListener(this, progressListener)
    }

    override fun onDestroy() {
        DfuServiceListenerHelper.unregisterProgressListener(this, progressListener)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == FOREGROUND_SERVICE_REQUEST_CODE) {
            // Only the first result is read because one permission is requested; on denial the
            // device is never loaded.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Foreground Service Permission granted, load the device
                device?.mac?.let { fetchDevice(it) }
            }
        }
    }

    private fun setViews() {
        progressTextView = findViewById(R.id.progress_tv)
        progressBar = findViewById(R.id.progress_bar)
        instructionTextView = findViewById(R.id.instructions_tv)
        actionButton = findViewById(R.id.action_button)
        actionButton.background.setColorFilter(getMainColor(this), PorterDuff.Mode.SRC_ATOP)
        // Stays hidden until updateFinished shows it as the Done button.
        actionButton.visibility = View.INVISIBLE
    }

    private fun fetchDevice(mac: String) {
        debugLog(TAG, "fetchDevice $mac")
        // A missing record gives null and nothing happens; otherwise the UI is set once, then live
        // changes are observed by uuid, so a record without a uuid is shown only once.
        DatabaseHelper(this).deviceByMac(mac) { nokeDevice ->
            nokeDevice?.let {
                updateUI(it)
                it.uuid?.let { uuid -> observeDevice(uuid) }
            }
        }
    }

    private fun updateUI(device: PersistedNokeDevice) {
        if (updateStarted) {
            return
        }
        // All view changes are posted to the main thread because the database callbacks that reach
        // here may not run on it.
        runOnUiThread {
            if (device.connectionState == ConnectionState.Connecting) {
                instructionTextView.text = getString(R.string.connecting)

            } else if (device.connectionState == ConnectionState.Connected) {
                instructionTextView.text = getString(R.string.connected)
                // Each Connected emission before updateStarted looks the lock up again and asks
                // the controller for a firmware update, with this activity receiving the results.
                val noke = NokeDeviceController.getInstance(this).getDeviceByMac(device.mac)
                this.lock = noke
                noke?.let {
                    NokeDeviceController.getInstance(this).requestLockFirmwareUpdate(it, this)
                }
            } else if (device.connectionState == ConnectionState.Discovered) {
                // The first Discovered state connects and switches the text; later ones are
                // ignored while connectionInProgress stays true.
                if (!connectionInProgress) {
                    connectToDevice(device)
                    instructionTextView.text =
                        getString(R.string.downloading_firmware_update)
                    connectionInProgress = true
                }
            } else if (device.connectionState == ConnectionState.Disconnected) {
                val message =
                    getString(R.string.disconnected) + ". " + getString(R.string.wake_lock)
                instructionTextView.text = message
            }
        }
    }

    private fun observeDevice(uuid: String) {
        debugLog(TAG, "Observing Device")
        // The LiveData is observed on the main thread, as LiveData.observe requires, and is bound
        // to this activity's lifecycle so updates stop once it is destroyed.
        DatabaseHelper(this).observeDeviceWithUUID(uuid) { deviceLiveData ->
            runOnUiThread {
                deviceLiveData?.observe(
                    this,
                    DeviceObserver()
                )
            }
        }
    }

    /**
     * Overload for the stored record, which also passes this activity to the controller; it shares
     * connectionStarted with the NokeDevice overload.
     */
    private fun connectToDevice(nokeDevice: PersistedNokeDevice) {
        if (!connectionStarted) {
            connectionStarted = true
            NokeDeviceController.getInstance(this)
                .setFirmwareUpdateDelegate(this)
            NokeDeviceController.getInstance(this).connectToDevice(
                nokeDevice,
                this,
                RequestType.FirmwareUpdate
            )
        }
    }

    /**
     * Keeps the device field in step with the database and feeds each record to updateUI; null
     * emissions are skipped.
     */
    private inner class DeviceObserver : Observer<PersistedNokeDevice?> {
        override fun onChanged(nokeDevice: PersistedNokeDevice?) {
            nokeDevice?.let {
                device = it
                updateUI(it)
            }
        }
    }

    /**
     * For example, percent 42 from the DFU listener sets the bar to 42 and the label to "42%".
     */
    fun updateProgress(percentage: Int) {
        runOnUiThread {
            progressBar.progress = percentage
            progressTextView.text = "$percentage%"
        }
    }

    /**
     * Receives the DFU service's broadcasts through DfuServiceListenerHelper; only progress,
     * start, completion, abort and error change anything here.
     */
    private inner class ProgressListener : DfuProgressListener {
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            updateProgress(percent)
        }

        override fun onDeviceConnected(deviceAddress: String) {}

        override fun onDfuProcessStarting(deviceAddress: String) {
            // Blocks updateUI once DFU begins, in case no earlier step has set the flag.
            updateStarted = true
        }

        override fun onDfuProcessStarted(deviceAddress: String) {}

        override fun onEnablingDfuMode(deviceAddress: String) {}

        override fun onFirmwareValidating(deviceAddress: String) {}

        override fun onDeviceDisconnecting(deviceAddress: String) {}

        override fun onDeviceDisconnected(deviceAddress: String) {

        }

        override fun onDfuCompleted(deviceAddress: String) {
            updateFinished()
        }

        override fun onDfuAborted(deviceAddress: String) {
            updateFailed()
        }

        /**
         * Errors and aborts take the same failure path; the error code, type, message and address
         * are also logged.
         */
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            updateFailed()
            debugLog(
                TAG,
                "Error: $error " + message + " " + errorType + " " + deviceAddress
            )
        }

        override fun onDeviceConnecting(deviceAddress: String) {
        }
    }

    override fun didConnect(noke: NokeDevice) {

    }

    override fun didDisconnect(noke: NokeDevice) {

    }

    /**
     * Jam reports from the lock are shown as a simple attention dialog.
     */
    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        basicDialog(
            this,
            getString(R.string.attention),
            getString(R.string.jammed_unlocking)
        )
    }

    override fun onNokeJammedLocking(noke: NokeDevice) {
        basicDialog(
            this,
            getString(R.string.attention),
            getString(R.string.jammed_locking)
        )
    }

    override fun didDismissError() {

    }

    override fun didError(noke: NokeDevice, error: SEError) {
       super.didError(noke, error)
    }

    /**
     * connectionState is an Int here, so it is compared with enum ordinals. A Discovered match
     * sets updateStarted before connecting, so updateUI stays frozen after that point; a
     * Disconnected match clears it and asks the user to wake the lock.
     */
    override fun didDiscover(noke: NokeDevice, deviceType: DeviceType) {
        if (noke.mac == lock?.mac) {
            if (!updateStarted) {
                if (noke.connectionState == ConnectionState.Discovered.ordinal) {
                    updateStarted = true
                    debugLog("FOBFW", "Connecting to device")
                    if (!connectionInProgress) {
                        connectToDevice(noke)
                        instructionTextView.text =
                            getString(R.string.connecting)
                        connectionInProgress = true
                    }
                } else if (noke.connectionState == ConnectionState.Disconnected.ordinal) {
                    updateStarted = false
                    instructionTextView.text =
                            getString(R.string.wake_lock)
                }
            }
        }
    }

    /**
     * Public overload for a live NokeDevice, used by didDiscover; unlike the record overload it
     * passes no activity to the controller.
     */
    fun connectToDevice(device: NokeDevice) {
        if (!connectionStarted) {
            connectionStarted = true
            NokeDeviceController.getInstance(this)
                .setFirmwareUpdateDelegate(this)
            NokeDeviceController.getInstance(this).connectToDevice(
                device,
                RequestType.FirmwareUpdate
            )
        }
    }

    override fun didDiscoverNew(noke: NokeDevice, deviceType: DeviceType) {

    }

    override fun didUnlock(noke: NokeDevice) {

    }

    /**
     * Called after the chosen image is downloaded. The file is stored before scanning starts so
     * nokeReadyForFirmwareUpdate can find it, and the scan is started on the main thread.
     */
    override fun firmwareUpdateReady(firmware: File) {
        debugLog(TAG, "firmwareUpdateReady -> starting scanning for firmware devices")
        updateStarted = true

        instructionTextView.text = getString(R.string.preparing_device)
        firmwareFile = firmware
        runOnUiThread {
            NokeDeviceController.getInstance(this)
                .startScanningForFirmwareDevices()
        }
    }

    /**
     * Stops normal scanning and starts DFU with the stored file; if no file was stored, nothing is
     * started.
     */
    override fun nokeReadyForFirmwareUpdate(noke: NokeDevice) {
        instructionTextView.text = getString(R.string.updating_firmware)
        NokeDeviceController.getInstance(this).stopScanning(this)
        debugLog(TAG, "nokeReadyForFirmwareUpdate")
        firmwareFile?.let {
            runOnUiThread {
                startUpdate(noke, it)
            }
        }
    }

    private var firmwareFile: File? = null

    /**
     * The file details are only logged. On API 26 and up the library's notification channel is
     * created before the foreground service starts. The initiator targets the lock's MAC, runs in
     * the foreground, keeps the bond, sets a 500 ms prepare-object delay and turns off
     * notifications. Progress then comes back through progressListener.
     */
    private fun startUpdate(noke: NokeDevice, firmware: File) {
        debugLog(TAG, "File Length: " + firmware.length())
        debugLog(TAG, "NOKE NAME: " + noke.name)
        debugLog(
            TAG,
            "File Path: " + firmware.path
        )
        debugLog(TAG, "File Name: " + firmware.name)
        debugLog(TAG, "File Name: " + firmware.nameWithoutExtension)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(this)
        }
        val starter = DfuServiceInitiator(noke.mac)
            .setDeviceName(noke.name)
            .setForeground(true)
            .setKeepBond(true)
            .setPrepareDataObjectDelay(500)
            .setDisableNotification(true)
        starter.setZip(firmware.path)
        starter.start(this, DfuService::class.java)

    }

    private fun cancelUpdate() {
    }

    private fun retryUpdate() {
    }

    /**
     * Shows the completion text and a Done button, which leads to finishActivity.
     */
    private fun updateFinished() {
        runOnUiThread {
            instructionTextView.text =
                getString(R.string.firmware_update_complete)
            actionButton.visibility = View.VISIBLE
            actionButton.text = getString(R.string.done)
            actionButton.setOnClickListener {
                finishActivity()
            }
        }
    }

    /**
     * Shows the error text and wires the action button to retryUpdate.
     */
    private fun updateFailed() {
        runOnUiThread {
            instructionTextView.text =
                getString(R.string.firmware_update_error)
            actionButton.visibility = View.GONE
            actionButton.text = getString(R.string.retry)
            actionButton.setOnClickListener {
                retryUpdate()
            }
        }
    }

    private var macAddress: String = ""
    private var fwVersionName: String? = null

    /**
     * Restores normal scanning and sets RESULT_OK first. If a device and a swVersion are both
     * known, the version is sent to the server. The database is updated and the activity finished
     * only in that call's callback; the return inside let keeps finish from running twice. The
     * device's uuid must be non-null here, or the !! throws.
     */
    private fun finishActivity() {
        NokeDeviceController.getInstance(this).stopScanningForFirmwareDevices()
        NokeDeviceController.getInstance(this).startScanning()
        setResult(Activity.RESULT_OK)

        // The server and the local database are updated only when a version was chosen for a
        // known device. In every other case the activity just finishes.
        if (device == null || fwVersionName == null) {
            finish()
            return
        } else {
            device?.let { lock ->
                val uuid = lock.uuid!!
                val fwVersion = fwVersionName!!
                ApiClient(this).lockUpdateFirmwareVersion(
                    lock.uuid ?: "",
                    fwVersionName ?: ""
                ) {
                    DatabaseHelper(this).updateFwVersion(uuid, fwVersion)
                    finish()
                }
                return
            }
            finish()
        }
    }

    /**
     * For example, an item with file, folder and swVersion entries becomes a descriptor with those
     * file and folder values plus fileType "zip". A missing file or folder makes getString throw,
     * while a missing swVersion only leaves fwVersionName unset, which makes finishActivity skip
     * the server report. The download uses the noke and commands kept by selectImage.
     */
    override fun onItemClick(item: JSONObject, position: Int?) {
        debugLog(TAG, "onItemClick -> SELECTED FIRMWARE")
        val firmware = JSONObject()
        firmware.accumulate("file", item.getString("file"))
        firmware.accumulate("folder", item.getString("folder"))
        firmware.accumulate("fileType", "zip")
        fwVersionName = getOptionalString(item, "swVersion")
        NokeDeviceController.getInstance(this).requestFirmwareDownload(savedNoke, this, savedCommands, firmware)
        dialog.dismiss()
    }

    /**
     * Runs only when canShowDialog allows it and only once per activity. It keeps the noke and
     * commands, then builds a cancelable dialog listing the images, with this activity as the row
     * click listener.
     */
    override fun selectImage(noke: NokeDevice, images: List<JSONObject>, commands: ArrayList<String>) {
        if (canShowDialog(this)) {
            if (alertIsShown) {
                return
            }
            alertIsShown = true

            savedNoke = noke
            savedCommands = commands

            debugLog(TAG, "selectImage -> ${images.count()}")
            runOnUiThread {
                dialogBuilder = AlertDialog.Builder(this)
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.select_firmware_layout, null)
                val recyclerView: RecyclerView = dialogView.findViewById(R.id.recycler_view)
                recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = RecyclerViewAdapter(images, this, R.layout.firmware_cell)
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()

                dialogBuilder.setView(dialogView)
                dialogBuilder.setCancelable(true)
                dialog = dialogBuilder.create()
                dialog.show()
            }
        }
    }

    /**
     * A nested class, not an inner one, so it has no access to the activity; it only logs the
     * extras of each broadcast it receives.
     */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            intent?.let {
                debugLog(
                    TAG,
                    intent.extras.toString()
                )
            }
        }

    }

    /**
     * The FOREGROUND_SERVICE check applies from API 28, the level where that permission exists;
     * below that the method returns true.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Permission is granted by default on lower API levels
        }
    }

    /**
     * Asks only on API 28 and above and only when the permission is missing; the answer arrives in
     * onRequestPermissionsResult under FOREGROUND_SERVICE_REQUEST_CODE.
     */
    private fun requestForegroundServicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted, request it
                requestPermissions(
                    arrayOf(Manifest.permission.FOREGROUND_SERVICE),
                    FOREGROUND_SERVICE_REQUEST_CODE
                )
            }
        }
    }

}

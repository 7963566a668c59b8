/*
 * Runs a fob firmware update from first scan to finished flash, and turns its progress into text
 * and button state for the screen. onStart must be called first: it registers this object as the
 * controller's delegates and stores the target MAC. From there, controller callbacks move the flow
 * forward: find and connect to the fob, fetch update commands from the server, send them, scan for
 * the device in firmware mode, download the image, then flash it through the Nordic DFU service.
 * All steps share one state value and one error value, and several MediatorLiveData fields rebuild
 * UI strings whenever either changes.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.FobFWUpdateResponse
import com.ixlatix.storagesmartentry.api.responses.ImageInfo
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.exceptions.DownloadFirmwareFileException
import com.ixlatix.storagesmartentry.exceptions.EmptyCommandsException
import com.ixlatix.storagesmartentry.exceptions.NoAvailableFirmwareFilesException
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.services.DfuService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.json.JSONObject

class UpdateFobFirmwareViewModel @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    private val nokeDeviceController: NokeDeviceController,
    private val fobRepository: FobRepository
) : ViewModel(),
    DeviceControllerDelegate,
    NokeDeviceController.FirmwareUpdateDelegate {

    /**
     * Holds the current failure kind, where null means no error. Setting it hides or shows the
     * action button and switches progressText and instructions from their state-based text to
     * error text.
     */
    private val _updateFirmwareError = MutableLiveData<UpdateFirmwareError?>(null)

    /**
     * Holds the current step of the flow. The callbacks compare it with >= against
     * FirmwareUpdateState entries, so they rely on how that type orders its values.
     */
    val _firmwareUpdateState = MutableLiveData(FirmwareUpdateState.Searching)
    /**
     * Depends only on the error value, so a state change alone never shows the button.
     */
    val actionButtonVisibility: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(_updateFirmwareError) {
                value = if (_updateFirmwareError.value != null) View.VISIBLE else View.GONE
            }
        }

    /**
     * Carries SEError values posted by handleError, separate from the error kinds held in
     * _updateFirmwareError.
     */
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> = _onError

    /**
     * Set only by the DFU ProgressListener, as the percent reported for the running update.
     */
    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    /**
     * Emitted once, 500 ms after DFU reports completion. With MutableSharedFlow's default
     * settings, an emission made while nothing is collecting is not kept.
     */
    internal val _finishActivity: MutableSharedFlow<Unit> = MutableSharedFlow()
    val finishActivity: SharedFlow<Unit> = _finishActivity.asSharedFlow()

    val progressText: LiveData<String> =
        MediatorLiveData<String>().apply {
            fun update() {
                // A non-null error overrides every state, so the generic error title shows even
                // while the state is still, for example, Updating.
                value = if (_updateFirmwareError.value != null) {
                    appContext.getString(R.string.error)
                } else {
                    when (_firmwareUpdateState.value) {
                        FirmwareUpdateState.Searching -> appContext.getString(R.string.searching)
                        FirmwareUpdateState.Connecting,
                        FirmwareUpdateState.FetchingCommands,
                        FirmwareUpdateState.SearchingForFirmwareDevice,
                        FirmwareUpdateState.FetchingFirmwareFile ->
                            appContext.getString(R.string.preparing_device_title)

                        FirmwareUpdateState.Updating -> {
                            // The percent is formatted into the string, for example 42 gives
                            // updating_progress with 42. Before the first progress callback, it
                            // falls back to 0.
                            val percent: Int = progress.value ?: 0
                            appContext.getString(R.string.updating_progress, percent)
                        }

                        FirmwareUpdateState.Complete -> appContext.getString(R.string.complete)
                        else -> ""
                    }
                }
            }
            // The text is rebuilt from all three sources, so a progress tick redraws it without
            // any state change.
            addSource(_firmwareUpdateState) { update() }
            addSource(progress) { update() }
            addSource(_updateFirmwareError) { update() }
        }
    val instructions: LiveData<String> =
        MediatorLiveData<String>().apply {
            fun update() {
                if (_updateFirmwareError.value != null) {
                    // Error kinds with no specific string, such as GenericError, fall back to
                    // error_try_later.
                    value = when (_updateFirmwareError.value) {
                        FetchCommandsError -> appContext.getString(R.string.fetch_commands_error)
                        NoFirmwareImageAvailableError -> appContext.getString(R.string.no_firmware_image_available)
                        DownloadFileError -> appContext.getString(R.string.download_file_error)
                        else -> appContext.getString(R.string.error_try_later)
                    }
                } else {
                    value = when (_firmwareUpdateState.value) {
                        FirmwareUpdateState.Searching -> appContext.getString(R.string.wake_device)
                        FirmwareUpdateState.Connecting -> appContext.getString(R.string.connecting_to_device)
                        FirmwareUpdateState.FetchingCommands,
                        FirmwareUpdateState.SearchingForFirmwareDevice ->
                            appContext.getString(R.string.enabling_firmware_update_mode)

                        FirmwareUpdateState.FetchingFirmwareFile ->
                            appContext.getString(R.string.downloading_firmware_update)

                        FirmwareUpdateState.Updating -> appContext.getString(R.string.updating_firmware)
                        FirmwareUpdateState.Complete -> appContext.getString(R.string.firmware_update_complete)
                        else -> ""
                    }
                }
            }
            addSource(_firmwareUpdateState) { update() }
            addSource(_updateFirmwareError) { update() }
        }
    /**
     * Every error kind, including the else branch, currently resolves to the same retry text.
     */
    val actionButtonText: LiveData<String> =
        MediatorLiveData<String>().apply {
            fun update() {
                value = when (_updateFirmwareError.value) {
                    is FetchCommandsError -> appContext.getString(R.string.retry)
                    is NoFirmwareImageAvailableError -> appContext.getString(R.string.retry)
                    is DownloadFileError -> appContext.getString(R.string.retry)
                    else -> appContext.getString(R.string.retry)
                }
            }
            addSource(_updateFirmwareError) { update() }
        }

    /**
     * Written in fetchFirmwareUpdateCommands before the commands are sent. It is read with !! in
     * nokeReadyForFirmwareUpdate, so that step relies on the fetch having succeeded first.
     */
    var firmwareImageInfo: ImageInfo? = null

    private var currentNoke: NokeDevice? = null

    /**
     * Set in onStart and compared with each discovered device's mac in didDiscover.
     */
    var macAddress: String = ""

    /**
     * The job is cancelled both in didDiscover and in onCleared.
     */
    private var debounceJob: Job? = null

    fun onActionButtonClicked() {
        // After a 100 ms delay, the flow is reset according to the error kind the user is
        // retrying. A download failure goes back to SearchingForFirmwareDevice instead of
        // Searching, which is a state below the FetchingFirmwareFile guard in
        // nokeReadyForFirmwareUpdate. Every other branch restarts from Searching.
        viewModelScope.launch {
            delay(100)
            when (_updateFirmwareError.value) {
                is FetchCommandsError -> {
                    _firmwareUpdateState.value = FirmwareUpdateState.Searching
                    _updateFirmwareError.value = null
                    currentNoke = null
                }

                is NoFirmwareImageAvailableError -> {
                    _firmwareUpdateState.value = FirmwareUpdateState.Searching
                    _updateFirmwareError.value = null
                    currentNoke = null
                }

                is DownloadFileError -> {
                    _firmwareUpdateState.value = FirmwareUpdateState.SearchingForFirmwareDevice
                    _updateFirmwareError.value = null
                    currentNoke = null
                }
                else -> {
                    _firmwareUpdateState.value = FirmwareUpdateState.Searching
                    _updateFirmwareError.value = null
                    // Only this branch disconnects the remembered device. The other branches just
                    // forget it.
                    currentNoke?.also { nokeDeviceController.disconnectDevice(it) }
                }
            }
        }
    }

    fun onStart(macAddress: String) {
        debugLog("UpdateFobFirmwareViewModel", "Search for fob")
        // Both delegates are registered before anything else, so discovery, connection and
        // firmware-mode callbacks reach this object.
        nokeDeviceController.setDelegate(this)
        nokeDeviceController.setFirmwareUpdateDelegate(this)
        this.macAddress = macAddress
        val fob = fobRepository.getConnectedFob()
        if (fob != null) {
            // If a fob is already connected, just start preparing for
            // firmware update
            didConnect(fob)
        } else {
            // Search for the fob to connect to
            _firmwareUpdateState.value = FirmwareUpdateState.Searching
            nokeDeviceController.startScanning(1500)
        }
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        // Once a connection is under way, or any later step has started, discoveries are ignored.
        if (_firmwareUpdateState.value!! >= FirmwareUpdateState.Connecting) return
        debounceJob?.cancel()
        if (_firmwareUpdateState.value == FirmwareUpdateState.Connecting) {
            debounceJob =
                viewModelScope.launch {
                    delay(2000)
                    _firmwareUpdateState.value = FirmwareUpdateState.Searching
                    debugLog(
                        "UpdateFobFirmwareViewModel",
                        "Device not seen in 2 seconds, setting to null",
                    )
                }
        }
        // Only the fob with the stored MAC is used, and only while searching. Setting Connecting
        // before connectToDevice makes later discoveries return at the first guard, so the fob is
        // not connected twice.
        if (noke.mac == this.macAddress && _firmwareUpdateState.value == FirmwareUpdateState.Searching) {
            // When the fob is first found, connect to it.
            _firmwareUpdateState.value = FirmwareUpdateState.Connecting
            debugLog("UpdateFobFirmwareViewModel", "Connecting to device")
            nokeDeviceController.connectToDevice(noke, RequestType.None)
        }
    }

    override fun didDisconnect(noke: NokeDevice) {
        debugLog("UpdateFobFirmwareViewModel", "Device disconnected")
        debugLog("UpdateFobFirmwareViewModel", "Current State: ${_firmwareUpdateState.value}")
        // A disconnect before the firmware-mode scan sends the flow back to Searching, so the next
        // discovery of the fob reconnects. From SearchingForFirmwareDevice onward, a disconnect
        // leaves the state unchanged.
        if (_firmwareUpdateState.value!! >= FirmwareUpdateState.SearchingForFirmwareDevice) return
        _firmwareUpdateState.value = FirmwareUpdateState.Searching
    }

    override fun didConnect(noke: NokeDevice) {
        // postValue queues the update onto the main thread, so the state may still hold its old
        // value right after this line. fetchFirmwareUpdateCommands then runs with the same device.
        _firmwareUpdateState.postValue(FirmwareUpdateState.FetchingCommands)
        currentNoke = noke
        debugLog("UpdateFobFirmwareViewModel", "Fetching update commands")
        fetchFirmwareUpdateCommands(noke)
    }

    override fun didError(noke: NokeDevice, error: SEError) {
        debugLog("UpdateFobFirmwareViewModel", "Device error: ${error.message}")
    }

    override fun didDismissError() {}

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    override fun didUnlock(noke: NokeDevice) {}

    override fun onCleared() {
        super.onCleared()
        debounceJob?.cancel()
    }

    /*
      Send a network request to the server for the firmware commands to send to the
      device to prepare for firmware update.
     */
    private fun fetchFirmwareUpdateCommands(noke: NokeDevice) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception. An SEError lands in the
                // first catch, which sets FetchCommandsError (retry) and shows the error.
                val response: FobFWUpdateResponse = fobRepository.firmwareUpdate(JSONObject(mapOf("mac" to noke.mac, "session" to noke.session))).getOrThrow()
                if (response.commands.isEmpty()) throw EmptyCommandsException()
                val commands: ArrayList<String> = response.commands as ArrayList<String>
                // Stored before the commands are sent, so the later nokeReadyForFirmwareUpdate
                // callback can find the image to download.
                firmwareImageInfo = response.getLatestImage()
                    ?: throw NoAvailableFirmwareFilesException()
                debugLog("UpdateFobFirmwareViewModel", "Sending commands")
                noke.sendCommands(commands)
                startScanForFirmware()
            } catch (error: SEError) {
                debugErrorLog("UpdateFobFirmwareViewModel", "Fetch firmware update commands error: ${error.message}")
                // The state and error are set here, before handleError. handleError only
                // disconnects and posts the event; it does not touch _updateFirmwareError.
                _firmwareUpdateState.value = FirmwareUpdateState.Error
                _updateFirmwareError.value = FetchCommandsError
                handleError(error, noke)
            } catch (error: Exception) {
                debugErrorLog("UpdateFobFirmwareViewModel", "Fetch firmware update commands error: ${error.message}")
                handleException(error, noke)
            }
        }
    }

    override fun selectImage(noke: NokeDevice, images: List<JSONObject>, commands: ArrayList<String>) {}

    /**
     * Called by the controller when the device shows up in firmware mode. The state is set
     * synchronously before the coroutine launches, so repeated callbacks during the download are
     * dropped by the guard.
     */
    override fun nokeReadyForFirmwareUpdate(noke: NokeDevice) {
        // Ignore if we are already fetching the firmware file or updating
        if (_firmwareUpdateState.value!! >= FirmwareUpdateState.FetchingFirmwareFile) return
        _firmwareUpdateState.value = FirmwareUpdateState.FetchingFirmwareFile
        currentNoke = noke
        viewModelScope.launch {
            try {
                debugLog("UpdateFirmwareViewModel", "Fetching firmware file")
                // A DownloadFirmwareFileException thrown here becomes DownloadFileError in
                // handleException. That branch does not disconnect the device, and a retry resumes
                // from SearchingForFirmwareDevice.
                val firmwareFile = fobRepository.requestFirmwareFile(appContext, firmwareImageInfo!!)
                debugLog("UpdateFobFirmwareViewModel", "Starting update with dfu service")
                startUpdate(noke, firmwareFile)
            } catch (error: SEError) {
                handleError(error, noke)
            } catch (error: Exception) {
                handleException(error, noke)
            }
        }
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {}

    override fun onNokeJammedLocking(noke: NokeDevice) {}

    override fun firmwareUpdateReady(file: File) {}

    private fun startScanForFirmware() {
        // The state is set before scanning starts. From this state on, didDisconnect no longer
        // sends the flow back to Searching.
        _firmwareUpdateState.value = FirmwareUpdateState.SearchingForFirmwareDevice
        nokeDeviceController.startScanningForFirmwareDevices()
    }

    private fun startUpdate(noke: NokeDevice, firmwareFile: File) {
        // Updating is set here and again in ProgressListener.onDfuProcessStarted.
        _firmwareUpdateState.value = FirmwareUpdateState.Updating
        // A new listener is registered for every update, and it unregisters itself in
        // onDfuCompleted, onDfuAborted and onError.
        DfuServiceListenerHelper.registerProgressListener(appContext, ProgressListener())
        // Notification channels exist only from API 26 (O), so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(appContext)
        }
        // The DFU service is addressed by the fob's MAC. It runs in the foreground with its
        // notification enabled, does not keep the bond, waits 500 ms before preparing each data
        // object, and flashes the downloaded zip through DfuService.
        DfuServiceInitiator(noke.mac)
            .setDeviceName(noke.name)
            .setForeground(true)
            .setKeepBond(false)
            .setPrepareDataObjectDelay(500L)
            .setDisableNotification(false)
            .setZip(firmwareFile.path)
            .start(appContext, DfuService::class.java)
    }

    /**
     * Always disconnects the device and posts the SEError as a one-time event. The caller decides
     * whether any UpdateFirmwareError is recorded.
     */
    private fun handleError(e: SEError, noke: NokeDevice) {
        nokeDeviceController.disconnectDevice(noke)
        _onError.postValue(e)
        debugErrorLog("UpdateFobFirmwareViewModel", "SEError: $e")
    }

    /**
     * Maps an exception to an error kind. Only EmptyCommandsException and
     * NoAvailableFirmwareFilesException disconnect the device. DownloadFirmwareFileException keeps
     * the connection. Any other exception becomes GenericError and leaves the state as it was.
     */
    private fun handleException(e: Exception, noke: NokeDevice) {
        debugErrorLog("UpdateFobFirmwareViewModel", "Exception: $e")
        _updateFirmwareError.value =
            when (e) {
                is EmptyCommandsException -> {
                    nokeDeviceController.disconnectDevice(noke)
                    _firmwareUpdateState.value = FirmwareUpdateState.Error
                    FetchCommandsError
                }

                is DownloadFirmwareFileException -> {
                    _firmwareUpdateState.value = FirmwareUpdateState.Error
                    DownloadFileError
                }

                is NoAvailableFirmwareFilesException -> {
                    nokeDeviceController.disconnectDevice(noke)
                    _firmwareUpdateState.value = FirmwareUpdateState.Error
                    NoFirmwareImageAvailableError
                }

                else -> GenericError
            }
    }

    /**
     * An inner class, so its callbacks write straight into this view model's state, progress and
     * finish flow.
     */
    private inner class ProgressListener : DfuProgressListener {
        override fun onDeviceConnecting(deviceAddress: String) {}

        override fun onDeviceConnected(deviceAddress: String) {}

        override fun onDfuProcessStarting(deviceAddress: String) {}

        override fun onDfuProcessStarted(deviceAddress: String) {
            _firmwareUpdateState.value = FirmwareUpdateState.Updating
            debugLog("UpdateFobFirmwareViewModel", "Firmware update process started")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {}

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int,
        ) {
            // Each percent update passes through progress to rebuild progressText, for example
            // showing 73 while the state is Updating.
            _progress.value = percent
        }

        override fun onFirmwareValidating(deviceAddress: String) {}

        override fun onDeviceDisconnecting(deviceAddress: String?) {}

        override fun onDeviceDisconnected(deviceAddress: String) {}

        /**
         * On success: mark Complete, unregister this listener, stop the firmware-device scan, then
         * wait 500 ms before asking the screen to finish.
         */
        override fun onDfuCompleted(deviceAddress: String) {
            debugLog("UpdateFobFirmwareViewModel", "Firmware update complete")
            _firmwareUpdateState.value = FirmwareUpdateState.Complete
            DfuServiceListenerHelper.unregisterProgressListener(appContext, this)
            nokeDeviceController.stopScanningForFirmwareDevicesV2()
            viewModelScope.launch {
                debugLog("UpdateFobFirmwareViewModel", "Finishing activity")
                delay(500)
                _finishActivity.emit(Unit)
            }
        }

        /**
         * Only unregisters this listener; the state and error are left unchanged.
         */
        override fun onDfuAborted(deviceAddress: String) {
            DfuServiceListenerHelper.unregisterProgressListener(appContext, this)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            // A DFU error puts the flow back to SearchingForFirmwareDevice, which is below the
            // nokeReadyForFirmwareUpdate guard, so a later ready callback can download and flash
            // again. The error code and type are only logged.
            _firmwareUpdateState.value = FirmwareUpdateState.SearchingForFirmwareDevice
            DfuServiceListenerHelper.unregisterProgressListener(appContext, this)
            debugLog(
                "UpdateFobFirmwareViewModel",
                "Error: $error $message $errorType $deviceAddress",
            )
        }
    }
}

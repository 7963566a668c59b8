package com.ixlatix.storagesmartentry.fobs.foblist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlatix.interfaces.DeviceListViewModelInterface
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.api.responses.NokeDeviceCommandResponse
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.exceptions.EmptyCommandsException
import com.ixlatix.storagesmartentry.exceptions.NokeDeviceNotFoundException
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository
import com.ixlatix.storagesmartentry.models.SEError

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FobListViewModel @Inject constructor(
    private val fobRepository: FobRepository,
    private val nokeDeviceController: NokeDeviceController
) : ViewModel(), DeviceListViewModelInterface, DeviceControllerDelegate {

    /**
     * Guards against overlapping syncs. Set in onSyncClicked and cleared by didUnlock, by the
     * firmware-update path or by either handleError, so a second tap while a sync runs is ignored.
     */
    private var commandInProgress = false

    private val _devices = MutableLiveData<List<PersistedNokeDevice>>()
    override val devices: LiveData<List<PersistedNokeDevice>>
        get() = _devices

    private val devicesSource = fobRepository.fetchFobsLiveData()
    private val devicesObserver = Observer<List<PersistedNokeDevice>> { _devices.value = it }

    init {
       loadDevices()
    }

    // Whether the fob list is refreshing
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    // Post individual UI events to the UI thread
    private val _uiEvents = SingleLiveEvent<FobsActivityV2.UIEvent>()
    val uiEvents: LiveData<FobsActivityV2.UIEvent>
        get() = _uiEvents

    // Post errors to the UI thread
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError>
        get() = _onError

    /**
     * Registers this view model as the controller's delegate; it must be called again after the
     * firmware path clears it.
     */
    fun setDelegate() {
        nokeDeviceController.setDelegate(this)
    }

    // Observe the fobs from the repository
    private fun loadDevices() {
        // observeForever is not tied to a lifecycle owner; every emission replaces the whole
        // device list.
        devicesSource.observeForever(devicesObserver)
    }

    override fun onCleared() {
        devicesSource.removeObserver(devicesObserver)
        super.onCleared()
    }

    // On Sync button press
    override fun onSyncClicked(device: PersistedNokeDevice) {
        try {
            // Ignore if there is a command in progress
            if (commandInProgress)
                return

            commandInProgress = true

            startSync(device.mac)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    // Start sync for the given MAC address
    private fun startSync(mac: String) {
        // Throwing here lets the caller's catch clear commandInProgress when the MAC is not among
        // the controller's devices.
        val noke = nokeDeviceController.getDeviceByMac(macAddress = mac) ?: throw NokeDeviceNotFoundException()
        // The state write runs in its own coroutine, so it can land after connectToDevice has
        // started.
        updateConnectionState(mac, ConnectionState.Connecting)
        nokeDeviceController.connectToDevice(noke, RequestType.None)
    }

    // On the Add (+) button press
    fun onAddClicked() {
        // postValue delivers on the main thread, and SingleLiveEvent hands each event to observers
        // once.
        _uiEvents.postValue(FobsActivityV2.UIEvent(FobsActivityV2.UIEventType.Add))
    }

    // On row tapped, show the fob details
    override fun onRowTapped(device: PersistedNokeDevice) {
        _uiEvents.postValue(FobsActivityV2.UIEvent(FobsActivityV2.UIEventType.Details, device.uuid))
    }

    // Called when the firmware update is complete
    fun firmwareUpdateComplete(mac: String?) {
        debugLog("FobListViewModel", "firmwareUpdateComplete: $mac")
        // Waits 500 ms before scanning and another 500 ms before syncing, so the sync starts about
        // 1 second after the update completes.
        viewModelScope.launch {
            // Start scanning again
            delay(500)
            nokeDeviceController.startScanning()

            // Start sync after updating firmware
            if (mac != null) {
                delay(500)
                try {
                    commandInProgress = true
                    startSync(mac)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    // Manual refresh call
    fun refresh() {
        viewModelScope.launch {
            try {
                // Start refreshing
                _isRefreshing.value = true

                // Fetch fobs
                fobRepository.fetchFobs()

                // Refresh is complete
                _isRefreshing.value = false
            } catch (e: SEError) {
                debugErrorLog("FobListViewModel", "Error fetching fobs: $e")
                _isRefreshing.value = false
                handleError(e)
            } catch (e: Exception) {
                debugErrorLog("FobListViewModel", "Exception fetching fobs: $e")
                _isRefreshing.value = false
                handleError(e)
            }
        }
    }

    // Handle any error thrown in this view model
    private fun handleError(e: SEError) {
        // SEError is both posted to the UI and releases the command lock.
        _onError.postValue(e)
        commandInProgress = false
    }

    // Handle any error thrown in this view model
    private fun handleError(e: Exception) {
        // Other exceptions only release the command lock; nothing is posted to onError.
        commandInProgress = false
    }

    override fun didConnect(noke: NokeDevice) {
        updateConnectionState(noke.mac, ConnectionState.Connected)
        // Sync commands are requested only after connecting because the request needs noke.session
        // from this connection.
        fetchSyncCommands(noke)
    }

    override fun didDisconnect(noke: NokeDevice) {
    }

    // Delegate method called when the outbound command was successful
    override fun didUnlock(noke: NokeDevice) {
        commandInProgress = false
        // The lock is released before disconnecting, and Disconnected is written 1 second later in
        // a separate coroutine.
        nokeDeviceController.disconnectDevice(noke)
        viewModelScope.launch {
            // Wait 1 second and mark the lock as disconnected
            delay(1000)
            updateConnectionState(noke.mac, ConnectionState.Disconnected)
        }
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDismissError() {
    }

    override fun onNokeJammedLocking(noke: NokeDevice) {
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
    }

    // Fetch the sync commands for the given NokeDevice
    private fun fetchSyncCommands(noke: NokeDevice) {
        viewModelScope.launch {
            try {
                // Request the sync commands for the fob
                val response = fobRepository.syncFobForSelf(noke.mac, noke.session).getOrThrow()
                handleSyncResponse(noke, response)
            } catch (e: SEError) {
                handleError(e)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    // Handle the API response for fetching sync commands
    @Throws(EmptyCommandsException::class)
    private fun handleSyncResponse(noke: NokeDevice, response: NokeDeviceCommandResponse) {
        debugLog("ScanFobActivityViewModel", "handleSyncResponse: $response")

        // Check if the fob needs a firmware update
        if (response.result == "Firmware Error") {
            fobNeedsFirmwareUpdate(noke)
            return
        }

        // Make sure the response contains commands
        if (response.commands.isEmpty())
            // Caught in fetchSyncCommands, which clears commandInProgress without changing the
            // connection state.
            throw EmptyCommandsException()

        // Update connection state and send commands
        updateConnectionState(noke.mac, ConnectionState.Syncing)
        // The cast succeeds only if commands is an ArrayList at runtime; otherwise the
        // ClassCastException reaches fetchSyncCommands and releases the command lock.
        noke.sendCommands(response.commands as ArrayList<String>)
    }

    // Firmware update is needed, update the UI
    private fun fobNeedsFirmwareUpdate(noke: NokeDevice) {
        commandInProgress = false
        fobRepository.setConnectedFob(noke)
        // Clearing the delegate stops controller callbacks reaching this view model during the
        // firmware update; setDelegate() re-registers it.
        nokeDeviceController.setDelegate(null)
        _uiEvents.postValue(FobsActivityV2.UIEvent(FobsActivityV2.UIEventType.UpdateFirmware, noke.mac))
    }

    // Update the connection state of the given mac address
    private fun updateConnectionState(mac: String, connectionState: ConnectionState) {
        viewModelScope.launch {
            fobRepository.updateFobConnectionState(mac, connectionState)
        }
    }
}

/*
 * Adds or re-syncs a key fob over Bluetooth. The flow may first collect a name, then scans,
 * connects to a discovered fob, fetches commands from the fob repository and sends them to the
 * device. As the controller's delegate, the view model turns discovery, connect and unlock
 * callbacks into fobSetupState changes: EnterName, Scanning, Syncing, then Complete, or
 * UpdateFirmware when the server reports a firmware error. The other LiveData values
 * (instructions, visibility, name validity) are derived from fobSetupState and fobName. onStart
 * must run before any connect callback, and failures disconnect the device and publish to seError.
 */
package com.ixlatix.storagesmartentry.fobs.scanfob

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.NokeDeviceCommandResponse
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.exceptions.EmptyCommandsException
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class ScanFobActivityViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val nokeDeviceController: NokeDeviceController,
    private val fobRepository: FobRepository,
) : ViewModel(), DeviceControllerDelegate {

    /**
     * Set only in onStart; didConnect reads it, so a connect callback before onStart would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var scanType: FobScanType
    val fobName = MutableLiveData("")

    /**
     * Sent to the server only in the ManagerAdd setup; a null argument to onStart becomes an empty
     * string.
     */
    private var userUUID: String = ""

    private var userPin: String = ""

    /**
     * Overwritten with the connected fob's mac on every didConnect, so it holds the most recent
     * connection.
     */
    var macAddress: String = ""

    val fobSetupState = MutableLiveData<FobSetupState>(FobSetupState.Loading)

    val startRipple = MutableLiveData(false)

    val seError = MutableLiveData<SEError?>(null)

    /**
     * True only when the name has a non-whitespace character: "  " gives false and "A" gives true.
     */
    val validName = MediatorLiveData<Boolean>().apply {
        addSource(fobName) { fobName ->
            val isValid = !fobName.isNullOrBlank()
            value = isValid
        }
    }

    /**
     * States without text, such as Loading, UpdateFirmware and Complete, map to an empty string.
     */
    val instructionsText =
        MediatorLiveData<String>().apply {
            addSource(fobSetupState) {
                value = when (it) {
                    FobSetupState.EnterName -> appContext.getString(R.string.give_your_fob_a_name)
                    FobSetupState.Scanning -> appContext.getString(R.string.squeeze_your_fob_to_start)
                    FobSetupState.Syncing -> appContext.getString(R.string.sync_fob_wait)
                    else -> ""
                }
            }
        }

    val showEnterName =
        MediatorLiveData<Boolean>().apply {
            addSource(fobSetupState) {
                value = it == FobSetupState.EnterName
            }
        }

    /**
     * Always the inverse of showEnterName, so the name form and the scan view are never shown
     * together.
     */
    val showScanView =
        MediatorLiveData<Boolean>().apply {
            addSource(fobSetupState) {
                value = it != FobSetupState.EnterName
            }
        }

    fun onStart(
        scanType: FobScanType,
        userUUID: String?,
        userPin: String?,
    ) {
        this.userUUID = userUUID ?: ""
        this.userPin = userPin ?: ""
        this.scanType = scanType
        // Both add flows wait for a name and start scanning from onNextClicked; ManagerSync falls
        // to else and scans immediately.
        when (scanType) {
            FobScanType.TenantAdd,
            FobScanType.ManagerAdd,
            -> fobSetupState.value = FobSetupState.EnterName
            else -> startScan()
        }
    }

    fun onNextClicked() {
        startScan()
    }

    fun onFirmwareUpdateComplete() {
        // Launched in viewModelScope, so the delayed rescan is cancelled if the view model is
        // cleared within the 500 ms.
        viewModelScope.launch {
            delay(500L)
            startScan()
        }
    }

    /**
     * Uses the same repository call as setupFobForTenant but sends only mac, session and name,
     * with no user UUID or pin.
     */
    private fun setupFobForSelf(noke: NokeDevice) {
        viewModelScope.launch {
            try {
                val params =
                    JSONObject(
                        mapOf(
                            "mac" to noke.mac,
                            "session" to noke.session,
                            "name" to fobName.value,
                        ),
                    )

                fobRepository.setupFobForTenant(params).getOrThrow().apply {
                    handleSyncResponse(noke, this)
                }
            } catch (se: SEError) {
                handleSEError(noke, se)
            } catch (e: Exception) {
                debugErrorLog("ScanFobActivityViewModel", "setupFobForSelf: $e")
                handleSEError(noke, SEError(SEError.Unknown, appContext.getString(R.string.error_try_later)))
            }
        }
    }

    private fun syncFobForTenant(noke: NokeDevice) {
        viewModelScope.launch {
            try {
                fobRepository.syncFobForTenant(noke.mac, noke.session).getOrThrow().apply {
                    handleSyncResponse(noke, this)
                }
            } catch (se: SEError) {
                handleSEError(noke, se)
            } catch (e: Exception) {
                debugErrorLog("ScanFobActivityViewModel", "syncFobForTenant: $e")
                handleSEError(noke, SEError(SEError.Unknown, appContext.getString(R.string.error_try_later)))
            }
        }
    }

    @Throws(EmptyCommandsException::class)
    private fun handleSyncResponse(
        noke: NokeDevice,
        nokeDeviceCommandResponse: NokeDeviceCommandResponse,
    ) {
        debugLog("ScanFobActivityViewModel", "handleSyncResponse: $nokeDeviceCommandResponse")
        // Exact string match: only a result of "Firmware Error" diverts to the firmware update
        // path, and every other result is treated as a command list.
        if (nokeDeviceCommandResponse.result == "Firmware Error") {
            fobNeedsFirmwareUpdate(noke)
        } else {
            // An empty command list throws here. The generic catch in the caller logs it and
            // reports it through handleSEError.
            if (nokeDeviceCommandResponse.commands.isEmpty()) throw EmptyCommandsException()
            noke.sendCommands(
                nokeDeviceCommandResponse.commands as ArrayList<String>,
            )
        }
    }

    private fun setupFobForTenant(noke: NokeDevice) {
        viewModelScope.launch {
            try {
                val params =
                    JSONObject(
                        mapOf(
                            "mac" to noke.mac,
                            "session" to noke.session,
                            "userUUID" to userUUID,
                            "pin" to userPin,
                            "name" to fobName.value,
                        ),
                    )
                fobRepository.setupFobForTenant(params).getOrThrow().apply {
                    handleSyncResponse(noke, this)
                }
            } catch (se: SEError) {
                handleSEError(noke, se)
            } catch (e: Exception) {
                debugErrorLog("ScanFobActivityViewModel", "setupFobForTenant: $e")
                handleSEError(noke, SEError(SEError.Unknown, appContext.getString(R.string.error_try_later)))
            }
        }
    }

    /**
     * The device is disconnected before the error is published. The delegate stays set and the
     * state is not reset, so a rescan needs another startScan call.
     */
    private fun handleSEError(
        noke: NokeDevice,
        se: SEError,
    ) {
        nokeDeviceController.disconnectDevice(noke)
        debugErrorLog("ScanFobActivityViewModel", "Handle SEError: $se")
        seError.value = se
    }

    /**
     * The delegate is registered before scanning starts, so the first discovery callbacks reach
     * this view model; Scanning must be set first because didDiscover only acts in that state.
     */
    private fun startScan() {
        fobSetupState.value = FobSetupState.Scanning
        nokeDeviceController.setDelegate(this@ScanFobActivityViewModel)
        nokeDeviceController.startScanningForAllDevices()
        startRipple.value = true
    }

    /**
     * Stores the connected fob in the repository for the update step and detaches the delegate, so
     * no further controller callbacks reach this view model. onFirmwareUpdateComplete later calls
     * startScan, which registers the delegate again.
     */
    private fun fobNeedsFirmwareUpdate(noke: NokeDevice) {
        startRipple.value = false
        fobRepository.setConnectedFob(noke)
        nokeDeviceController.setDelegate(null)
        fobSetupState.postValue(FobSetupState.UpdateFirmware)
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) { /* do nothing */
    }

    override fun onNokeJammedLocking(noke: NokeDevice) { // do nothing
    }

    override fun didDiscover(
        noke: NokeDevice,
        type: DeviceType,
    ) {
        debugLog("ScanFobActivityViewModel", "didDiscover: $noke")
        // Ignores non-fob devices and any discovery once Scanning has ended. postValue applies
        // Syncing asynchronously, so the state check can still read Scanning for discoveries that
        // arrive before the update lands.
        if (type == DeviceType.Fob && fobSetupState.value == FobSetupState.Scanning) {
            fobSetupState.postValue(FobSetupState.Syncing)
            nokeDeviceController.connectToDevice(noke, RequestType.None)
        }
    }

    override fun didDiscoverNew(
        noke: NokeDevice,
        type: DeviceType,
    ) { // Do nothing
    }

    /**
     * Treated as the end of a successful setup: the fob is disconnected, the delegate is detached
     * and the state becomes Complete.
     */
    override fun didUnlock(noke: NokeDevice) {
        nokeDeviceController.disconnectDevice(noke)
        nokeDeviceController.setDelegate(null)
        fobSetupState.postValue(FobSetupState.Complete)
    }

    override fun didDisconnect(noke: NokeDevice) {
    }

    override fun didConnect(noke: NokeDevice) {
        macAddress = noke.mac
        // Each scan type selects a different server request; all three lead to handleSyncResponse,
        // which sends the returned commands to the fob.
        when (scanType) {
            FobScanType.TenantAdd -> setupFobForSelf(noke)
            FobScanType.ManagerAdd -> setupFobForTenant(noke)
            FobScanType.ManagerSync -> syncFobForTenant(noke)
        }
    }

    override fun didDismissError() {
    }

    override fun onCleared() {
        // The screen below may already have taken the delegate back in its onResume.
        if (nokeDeviceController.delegate === this) nokeDeviceController.setDelegate(null)
        // Scanning is stopped whether or not this view model still owns the delegate.
        nokeDeviceController.stopScanningForAllDevices()
        super.onCleared()
    }
}

/*
 * Backs a unit detail screen: it resolves the unit's first device, mirrors that device's stored
 * record into `device`, and starts local or remote unlocks for it. Local unlocks go through
 * `UseCaseManager` as `DeviceOperation.Unlock`, while remote unlocks go through
 * `RemoteUnlockUseCase`. A successful remote unlock fires `showSuccessDialog`. Every failure ends
 * in `handleError`, which sends `SEError` values to `onError` and only logs anything else.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockType
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnitDetailViewModel @Inject constructor(
        private val lockRepository: LockRepository,
        private val unitRepository: UnitRepository,
        private val useCaseManager: UseCaseManager,
        private val remoteUnlockUseCase: RemoteUnlockUseCase,
        private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError : LiveData<SEError> = _onError

    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog : LiveData<Unit> = _showSuccessDialog

    /**
     * A MediatorLiveData is used so the repository's device LiveData can be attached as a source
     * once the device UUID is known.
     */
    private val _device = MediatorLiveData<PersistedNokeDevice>()
    val device : LiveData<PersistedNokeDevice> = _device

    /**
     * The unit lookup runs on `ioDispatcher`, then control returns to the launching scope, where
     * the source is attached. If there is no unit or no device, the UUID falls back to an empty
     * string and is passed on unchanged.
     */
    fun fetchDeviceLiveData(unitUUID: String) {
        viewModelScope.launch {
            var deviceUUID = ""
            withContext(ioDispatcher) {
                val unit = unitRepository.getUnitAndDevicesByUnitUUID(unitUUID)
                deviceUUID = unit?.devices?.firstOrNull()?.device?.uuid ?: ""
            }

            // Null emissions are dropped, so `device` only ever holds a real device record and
            // keeps its previous value otherwise.
            _device.addSource(lockRepository.getDeviceLiveData(deviceUUID)) { pnd ->
                pnd?.let {
                    _device.postValue(pnd)
                }
            }
        }
    }

    /**
     * Any exception is logged and turned into null, so callers cannot tell a failed lookup from a
     * missing device.
     */
    suspend fun deviceByMac(mac: String) : PersistedNokeDevice? {
        return try {
            lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugErrorLog("UnitDetailViewModel", "Exception fetching device by mac: $e")
            null
        }
    }

    fun unlock(mac: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(DeviceOperation.Unlock(mac), ::handleError)
        }
    }

    /**
     * The check fails both for a null device and for any state other than Discovered. In either
     * case only `deviceOffline` runs and no unlock is attempted.
     */
    fun emergencyUnlock(mac: String, overrideReason: String, deviceOffline: () -> Unit) {
        viewModelScope.launch {
            val device = deviceByMac(mac)
            if (device?.connectionState != ConnectionState.Discovered) {
                deviceOffline()
                return@launch
            }

            // The override reason travels inside the Emergency options, and use-case errors are
            // routed to `handleError`.
            useCaseManager.executeUseCase(DeviceOperation.Unlock(mac, UnlockOperationOptions.Emergency(overrideReason)), ::handleError)
        }
    }

    /**
     * The dialog is posted only when the result is true, so a false result gives no signal.
     * Exceptions thrown by `execute` itself are only logged and never reach `onError`.
     */
    fun emergencyRemoteOverride(device: PersistedNokeDevice, emergencyOverrideReason: String) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(device, RemoteUnlockType.EmergencyOverride(emergencyOverrideReason), { remoteResult ->
                    if (remoteResult) _showSuccessDialog.postValue(Unit)
                }, { error ->
                    handleError(error)
                })
            } catch (e: Exception) {
                debugErrorLog("UnitDetailViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * This is the same flow as the emergency override, differing only in the remote unlock type it
     * leaves at its default.
     */
    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                // The unlock type is left at its default
                remoteUnlockUseCase.execute(device, onSuccess = { remoteResult ->
                    if (remoteResult) _showSuccessDialog.postValue(Unit)
                }, onFailure = { error ->
                    handleError(error)
                })
            } catch (e: Exception) {
                debugErrorLog("UnitDetailViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * `postValue` lets this be called from the use-case callbacks whatever thread they run on.
     */
    private fun handleError(t: Throwable) {
        when (t) {
            is SEError -> _onError.postValue(t)
            else -> debugErrorLog("UnitDetailViewModel", "Unhandled exception: ${t.message}")
        }
    }
}

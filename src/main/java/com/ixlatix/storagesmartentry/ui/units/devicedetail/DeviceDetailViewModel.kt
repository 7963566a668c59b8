/*
 * Backs a device detail screen: it looks up a stored device by MAC, starts a local unlock through
 * the use case manager and starts a remote unlock through its own use case. Both unlock paths
 * launch in viewModelScope and send reported failures to handleError, which exposes SEError values
 * through onError and only logs anything else. A remote unlock that reports true is signalled
 * through showSuccessDialog.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeviceDetailViewModel @Inject constructor(
    private val lockRepository: LockRepository,
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val useCaseManager: UseCaseManager
) : ViewModel() {
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> get() = _onError

    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> get() = _showSuccessDialog

    /**
     * Returns null both when the repository finds nothing and when it throws, so callers cannot
     * tell a missing device from a failed lookup.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        try {
            return lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugErrorLog("DeviceDetailViewModel", "Exception fetching device by mac: $e")
        }

        return null
    }

    fun unlock(mac: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(DeviceOperation.Unlock(mac)) { handleError(it) }
        }
    }

    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                // A false result posts nothing, so only a true result shows the success dialog.
                remoteUnlockUseCase.execute(device, onSuccess = { result: Boolean ->
                    if (result) {
                        _showSuccessDialog.postValue(Unit)
                    }
                }) { handleError(it) }
            } catch (e: Exception) {
                // Exceptions thrown by execute itself are only logged here and never reach
                // onError.
                debugErrorLog("DeviceDetailViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    private fun handleError(t: Throwable) {
        if (t is SEError) {
            // postValue lets this run from whatever thread the use case calls back on.
            _onError.postValue(t)
        } else {
            debugErrorLog(
                "DeviceDetailViewModel",
                "Unhandled exception: ${t.message}"
            )
        }
    }
}

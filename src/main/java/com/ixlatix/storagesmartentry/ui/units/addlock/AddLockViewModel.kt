/*
 * Backs the add-lock screen: it looks up a stored device by MAC address and starts a remote
 * unlock, reporting results through two LiveData events. The deviceByMac lookup is a suspend call
 * that turns any exception into null. The remoteUnlock call runs the use case in viewModelScope. A
 * true success posts showSuccessDialog, and a failure goes to handleError, which forwards SEError
 * instances to onError and only logs others.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddLockViewModel @Inject constructor(
    private val lockRepository: LockRepository,
    private val remoteUnlockUseCase: RemoteUnlockUseCase
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> = _onError
    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    /**
     * Returns null both when the repository finds no device and when it throws, so callers cannot
     * tell the two apart.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        return try {
            lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugLog("AddLockViewModel", "Exception fetching device by mac: $e")
            null
        }
    }

    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(
                    device,
                    onSuccess = { success ->
                        if (success) {
                            _showSuccessDialog.postValue(Unit)
                        }
                    },
                    onFailure = { handleError(it) }
                )
            } catch (e: Exception) {
                // Exceptions thrown by execute itself are only logged and never reach onError.
                debugLog("AddLockViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    private fun handleError(t: Throwable) {
        if (t is SEError) {
            // postValue is used because the use case may call back off the main thread.
            _onError.postValue(t)
        } else {
            debugLog("AddLockViewModel", "Unhandled exception: ${t.message}")
        }
    }
}

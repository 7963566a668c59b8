/*
 * Runs PIN-override unlocks, either locally by MAC through the use case manager or remotely
 * through the remote unlock use case, and reports outcomes through two LiveData streams. Both
 * paths launch in viewModelScope, so they stop when the ViewModel is cleared. Failures from both
 * paths go to handleError, which passes SEError values to observers and only logs other
 * throwables.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockType
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnterPinUnlockViewModel @Inject constructor(
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val useCaseManager: UseCaseManager,
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> = _onError

    /**
     * Posted only by the remote path; the local override path never signals success here.
     */
    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    fun overrideUnlock(mac: String, overridePin: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(
                operationType = DeviceOperation.Unlock(
                    mac = mac,
                    options = UnlockOperationOptions.Override(overridePin),
                ),
                onError = ::handleError,
            )
        }
    }

    fun overrideRemoteUnlock(device: PersistedNokeDevice, overridePin: String) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(
                    device = device,
                    unlockType = RemoteUnlockType.Override(overridePin),
                    onSuccess = { result ->
                        if (result) _showSuccessDialog.postValue(Unit)
                    },
                    onFailure = ::handleError,
                )
            } catch (e: Exception) {
                // Exceptions thrown by execute itself are only logged and never reach onError, so
                // the UI gets no feedback for them.
                debugErrorLog("EnterPinUnlockViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * postValue is used because LiveData accepts it from any thread.
     */
    private fun handleError(t: Throwable) {
        if (t is SEError) {
            _onError.postValue(t)
        } else {
            debugErrorLog("EnterPinUnlockViewModel", "Unhandled exception: ${t.message}")
        }
    }
}

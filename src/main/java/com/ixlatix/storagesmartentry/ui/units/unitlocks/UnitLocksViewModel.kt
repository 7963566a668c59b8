/*
 * Runs lock actions for a unit screen and reports their outcomes as UI events. A local unlock is
 * passed by MAC to the use case manager as a device operation. A remote unlock runs through the
 * remote unlock use case and its success callback. Both paths send failures to handleError, which
 * posts SEError values to onError and only logs any other throwable. A true remote-unlock result
 * posts to showSuccessDialog. deviceByMac lets the screen look up the stored device it needs
 * before a remote unlock.
 */
package com.ixlatix.storagesmartentry.ui.units.unitlocks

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

class UnitLocksViewModel @Inject constructor(
    private val lockRepository: LockRepository,
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val useCaseManager: UseCaseManager
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> = _onError

    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    fun unlock(mac: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(
                DeviceOperation.Unlock(mac),
                ::handleError
            )
        }
    }

    /**
     * Any exception from the repository is logged and turned into null, so callers cannot tell a
     * failed lookup from a null result.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        return try {
            lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugErrorLog("UnitLocksViewModel", "Exception fetching device by mac: $e")
            null
        }
    }

    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                // The second parameter of execute keeps its default value.
                remoteUnlockUseCase.execute(
                    device,
                    onSuccess = {
                        if (it) {
                            _showSuccessDialog.postValue(Unit)
                        }
                    },
                    onFailure = ::handleError
                )
            } catch (e: Exception) {
                // Exceptions thrown by execute itself are only logged and never reach onError,
                // unlike failures sent through onFailure.
                debugErrorLog("UnitLocksViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * postValue is used so that use case callbacks can report from any thread; non-SEError
     * throwables are logged only and the UI sees nothing.
     */
    private fun handleError(t: Throwable) = if (t is SEError) _onError.postValue(t) else debugErrorLog(
        tag = "UnitLocksViewModel",
        message = "Unhandled exception: ${t.message}"
    )
}

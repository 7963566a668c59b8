/*
 * Looks up stored devices by MAC and runs remote unlocks for a site manager screen, turning the
 * results into observable events. deviceByMac asks the lock repository and returns null rather
 * than throwing. remoteUnlock runs the unlock use case in the view model's coroutine scope. Its
 * outcomes are pushed into two private event sources that the screen reads through read-only
 * LiveData.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.launch

class SiteManagerViewModel @Inject constructor(
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val lockRepository: LockRepository
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> get() = _onError

    private val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> get() = _showSuccessDialog

    /**
     * Any exception from the repository is logged and turned into null, so null covers both an
     * unknown MAC and a failed lookup.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? =
        try {
            lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugErrorLog("SiteManagerViewModel", "Exception fetching device by mac: $e")
            null
        }

    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            // Exceptions thrown by execute itself are only logged and never reach onError.
            try {
                remoteUnlockUseCase.execute(
                    device = device,
                    onSuccess = { success ->
                        if (success) _showSuccessDialog.postValue(Unit)
                    },
                    onFailure = { handleError(it) }
                )
            } catch (e: Exception) {
                debugErrorLog("SiteManagerViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * Only SEError failures reach the screen through onError; any other throwable is only logged.
     */
    private fun handleError(t: Throwable) =
        if (t is SEError) {
            _onError.postValue(t)
        } else {
            debugErrorLog("SiteManagerViewModel", "Unhandled exception: ${t.message}")
        }

}

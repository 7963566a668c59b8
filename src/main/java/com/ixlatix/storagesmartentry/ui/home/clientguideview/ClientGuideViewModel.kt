/*
 * Runs device unlocks for the client guide screen: a local unlock by MAC through UseCaseManager, a
 * remote unlock through RemoteUnlockUseCase, and a device lookup by MAC from LockRepository. Both
 * unlocks start in viewModelScope and send failures to handleError. That method posts SEError
 * values to onError and only logs any other throwable. A remote unlock that reports true fires
 * showSuccessDialog.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.models.SEError

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

class ClientGuideViewModel @Inject constructor(

    private val remoteUnlockUseCase: RemoteUnlockUseCase,

    private val useCaseManager: UseCaseManager,

    private val lockRepository: LockRepository,

    private val siteRepository: SiteRepository,

    @ApplicationContext
    private val context: Context

) : ViewModel() {

    /** Errors **/
    private val _onError = SingleLiveEvent<SEError>()
    /**
     * Exposed as read-only LiveData so observers cannot post errors themselves.
     */
    val onError: LiveData<SEError> = _onError

    /**
     * Marked internal, so code in the same module can post to it directly.
     */
    internal val _showSuccessDialog = SingleLiveEvent<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    /**
     * Any exception from the repository is logged and turned into null, so a caller sees the same
     * result for a failed lookup and an unknown MAC.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        return try {
            lockRepository.getDeviceByMac(mac)
        } catch (ex: Exception) {
            debugErrorLog("ClientGuideViewModel", "Exception fetching device by mac: $ex")
            null
        }
    }

    /**
     * No success signal comes back; only errors surface, through handleError.
     */
    fun unlock(mac: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(
                operationType = DeviceOperation.Unlock(mac),
                onError = { handleError(it) },
            )
        }
    }

    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(
                    device = device,
                    onSuccess = {
                        if (it) {
                            // Only a true result shows the dialog, and false shows nothing.
                            // postValue lets the callback run on any thread.
                            _showSuccessDialog.postValue(Unit)
                        }
                    },
                    onFailure = { handleError(it) }
                )
            } catch (ex: Exception) {
                // Exceptions thrown by execute itself, rather than passed to onFailure, are only
                // logged, so the screen shows no error for them.
                debugErrorLog("ClientGuideViewModel", "Exception running remote unlock use case: $ex")
            }
        }
    }

    /** Error Handling **/
    private fun handleError(t: Throwable) {
        // Only SEError reaches the UI; for other throwables only the message is logged.
        if (t is SEError) {
            _onError.postValue(t)
        } else {
            debugErrorLog("ClientGuideViewModel", "Unhandled exception: ${t.message}")
        }
    }
}

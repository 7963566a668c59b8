/*
 * Drives the main screen's loading state and its startup and resume background work. When onResume
 * finds the app-wide backgrounded flag set, it clears that flag, sets isLoading to true and starts
 * a key refresh. That refresh runs in parallel with a RefreshTimeout timer, and whichever finishes
 * first sets isLoading back to false. The model is a state flow that starts in the loading state.
 * Errors from notification registration and key refresh are logged and passed on, except an
 * SEError from registration, which goes to Crashlytics.
 */
package com.ixlatix.storagesmartentry.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlatix.storagesmartentry.Application
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * In milliseconds, so loading is shown for at most 3 s after a refresh starts.
 */
private const val RefreshTimeout = 3000L

class MainActivityViewModel @Inject constructor(
    private val remoteNotificationsRepository: RemoteNotificationsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val lockRepository: LockRepository
) : ViewModel() {

    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> get() = _onError

    /**
     * Starts with isLoading true, so content stays hidden until the first refreshComplete;
     * observableModel returns this same flow.
     */
    private val mutableModel: MutableStateFlow<MainActivityModel>  = MutableStateFlow(MainActivityModel())
    val observableModel: MutableStateFlow<MainActivityModel> get() = mutableModel

    fun registerForNotifications() {
        viewModelScope.launch {
            try {
                remoteNotificationsRepository.registerDevice()
            }
            catch (error: SEError) {
                // This catch comes before the generic one, so an SEError is tagged and recorded
                // here and never reaches handleException.
                error.userNotes = "MainActivityViewModel: registerForNotifications"
                firebaseCrashlytics.recordException(error)
            }
            catch (exception: Exception) {
                debugErrorLog("MainActivityViewModel", "RegisterForNotifications -> Error while registering for notifications -> ${exception.message}")
                handleException(exception)
            }
        }
    }

    fun uploadPersistedEvents() {
        viewModelScope.launch {
            analyticsRepository.uploadPersistedEvents()
        }
    }

    fun onResume() {
        debugLog("MainActivityViewModel", "onResume: ${Application.instance.appWasBackgrounded}")
        // Resetting the flag means a later onResume without another trip to the background
        // triggers no refresh.
        if(Application.instance.appWasBackgrounded) {
            Application.instance.appWasBackgrounded = false
            mutableModel.update { it.copy(isLoading = true) }
            refreshKeys()
        }
    }

    // Clears the loading state after RefreshTimeout even if the refresh has not finished yet
    fun refreshStarted() {
        debugLog("MainActivityViewModel", "refreshStarted")
        viewModelScope.launch {
            delay(RefreshTimeout)
            refreshComplete()
        }
    }

    fun refreshComplete() {
        debugLog("MainActivityViewModel", "refreshComplete")
        // Both the timer and a successful refresh call this, and the second call just leaves
        // isLoading false.
        mutableModel.update { it.copy(isLoading = false) }
    }

    private fun refreshKeys() {
        // If lockRepository.refreshKeys throws, the refreshComplete below is skipped, and this
        // timer clears loading after 3 s.
        refreshStarted()
        viewModelScope.launch {
            try {
                lockRepository.refreshKeys()
                refreshComplete()
            }
            catch (exception: Exception) {
                debugErrorLog("MainActivityViewModel", "RefreshKeys -> Error while refreshing keys -> ${exception.message}")
                handleException(exception)
            }
        }
    }

    fun handleException(e: Exception) {

    }
}

/*
 * Records the timing and outcome of one login attempt and passes the finished record to
 * AnalyticsRepository. start creates the event with a start time, and updateLoginApiEndTime and
 * updateUserId then swap in copies carrying the new fields. onSuccess or onFailure adds an end
 * time, a success flag and the connectivity state, sends the event on a background coroutine and
 * clears it. All calls share the single mutable event, so an update or finish made before start,
 * or after a finish, is silently dropped.
 */
package com.ixlatix.storagesmartentry.common.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.InetAddress
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A failure whose code is in this list counts as valid whatever the connectivity.
 */
private val validErrorCodes: List<Int> = listOf(
    1002,
    10
)

class LoginAnalyticsManager @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context
) : LoginAnalyticsManagerInterface {

    // Null until start runs and again after a finish; each update replaces it with a copy.
    private var event: AnalyticsLoginEvent? = null
    // Both finish paths and sendEvent launch into this scope, so they return before the network
    // check or upload completes.
    private val scope = CoroutineScope(ioDispatcher)

    override fun start(parameters: LoginAnalyticsParameters) {
        event = AnalyticsLoginEvent(parameters, Date())
    }

    override fun updateLoginApiEndTime() {
        // Does nothing when start has not run.
        event = event?.copy(loginApiEndTime = Date())
    }

    override fun onFailure(error: SEError) {
        scope.launch {
            val errorReason = mapErrorToFailureReason(error)
            val isInternetAvailable = isInternetAvailable(context)
            // A timeout only counts as an API-route failure when the device is online
            val isApiRoute = when {
                error.code == SEError.RequestTimedOut -> isInternetAvailable
                validErrorCodes.contains(error.code) -> true
                else -> false
            }
            // The event is read only after the connectivity check suspends. If no attempt was
            // started, nothing is sent, and the event is cleared either way.
            event?.copy(
                endTime = Date(),
                success = false,
                isValid = isApiRoute,
                failureReason = errorReason,
                isOnline = isInternetAvailable
            )?.also(::sendEvent)
            event = null
        }
    }

    override fun updateUserId(userId: String) {
        // Ids that are not numeric, such as "abc", or negative, such as "-3", leave the event
        // unchanged, while "42" stores 42.
        val id = userId.toIntOrNull() ?: return
        if (id < 0) return
        event = event?.copy(userId = id)
    }

    override fun onSuccess() {
        scope.launch {
            // Without a started event the coroutine ends and nothing is sent.
            val currentEvent = event ?: return@launch
            val currentTime = Date()
            val isInternetAvailable = isInternetAvailable(context)
            val updatedEvent = currentEvent.copy(
                endTime = currentTime,
                success = true,
                isOnline = isInternetAvailable
            )
            sendEvent(updatedEvent)
            event = null
        }
    }

    // Codes 7 and 8 share one message, and an unlisted code such as 55 becomes "Unhandled: 55".
    private fun mapErrorToFailureReason(error: SEError): String {
        return when (error.code) {
            1002 -> "Request timed out"
            90 -> "Account frozen"
            10 -> "Internal Server Error"
            7 -> "Incorrect username or password"
            8 -> "Incorrect username or password"
            48 -> "User not found"
            49 -> "Company not found"
            -1 -> "No internet connection"
            6 -> "Excessive failed login attempts"
            103 -> "Multiple companies found"
            131 -> "Device not verified"
            100 -> "App out of date"
            else -> "Unhandled: ${error.code}"
        }
    }

    // Launches a further coroutine, so callers never wait for the repository upload.
    private fun sendEvent(event: AnalyticsLoginEvent) {
        scope.launch {
            analyticsRepository.sendLoginEvent(event)
        }
    }

    private suspend fun isInternetAvailable(context: Context): Boolean {
        // Runs on Dispatchers.IO because the hostname lookup below blocks.
        return withContext(Dispatchers.IO) {
            try {
                // Below Android 12 the check resolves a hostname and counts any non-empty address
                // as online. A failed lookup throws and ends in the catch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val address = InetAddress.getByName("google.com")
                    address.hostAddress?.isNotEmpty() == true
                } else {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // True only when the active network reports Wi-Fi, cellular or Ethernet
                    // transport. No active network or no capabilities gives false.
                    capabilities?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } == true
                }
            } catch (e: Exception) {
                // Any exception reports the device as offline.
                false
            }
        }
    }
}

/*
 * Runs login-token refreshes one at a time and lets other requests wait for a refresh that is in
 * progress. refreshToken takes a mutex and raises the isTokenRefreshing flag. It then posts the
 * stored login info to the login endpoint with device-detail headers and saves the returned token.
 * A finally block lowers the flag whether the refresh succeeds or fails. awaitCanStartRequest
 * checks the flag and, if it is raised, calls awaitTokenRefresh, which takes the same mutex and
 * suspends until the flag reads false. Request and parsing failures surface as
 * TokenRefreshException.
 */
package com.ixlatix.storagesmartentry.api

import android.content.Context
import android.os.Build
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.awaitResponseResult
import com.github.kittinunf.fuel.core.deserializers.ByteArrayDeserializer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.helpers.BaseUrlProvider
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.ApiResponse
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.NotificationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TokenManager @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
    private val gson: Gson
) {

    private val _isTokenRefreshing = MutableStateFlow(false)
    /**
     * Public view of the refresh flag; refreshToken sets it for the duration of
     * performTokenRefresh.
     */
    val isTokenRefreshing: MutableStateFlow<Boolean> = _isTokenRefreshing

    /**
     * Shared by refreshToken and awaitTokenRefresh, so a waiter cannot get the lock while a
     * refresh holds it.
     */
    private val mutex = Mutex()

    /**
     * Returns at once when no refresh is flagged; otherwise it suspends until awaitTokenRefresh
     * sees the flag cleared.
     */
    suspend fun awaitCanStartRequest() {
        if (isTokenRefreshing.value) {
            debugLog("TokenRefreshTest", "Token is refreshing, awaiting refresh token response")
            awaitTokenRefresh()
        }
    }

    suspend fun awaitTokenRefresh() {
        // Holding the mutex makes this queue behind a running refreshToken; by the time the lock
        // is released the flag is already false, so first returns immediately.
        mutex.withLock {
            isTokenRefreshing.first { !it }
        }
    }

    suspend fun refreshToken() {
        mutex.withLock {
            if (!isTokenRefreshing.value) {
                debugLog("TokenRefreshTest", "Starting token refresh")
                _isTokenRefreshing.value = true
                try {
                    performTokenRefresh()
                    debugLog("TokenRefreshTest", "Token refresh complete")
                } finally {
                    // Resets the flag even when performTokenRefresh throws, so later waiters are
                    // not left suspended on first.
                    _isTokenRefreshing.value = false
                }
            }
        }
    }

    private suspend fun performTokenRefresh() {
        val loginInfo = sharedPreferencesHelper.loginInfo()
        val request = Fuel.post("${baseUrl()}login/")
            .header(headers())
            .body(loginInfo.toString())

        // Runs the network call on Dispatchers.IO; ByteArrayDeserializer yields raw bytes, which
        // are decoded as UTF-8 below.
        val (_, _, result) = withContext(Dispatchers.IO) {
            request.awaitResponseResult(ByteArrayDeserializer())
        }

        val (data, error) = result

        // Any Fuel error becomes a TokenRefreshException, with an empty message when the error has
        // none.
        error?.let {
            throw TokenRefreshException(it.message ?: "")
        }

        // A null parse result, such as from an empty body, fails the !! and is reported as an
        // unknown error.
        val response = try {
            gson.fromJson(String(data!!, Charsets.UTF_8), ApiResponse::class.java)!!
        } catch (e: JsonSyntaxException) {
            throw TokenRefreshException("Error deserializing response. JSON syntax error: ${e.message}")
        } catch (e: Exception) {
            throw TokenRefreshException("Error deserializing response. Unknown error: ${e.message}")
        }

        // Reached only after a successful parse.
        sharedPreferencesHelper.setToken(response.token)
    }

    private fun headers(): Map<String, String> {
        // Sent on each refresh; deviceDetails carries a JSON object built as a string.
        return hashMapOf(
            "Content-Type" to "application/json; charset=utf-8",
            "Accept" to "application/json; charset=utf-8",
            "deviceDetails" to detailsString()
        )
    }

    private fun detailsString(): String {
        val appName = context.getString(R.string.app_name)
        // Values are concatenated in verbatim; build is a bare number while the other fields are
        // quoted strings.
        return "{\"platform\": \"Android\"" +
                ", \"deviceUUID\": \"" + NotificationHelper().getDeviceUUID(context) + "\"" +
                ", \"platformVersion\": \"" + Build.VERSION.RELEASE + "\"" +
                ", \"device\": \"" + Build.MODEL + "\"" +
                ", \"appVersion\": \"2025.7\"" +
                ", \"build\": 656" +
                ", \"appName\": \"" + appName + "\"}"
        }

    private fun baseUrl(): String {
        // Resolved on each call; "login/" is appended directly, so this value must end with a
        // slash.
        return BaseUrlProvider.getBaseUrl(context)
    }
}

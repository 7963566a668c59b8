package com.ixlatix.storagesmartentry.common.repositories

import com.google.firebase.messaging.FirebaseMessaging
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClientV2
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Repository responsible for managing Firebase Cloud Messaging (FCM) and device registration
 * with a remote backend server.
 *
 * Handles:
 * - Retrieving the FCM token.
 * - Registering the token and device UUID to the backend.
 */
class RemoteNotificationsRepository(
    private val apiClient: ApiClientV2,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val firebaseMessaging: FirebaseMessaging
) {
    /**
     * Retrieves the device's unique identifier from shared preferences.
     *
     * This UUID is sent to the backend together with the FCM token.
     *
     * @return The device UUID.
     */
    suspend fun getDeviceUUID(): String {
        return sharedPreferencesHelper.getDeviceUUIDAsync()
    }

    /**
     * Retrieves the current Firebase Cloud Messaging token asynchronously.
     *
     * This method uses a suspending coroutine to convert the Firebase `Task` into a coroutine result.
     *
     * @return The current FCM token as a [String].
     * @throws Exception If the token retrieval fails.
     */
    private suspend fun getFirebaseToken(): String = suspendCancellableCoroutine { continuation ->
        firebaseMessaging.token
            .addOnSuccessListener { token -> continuation.resume(token) }
            .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
    }

    /**
     * Registers the current device with the backend notification service.
     *
     * If no FCM [token] is provided, it will retrieve one automatically.
     * The device UUID is also retrieved from shared preferences and sent to the server.
     *
     * @param token Optional FCM token to use. If null, a new one will be fetched.
     */
    suspend fun registerDevice(token: String? = null) {
        // A token passed in is used as is; only when it is null is one fetched, and a failed fetch
        // throws here, so no registration request is sent.
        val registrationToken = token ?: getFirebaseToken()

        // The UUID is read only after a token is in hand, so a token failure skips this read as
        // well.
        val uuid = getDeviceUUID()
        // The request body has exactly two fields, "uuid" and "token", both taken from the values
        // resolved above.
        val jsonObject = JSONObject(
            mapOf(
                "uuid" to uuid,
                "token" to registrationToken
            )
        )

        // Send the registration request to the backend
        apiClient.doRequestV2<Unit, JSONObject>(
            "notifications/device/register/",
            jsonObject,
            Unit::class.java
        )
    }
}

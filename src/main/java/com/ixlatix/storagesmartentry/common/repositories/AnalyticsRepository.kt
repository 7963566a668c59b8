/*
 * Sends login and unlock analytics events to the API and keeps some failed ones in shared
 * preferences as JSON lists so they can be retried later. Each send method posts one event. On
 * success it calls uploadPersistedEvents, which retries both stored lists under a mutex. On
 * failure, handleUploadFailure uses the error type and code to decide whether to store the event.
 * Loads and saves run on the injected IO dispatcher.
 */
package com.ixlatix.storagesmartentry.common.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsLoginEvent
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsLoginEventDTO
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsUnlockBulkUpload
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsUnlockEvent
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsUnlockEventDTO
import com.ixlatix.storagesmartentry.common.analytics.toDTO
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsRepository @Inject constructor(
    private val apiClient: ApiClientV2,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Makes calls to uploadPersistedEvents run one at a time, so two successful sends finishing
     * together do not replay the same stored events twice.
     */
    private val mutex = Mutex()

    /**
     * The path is read from the logged-in flag at call time, so replayed login events go to the
     * path that matches the current state, not the state when they were recorded.
     */
    private fun getLoginPerformancePath(): String {
        return if (sharedPreferencesHelper.loggedIn) "performance/login/" else "performance/login/failed/"
    }

    suspend fun sendLoginEvent(event: AnalyticsLoginEvent) {
        val path = getLoginPerformancePath()
        val eventDTO = event.toDTO()
        val result = apiClient.doRequestV2(
            path = path,
            data = eventDTO,
            clazz = Unit::class.java
        )

        // Any successful request also flushes earlier stored events.
        if (result.isSuccess) {
            uploadPersistedEvents()
        }

        // A single DTO picks the login overload of handleUploadFailure.
        result.exceptionOrNull()?.let { error ->
            handleUploadFailure(error, event.toDTO())
        }
    }

    suspend fun sendUnlockEvent(event: AnalyticsUnlockEvent) {
        val eventDTO = event.toDTO()
        // One event is wrapped in the bulk payload, so live and replayed unlock events share one
        // endpoint.
        val payload = AnalyticsUnlockBulkUpload(listOf(eventDTO))

        val result = apiClient.doRequestV2(
            path = "performance/unlock/bulk/",
            data = payload,
            clazz = Unit::class.java
        )

        if (result.isSuccess) {
            uploadPersistedEvents()
        }

        // Wrapping the DTO in a list selects the unlock overload of handleUploadFailure.
        result.exceptionOrNull()?.let { error ->
            handleUploadFailure(error, listOf(event.toDTO()))
        }
    }

    private suspend fun saveUnlockEvents(events: List<AnalyticsUnlockEventDTO>) {
        withContext(ioDispatcher) {
            try {
                // Merges by uuid: with stored ids {a, b} and incoming [b, c], only c is appended,
                // giving [a, b, c].
                val existing = loadUnlockEvents().toMutableList()
                val existingIds = existing.map { it.uuid }.toSet()
                val newEvents = events.filter { it.uuid !in existingIds }
                existing.addAll(newEvents)
                val encoded = gson.toJson(existing)
                sharedPreferencesHelper.putString(StoredAnalyticsUnlockEventKey, encoded)
            } catch (exception: Exception) {
                println("AnalyticsRepository: Failed to encode events: $exception")
            }
        }
    }

    private suspend fun saveLoginEvent(event: AnalyticsLoginEventDTO) {
        withContext(ioDispatcher) {
            try {
                // Login events are appended without a uuid check, so saving the same event twice
                // stores it twice.
                val existing = loadLoginEvents().toMutableList()
                existing.add(event)
                val encoded = gson.toJson(existing)
                sharedPreferencesHelper.putString(StoredAnalyticsLoginEventKey, encoded)
            } catch (exception: Exception) {
                println("AnalyticsRepository: Failed to encode login events: $exception")
            }
        }
    }

    private suspend fun loadUnlockEvents(): List<AnalyticsUnlockEventDTO> {
        return withContext(ioDispatcher) {
            // A missing key returns an empty list without parsing.
            val storedValue = sharedPreferencesHelper.getString(StoredAnalyticsUnlockEventKey) ?: return@withContext emptyList()
            try {
                val type = object : TypeToken<List<AnalyticsUnlockEventDTO>>() {}.type
                // A null result from Gson is also treated as no stored events.
                gson.fromJson<List<AnalyticsUnlockEventDTO>>(storedValue, type) ?: emptyList()
            } catch (exception: Exception) {
                println("AnalyticsRepository: Failed to decode events: $exception")
                emptyList()
            }
        }
    }

    private suspend fun loadLoginEvents(): List<AnalyticsLoginEventDTO> {
        return withContext(ioDispatcher) {
            val storedValue = sharedPreferencesHelper.getString(StoredAnalyticsLoginEventKey) ?: return@withContext emptyList()
            try {
                val type = object : TypeToken<List<AnalyticsLoginEventDTO>>() {}.type
                gson.fromJson<List<AnalyticsLoginEventDTO>>(storedValue, type) ?: emptyList()
            } catch (exception: Exception) {
                println("AnalyticsRepository: Failed to decode events: $exception")
                emptyList()
            }
        }
    }

    suspend fun uploadPersistedEvents() {
        mutex.withLock {
            val unlockPersistedEvents = loadUnlockEvents().toMutableList()
            val loginPersistedEvents = loadLoginEvents().toMutableList()
            // With nothing stored, the method returns before making any network call.
            if (unlockPersistedEvents.isEmpty() && loginPersistedEvents.isEmpty()) {
                return
            }

            if (unlockPersistedEvents.isNotEmpty()) {
                val payload = AnalyticsUnlockBulkUpload(unlockPersistedEvents)
                val result = apiClient.doRequestV2(
                    path = "performance/unlock/bulk/",
                    data = payload,
                    clazz = Unit::class.java
                )

                // The whole unlock list is sent in one request and is cleared only if that request
                // succeeds; otherwise every entry stays for the next attempt.
                if (result.isSuccess) {
                    clearPersistedUnlockEvents()
                } else {
                    println("AnalyticsRepository: Failed to upload persisted unlock events: ${result.exceptionOrNull()}")
                }
            }

            val remainingLoginEvents = mutableListOf<AnalyticsLoginEventDTO>()
            // The path is computed once and used for every stored login event in this pass.
            val loginPerformancePath = getLoginPerformancePath()
            loginPersistedEvents.forEach { event ->
                val result = apiClient.doRequestV2(
                    path = loginPerformancePath,
                    data = event,
                    clazz = Unit::class.java
                )
                // Events that fail are collected for rewriting, and events that succeed are
                // dropped from storage.
                if (result.isFailure) {
                    remainingLoginEvents.add(event)
                    println("AnalyticsRepository: Failed to upload persisted login event: ${event.uuid}, error: ${result.exceptionOrNull()}")
                } else {
                    println("AnalyticsRepository: Successfully uploaded persisted login event: ${event.uuid}")
                }
            }
            // The list is rewritten only if at least one event was uploaded: with 3 stored and 1
            // failing, a list of 1 is written back.
            if (remainingLoginEvents.size != loginPersistedEvents.size) {
                val encoded = gson.toJson(remainingLoginEvents)
                sharedPreferencesHelper.putString(StoredAnalyticsLoginEventKey, encoded)
            } else {
                if (remainingLoginEvents.isEmpty()) {
                    clearPersistedLoginEvents()
                }
            }
        }
    }

    private suspend fun handleUploadFailure(error: Throwable, events: List<AnalyticsUnlockEventDTO>) {
        // An SEError with code -1, 1002, 9 or 10 keeps the events, and any other SEError code
        // discards them.
        if (error is SEError) {
            when (error.code) {
                -1,
                1002,
                9,
                10 -> {
                    saveUnlockEvents(events)
                }
                else -> return
            }
            return
        }
        // Exceptions that are not SEError always keep the unlock events.
        saveUnlockEvents(events)
    }

    /**
     * Login events are saved only for the listed SEError codes; any other throwable, including
     * non-SEError exceptions, drops the event, unlike the unlock overload.
     */
    private suspend fun handleUploadFailure(error: Throwable, event: AnalyticsLoginEventDTO) {
        if (error is SEError) {
            when (error.code) {
                -1,
                1002,
                9,
                10 -> {
                    saveLoginEvent(event)
                }
                else -> return
            }
            return
        }
    }

    /**
     * Removing the key makes the next loadUnlockEvents return an empty list.
     */
    private fun clearPersistedUnlockEvents() {
        sharedPreferencesHelper.remove(StoredAnalyticsUnlockEventKey)
    }

    private fun clearPersistedLoginEvents() {
        sharedPreferencesHelper.remove(StoredAnalyticsLoginEventKey)
    }
}

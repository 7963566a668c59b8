/*
 * Sends a server request to unlock one lock, then reports the outcome through callbacks and an
 * unlock analytics event. execute returns early in two cases: it fails with an SEError when the
 * lock's mac is already in RemoteUnlockCache, and it returns silently when the device controller
 * is running a use case on that mac. Otherwise it marks the mac in the cache, builds a
 * RemoteUnlockRequest from the RemoteUnlockType and waits for the repository result. On failure it
 * removes the mac from the cache before recording the failure and calling onFailure.
 */
package com.ixlatix.storagesmartentry.common.usecase.remoteunlock

import android.content.Context
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsUnlockEvent
import com.ixlatix.storagesmartentry.common.analytics.RemoteUnlockAnalyticsParameters
import com.ixlatix.storagesmartentry.common.analytics.RemoteUnlockFailure
import com.ixlatix.storagesmartentry.common.analytics.UnlockType
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.controllers.RemoteUnlockCache
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Handles remote unlock requests for a specific lock.
 * This use case coordinates server-based unlocking.
 */
class RemoteUnlockUseCase @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val lockRepository: LockRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val remoteUnlockCache: RemoteUnlockCache,
    private val deviceController: NokeDeviceController,
    @ApplicationContext private val context: Context,
) {
    /**
     * Executes a remote unlock request with analytics tracking.
     */
    suspend fun execute(
        device: PersistedNokeDevice,
        unlockType: RemoteUnlockType = RemoteUnlockType.Default,
        onSuccess: (isNokeOne: Boolean) -> Unit,
        onFailure: (error: Throwable) -> Unit,
    ) {
        // Prevent concurrent unlock requests for same lock
        if (remoteUnlockCache.containsUnlock(device.mac)) {
            // A repeated request fails at once with an SEError built from code 1005, before any
            // analytics event exists, so nothing is sent for this attempt.
            val error = SEError.Deserializer(context)
                .deserialize(1005)
            onFailure(error)
            return
        }

        // Don't attempt if device is in use
        if (deviceController.runningUseCases.contains(device.mac)) return

        // Setup analytics tracking
        val analyticsParams = RemoteUnlockAnalyticsParameters(
            sharedPreferencesHelper = sharedPreferencesHelper,
            accessType = device.accessType,
            hardwareVersion = device.hardwareVersion,
            mac = device.mac,
        )
        val event = AnalyticsUnlockEvent(analyticsParams)
        event.unlockType = UnlockType.Remote

        // The mac is added before the suspending request, so a second call for the same mac in the
        // meantime stops at the cache check. Only the failure branch below removes it.
        remoteUnlockCache.addUnlock(device.mac)

        val request = getRequest(device.mac, unlockType)
        // Request remote unlock from server
        lockRepository.requestRemoteUnlock(request)
            .onSuccess {
                event.success()
                onSuccess(device.isNokeOne)
            }.onFailure { error ->
                remoteUnlockCache.removeUnlock(device.mac)
                // An SEError is kept as it is in the analytics failure, and any other Throwable is
                // wrapped as a generic failure.
                if (error is SEError) {
                    event.failure(RemoteUnlockFailure.SEErrorFailure(error))
                } else {
                    event.failure(RemoteUnlockFailure.GenericFailure(error))
                }
                onFailure(error)
            }

        // This runs after either branch, so the event is sent with its recorded success or failure
        // once the caller's callback has returned.
        analyticsRepository.sendUnlockEvent(event)
    }

    /**
     * Each type sets at most one optional field. For example, Override("1234") gives
     * RemoteUnlockRequest(mac, null, "1234"), and Default leaves both null.
     */
    private fun getRequest(mac: String, unlockType: RemoteUnlockType): RemoteUnlockRequest {
        return when (unlockType) {
            is RemoteUnlockType.Default -> RemoteUnlockRequest(mac, null, null)
            is RemoteUnlockType.EmergencyOverride -> RemoteUnlockRequest(
                mac,
                unlockType.overrideReason,
                null
            )

            is RemoteUnlockType.Override -> RemoteUnlockRequest(mac, null, unlockType.overridePin)
        }
    }
}

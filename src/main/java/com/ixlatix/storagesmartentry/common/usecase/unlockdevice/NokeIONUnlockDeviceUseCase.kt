/*
 * Unlocks NokeION devices through the shared unlock flow, adding a check for jams after the device
 * reports unlocked. Jammed popups on the device controller are reset before each run. After the
 * unlock, it waits up to five seconds for a jammed-unlocking event from this operation's MAC. If
 * no event arrives, the success event is saved and success is reported. If one arrives, the
 * operation fails with a jammed failure that records whether the unlock was online.
 */
package com.ixlatix.storagesmartentry.common.usecase.unlockdevice

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.common.analytics.UnlockType
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeIonUnlockFailure
import com.ixlatix.storagesmartentry.common.usecase.results.NokeDeviceOperationSuccess
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Use case for unlocking NokeION devices.
 */
class NokeIONUnlockDeviceUseCase(
    dependencies: UnlockUseCaseDependencies,
    options: UnlockOperationOptions
): UnlockDeviceUseCase(dependencies, options) {

    override val timeout = 6.seconds
    /**
     * How long operationSuccess waits for a jammed event before treating the unlock as successful.
     */
    private val jammedTimeout = 5.seconds
    private var unlockSuccessTime: Date? = null

    override suspend fun execute(mac: String): Result<NokeDeviceOperationSuccess> {
        // Reset before super.execute so the jam handling for this run starts from cleared popups.
        deviceController.resetJammedPopups()
        return super.execute(mac)
    }

    // A jammed event within the jammed timeout means the unlock failed; no event means success.
    override suspend fun operationSuccess(noke: NokeDevice) {
        // withTimeout throws TimeoutCancellationException when no jammed event arrives in time,
        // and that path is the success case.
        try {
            awaitJammed()
        } catch (_: TimeoutCancellationException) {
            unlockSuccessful()
            return
        }

        try {
            // Reached only when a jammed event for this MAC arrived within the jammed timeout.
            handleFailure(NokeIonUnlockFailure.JammedUnlocking(event?.unlockType == UnlockType.Online))
        } catch (_: TimeoutCancellationException) {
            unlockSuccessful()
        }
    }

    private suspend fun awaitJammed() {
        // Events from other devices are filtered out, so only this lock's jam ends the wait early.
        withTimeout(jammedTimeout) {
            deviceController.nokeJammedUnlockingEvents
                .filter { it.device.mac == mac
                }.first()
        }
    }

    private suspend fun unlockSuccessful() {
        // Falls back to the current time when no unlock time is stored.
        val date = unlockSuccessTime ?: Date()
        // The event is saved before handleSuccess so the success is recorded before the operation
        // finishes.
        saveSuccessfulEvent(date)
        handleSuccess()
    }
}

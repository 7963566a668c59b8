/*
 * Records one unlock attempt for analytics. Either constructor sets the site, user, lock MAC and
 * access type, and callers then change the event as the attempt goes on, calling success or
 * failure to set the end time and outcome. Derived getters then pick the event type, compute the
 * elapsed milliseconds and build a failure text from the error message, the online cause and the
 * RSSI.
 */
package com.ixlatix.storagesmartentry.common.analytics

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationError
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationFailure
import com.ixlatix.storagesmartentry.common.usecase.failures.UnlockUseCaseFailure
import java.util.Date

/**
 * The mutable fields default to an offline, unsuccessful attempt that starts at construction time;
 * endTime stays null until success or failure runs.
 */
class AnalyticsUnlockEvent(
    val siteId: Int,
    val userId: Int,
    var unlockType: UnlockType = UnlockType.Offline,
    val mac: String,
    var rssi: Int? = null,
    var startTime: Date = Date(),
    var endTime: Date? = null,
    var successful: Boolean = false,
    var failureReason: NokeDeviceOperationError? = null,
    var hardwareVersion: NokeHardwareVersion? = null,
    var accessType: AccessType,
    var reasonForOnline: String? = null
) {

    /**
     * Builds an event from remote parameters, but unlockType keeps its Offline default and
     * startTime is now, so unlockType has to be set separately to get Remote handling.
     */
    constructor(remoteUnlockAnalyticsParameters: RemoteUnlockAnalyticsParameters) : this(
        siteId = remoteUnlockAnalyticsParameters.siteId,
        userId = remoteUnlockAnalyticsParameters.userId,
        mac = remoteUnlockAnalyticsParameters.mac,
        hardwareVersion = remoteUnlockAnalyticsParameters.hardwareVersion,
        accessType = remoteUnlockAnalyticsParameters.accessType
    )

    /**
     * An attempt with no failure counts as valid; otherwise the failure's own isValid flag
     * decides.
     */
    fun isValid(): Boolean {
        if (failureReason != null) {
            return failureReason?.isValid ?: false
        }
        return true
    }

    val wasOnline: Boolean
        get() = unlockType == UnlockType.Online

    /**
     * A recorded failure takes priority, since its code may map to a schedule or overlock event;
     * without a failure, the unlock type alone picks the event.
     */
    fun getEventType(): AnalyticsUnlockEventType {
        if (failureReason != null) {
            return getUnlockType(failureReason!!)
        }

        return when (unlockType) {
            UnlockType.Online -> AnalyticsUnlockEventType.OnlineUnlock
            UnlockType.Offline -> AnalyticsUnlockEventType.OfflineUnlock
            UnlockType.Remote -> AnalyticsUnlockEventType.RemoteUnlock
        }
    }

    /**
     * For Remote unlocks endTime is left as it was, so getOverallTime keeps returning -1 unless
     * endTime was set some other way.
     */
    fun failure(failureReason: NokeDeviceOperationError) {
        this.failureReason = failureReason
        if (unlockType != UnlockType.Remote) {
            this.endTime = Date()
        }
        this.successful = false
    }

    /**
     * For Remote unlocks this does nothing: neither endTime nor successful changes, so the event
     * stays unsuccessful.
     */
    fun success(endTime: Date = Date()) {
        if (unlockType != UnlockType.Remote) {
            this.endTime = endTime
            this.successful = true
        }
    }

    /**
     * Milliseconds between start and end: a start of 1000 ms and an end of 3500 ms gives 2500.
     * Returns -1 while endTime is null, and the Long difference is truncated to Int.
     */
    fun getOverallTime(): Int {
        return endTime?.let {
            (it.time - startTime.time).toInt()
        } ?: -1
    }

    /**
     * Yields text only for Online or Remote events that carry a reasonForOnline.
     */
    private fun getOnlineReason(): String {
        if (unlockType == UnlockType.Offline) {
            return ""
        }
        reasonForOnline?.let {
            return "Cause for online: $it"
        }
        return ""
    }

    /**
     * Example: message "Timeout", online cause "weak signal" and rssi -80 give "Timeout, Cause for
     * online: weak signal, RSSI: -80". The divider before the cause is skipped when there is no
     * message.
     */
    fun getFailureReasonString(): String {
        var result = failureReason?.message ?: ""
        if (getOnlineReason().isNotEmpty()) {
            val divider = if (result.isNotEmpty()) ", " else ""
            result += divider + getOnlineReason()
        }
        rssi?.let {
            result += ", RSSI: ${it}"
        }
        return result
    }

    // Maps known failure codes to event types; anything else falls back to the unlock type
    private fun getUnlockType(failureReason: NokeDeviceOperationError): AnalyticsUnlockEventType {
        // A NokeDeviceError or FetchCommandsError whose code is not listed leaves this when
        // without returning and reaches the fallback at the end.
        when (failureReason) {
            is NokeDeviceOperationFailure.NokeDeviceError -> {
                when (failureReason.code) {
                    // Codes 261 and 263 count as ordinary online or offline unlocks, so a Remote
                    // event with these codes is reported as OfflineUnlock.
                    261 -> {
                        return if (unlockType == UnlockType.Online) {
                            AnalyticsUnlockEventType.OnlineUnlock
                        } else {
                            AnalyticsUnlockEventType.OfflineUnlock
                        }
                    }

                    263 -> {
                        return if (unlockType == UnlockType.Online) {
                            AnalyticsUnlockEventType.OnlineUnlock
                        } else {
                            AnalyticsUnlockEventType.OfflineUnlock
                        }
                    }

                    // Code 271 maps to an out-of-schedule failure, again with Remote folded into
                    // the offline variant.
                    271 -> {
                        return if (unlockType == UnlockType.Online) {
                            AnalyticsUnlockEventType.OnlineUnlockFailure_OutofSchedule
                        } else {
                            AnalyticsUnlockEventType.OfflineUnlockFailure_OutofSchedule
                        }
                    }
                }
            }

            is UnlockUseCaseFailure.FetchCommandsError -> {
                // Fetch-command failures map to online failure types whatever the unlockType is.
                when (failureReason.code) {
                    71 -> {
                        return AnalyticsUnlockEventType.OnlineUnlockFailure_Overlocked
                    }

                    101 -> {
                        return AnalyticsUnlockEventType.OnlineUnlockFailure_OutofSchedule
                    }
                }
            }

            else -> {
                return when (unlockType) {
                    UnlockType.Online -> AnalyticsUnlockEventType.OnlineUnlock
                    UnlockType.Offline -> AnalyticsUnlockEventType.OfflineUnlock
                    UnlockType.Remote -> AnalyticsUnlockEventType.RemoteUnlock
                }
            }
        }
        return when (unlockType) {
            UnlockType.Online -> AnalyticsUnlockEventType.OnlineUnlock
            UnlockType.Offline -> AnalyticsUnlockEventType.OfflineUnlock
            UnlockType.Remote -> AnalyticsUnlockEventType.RemoteUnlock
        }
    }
}

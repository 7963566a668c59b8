/*
 * Maps an unlock event onto its DTO. It turns the booleans into 0/1, the Site access type into
 * "gate" and every other type into "unit", and a null hardware version into Unknown's value.
 */
@file:JvmName("AnalyticsUnlockEventDTOKt")

package com.ixlatix.storagesmartentry.common.analytics

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType

public fun AnalyticsUnlockEvent.toDTO(): AnalyticsUnlockEventDTO {
    // Because uuid and sourceSystem are not passed, each call gets a new uuid and "Android".
    return AnalyticsUnlockEventDTO(
        user_id = userId,
        site_id = siteId,
        hwType = if (accessType == AccessType.Site) "gate" else "unit",
        start_time = startTime,
        end_time = endTime,
        isValid = if (isValid()) 1 else 0,
        unlock_type = getEventType().value,
        failure_reason = getFailureReasonString(),
        success = if (successful) 1 else 0,
        overall_time = getOverallTime(),
        deviceType = (hardwareVersion ?: NokeHardwareVersion.Unknown).value,
        mac = mac
    )
}

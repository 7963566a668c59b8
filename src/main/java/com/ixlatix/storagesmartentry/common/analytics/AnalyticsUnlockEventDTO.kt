/*
 * Holds one unlock attempt as a flat record. The success and isValid flags are 0/1 integers,
 * end_time and failure_reason may be null, and uuid defaults to a fresh random value for each
 * instance.
 */
package com.ixlatix.storagesmartentry.common.analytics

import java.util.Date
import java.util.UUID

public data class AnalyticsUnlockEventDTO(
    val uuid: String = UUID.randomUUID().toString(),
    val user_id: Int,
    val site_id: Int,
    val hwType: String,
    val start_time: Date,
    val end_time: Date?,
    val isValid: Int,
    val unlock_type: String,
    val failure_reason: String?,
    val success: Int,
    val sourceSystem: String = "Android",
    val overall_time: Int,
    val deviceType: String,
    val mac: String,
)

/*
 * Names one lock by UUID and the time window of its hold.
 */
package com.ixlatix.storagesmartentry.api.requests

import java.util.Date

data class LockHold(
    val lockUUID: String,
    val startTime: Date,
    val endTime: Date
)

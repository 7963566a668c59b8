/*
 * Describes one hold on a lock: its lock, schedule and command status, with start and end times as
 * Date values.
 */
package com.ixlatix.storagesmartentry.api.responses

import java.util.Date

data class LockHoldResponseItem (
    val commandStatus: String,
    val endTime: Date,
    val id: Int,
    val lockID: Int,
    val lockUUID: String,
    val scheduleUUID: String,
    val startTime: Date,
    val uuid: String,
)

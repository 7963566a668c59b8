package com.ixlatix.storagesmartentry.common.extensions

import java.util.Date

/**
 * Returns the time left until this date as (hours, minutes).
 */
fun Date.calculateRemainingTime(): Pair<Long, Long> {
    // Whole seconds until this date; a past date gives a negative value, so both parts come out
    // negative.
    val diff = (this.time - Date().time) / 1000
    val minutes = diff / 60
    val hours = minutes / 60
    val remainingMinutes = minutes % 60

    return Pair(hours, remainingMinutes)
}

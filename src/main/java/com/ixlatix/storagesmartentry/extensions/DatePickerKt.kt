package com.ixlatix.storagesmartentry.extensions

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

/**
 * The picked day, at midnight in the default time zone.
 */
val DatePicker.date: Date
    get() = Calendar.getInstance().apply {
        // Clears the current time, so hours, minutes, seconds and milliseconds are 0. month is
        // 0-based, as Calendar expects.
        clear()
        set(year, month, dayOfMonth)
    }.time

package com.ixlatix.storagesmartentry.extensions

import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

/**
 * A [Date] for this TimePicker and the current system date time: the current system date time but
 * with the hour and minute of this TimePicker
 */
val TimePicker.time: Date
  get() {
    // Seconds keep the current value while milliseconds are cleared, so the result is not aligned to
    // the minute.
    val calendar = Calendar.getInstance().apply {
      set(Calendar.HOUR_OF_DAY, hour)
      set(Calendar.MINUTE, minute)
      set(Calendar.MILLISECOND, 0)
    }
    return calendar.time
  }

package com.ixlatix.storagesmartentry.models

import android.content.Context
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A site's opening hours on one day: the day's name ("monday") and the times as "HH:mm" in the
 * site's own time.
 */
data class SiteHours(
    val dayOfTheWeek: String,
    val openTime: String,
    val closeTime: String
) {
    /**
     * The same value as dayOfTheWeek under another name.
     */
    val dayOfWeek: String
        get() = dayOfTheWeek

    /**
     * E.g. "9:00 AM - 5:00 PM", in the device's 12 or 24 hour form; a time that does not parse is
     * shown as it is.
     */
    fun getTimeRangeString(context: Context): String {
        // Locale.US keeps parsing of the 24-hour "HH:mm" text independent of the device's locale.
        val parser = SimpleDateFormat("HH:mm", Locale.US)
        // A failed parse throws and is caught, so a time like "9am" is shown as given rather than
        // crashing.
        val display = { time: String ->
            runCatching { DateFormatHelper().string(parser.parse(time)!!, DateFormatHelper.DateType.TIME, false, context) }
                .getOrDefault(time)
        }
        return "${display(openTime)} - ${display(closeTime)}"
    }
}

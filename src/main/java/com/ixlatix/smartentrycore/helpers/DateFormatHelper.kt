/*
 * Converts server timestamp strings to Date values and formats Dates for display. date() parses
 * UTC-style strings and retries with trimmed fractional seconds. string() picks a pattern from the
 * DateType and the 24-hour settings. It can then switch the zone to the device default, or to the
 * selected site's zone when the stored preference asks for site time. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls.
 */
package com.ixlatix.smartentrycore.helpers

import android.content.Context
import android.util.Log
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatHelper {

    /**
     * T and Z are quoted literals, so the trailing Z is matched as text and not read as a zone;
     * the zone comes only from setTimeZone.
     */
    private val serverDateFormat = "yyyy-MM-dd\'T\'HH:mm:ss\'Z\'"
    private val altServerDateFormat = "yyyy-MM-dd\'T\'HH:mm:ss.SSSSSS\'Z\'"
    private val dateFormat = "MMM d, yyyy"
    private val timeFormat = "h:mm a"
    private val siteTimeFormat = "h:mm a z"
    private val twentyFourHourTimeFormat = "HH:mm"
    private val dateAndTimeFormat = "MM.dd.yy h:mm a"
    private val twentyFourHourDateAndTimeFormat = "MM.dd.yy HH:mm"

    companion object {
        val TAG = JsonLoader::class.java.simpleName
    }

    enum class DateType {
        DATE,
        TIME,
        DATE_AND_TIME
    }

    /**
     * Returns null for null or empty input and for any string neither attempt accepts, logging
     * only the second failure. Without useTimeZone both attempts parse in the device default zone.
     */
    fun date(fromString: String?, useTimeZone: Boolean = false): Date? {
        if (fromString == null || fromString== "") { return null }

        var dateFormat = SimpleDateFormat(this.serverDateFormat)
        if (useTimeZone) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        }
        try {
            return dateFormat.parse(fromString)
        } catch (e: ParseException) {
            if (useTimeZone) {
                dateFormat = SimpleDateFormat(this.altServerDateFormat)
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            }
            try {
                // The regex cuts fractional seconds to three digits before retrying, e.g.
                // 2020-01-02T03:04:05.123456Z becomes 2020-01-02T03:04:05.123Z.
                return dateFormat.parse(fromString.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            } catch (e1: ParseException) {
                Log.e(TAG, "Exception", e1)
            }

        }

        return null
    }

    /**
     * dateFormat is non-null after the when because every DateType branch assigns it. For TIME
     * either the flavor flag or the device 24-hour setting selects HH:mm, while for DATE_AND_TIME
     * only the flavor flag decides.
     */
    fun string(fromDate: Date, dateType: DateType, useTimeZone: Boolean = false, context: Context): String {
        var dateFormat: SimpleDateFormat? = null

        when (dateType) {
            DateFormatHelper.DateType.DATE -> dateFormat = SimpleDateFormat(this.dateFormat, Locale.getDefault())
            DateFormatHelper.DateType.TIME -> if (FlavorDefines.uses24HourTime || android.text.format.DateFormat.is24HourFormat(context)) {
                dateFormat = SimpleDateFormat(this.twentyFourHourTimeFormat, Locale.getDefault())
            } else {
                dateFormat = SimpleDateFormat(this.timeFormat, Locale.getDefault())
            }
            DateFormatHelper.DateType.DATE_AND_TIME -> if (FlavorDefines.uses24HourTime) {
                dateFormat = SimpleDateFormat(this.twentyFourHourDateAndTimeFormat, Locale.getDefault())
            } else {
                dateFormat = SimpleDateFormat(this.dateAndTimeFormat, Locale.getDefault())
            }
        }

        if (useTimeZone) {
            dateFormat!!.timeZone = TimeZone.getDefault()

            if (SharedPreferencesHelper(context).useSiteTime) {
                // For TIME the callback swaps in the pattern that appends the zone name and sets
                // the site zone on that new formatter as well; other types keep their pattern with
                // only the zone changed.
                SiteHelper.selectedSite(context, callback = { site: SESite ->
                    dateFormat!!.timeZone = TimeZone.getTimeZone(site.timeZone)
                    if (dateType == DateFormatHelper.DateType.TIME) {
                        dateFormat = SimpleDateFormat(siteTimeFormat, Locale.getDefault())
                        dateFormat!!.timeZone = TimeZone.getTimeZone(site.timeZone)
                    }
                })
            }
        }
        return dateFormat!!.format(fromDate).toString()
    }
}

/*
 * Extension functions on java.util.Date for elapsed-time differences, relative age labels,
 * countdown text, calendar arithmetic and formatting. The *From functions subtract epoch
 * milliseconds and divide by a fixed unit length. Both offset formatters call them from years down
 * to seconds and take the first unit whose count is positive. Calendar-based helpers copy the
 * receiver into a fresh Calendar in the default zone, change its fields and return a new Date,
 * leaving the receiver unchanged. Formatters build a new SimpleDateFormat on each call, so callers
 * share no formatter state.
 */
package com.ixlatix.smartentrycore.extensions

import android.content.Context
import com.ixlatix.storagesmartentry.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

fun Date.yearsFrom(date: Date): Double = (((this.time.minus(date.time))/86400000/365).toDouble())

/**
 * A month is a fixed 30 days here, so 59 days apart gives 1.0.
 */
fun Date.monthsFrom(date: Date): Double = (((this.time.minus(date.time))/86400000/30).toDouble())

fun Date.weeksFrom(date: Date): Double = (((this.time.minus(date.time))/86400000/7).toDouble())

fun Date.daysFrom(date: Date): Double = (((this.time.minus(date.time))/86400000).toDouble())

fun Date.hoursFrom(date: Date): Double = (((this.time.minus(date.time))/3600000).toDouble())

fun Date.minutesFrom(date: Date): Double = (((this.time.minus(date.time))/60000).toDouble())

fun Date.secondsFrom(date: Date): Double = (((this.time.minus(date.time))/1000).toDouble())

fun Date.toServerDateString(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    // The zone must be UTC before formatting; otherwise the default zone would be printed under
    // the literal Z. For example, epoch 0 formats as 1970-01-01T00:00:00Z.
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
    return simpleDateFormat.format(this)
}

/**
 * Returns a compact label such as "2w" for the largest unit with a positive count. Each *From
 * value is already whole, so Math.round leaves it unchanged. For example, 20 days apart gives 0
 * years, 0 months and 2.0 weeks, so the label is "2w". If the receiver is not at least one second
 * later than date, no branch matches and the result is an empty string.
 */
fun Date.offsetFrom(date: Date): String {
    var dateString = ""

    if (this.yearsFrom(date) > 0) { // Years
        dateString = "${Math.round(this.yearsFrom(date))}y"
    } else if (this.monthsFrom(date) > 0) { // Months
        dateString = "${Math.round(this.monthsFrom(date))}M"
    } else if (this.weeksFrom(date) > 0) { // Weeks
        dateString = "${Math.round(this.weeksFrom(date))}w"
    } else if (this.daysFrom(date) > 0) { // Days
        dateString = "${Math.round(this.daysFrom(date))}d"
    } else if (this.hoursFrom(date) > 0) { // Hours
        dateString = "${Math.round(this.hoursFrom(date))}h"
    } else if (this.minutesFrom(date) > 0) { // Minutes
        dateString = "${Math.round(this.minutesFrom(date))}m"
    } else if (this.secondsFrom(date) > 0) { // Seconds
        dateString = "${Math.round(this.secondsFrom(date))}s"
    }

    return dateString
}

/**
 * Uses the same cascade as offsetFrom, but with unit words from string resources. The singular
 * resource is used only when the count is exactly 1: 45 days gives 1 month, so the result is "1 "
 * plus R.string.month. All seven counts are computed up front, and the result is an empty string
 * when none is positive.
 */
fun Date.offsetFromWithLocalizedUnits(context: Context, date:Date): String {
    var dateString = ""

    val years = this.yearsFrom(date).roundToInt()
    val months = this.monthsFrom(date).roundToInt()
    val weeks = this.weeksFrom(date).roundToInt()
    val days = this.daysFrom(date).roundToInt()
    val hours = this.hoursFrom(date).roundToInt()
    val minutes = this.minutesFrom(date).roundToInt()
    val seconds = this.secondsFrom(date).roundToInt()

    if (years > 0) { // Years
        dateString = "$years"

        if (years == 1) {
            dateString += " " + context.getString(R.string.year)
        } else {
            dateString += " " + context.getString(R.string.years)
        }
    } else if (months > 0) { // Months
        dateString = "$months"

        if (months == 1) {
            dateString += " " + context.getString(R.string.month)
        } else {
            dateString += " " + context.getString(R.string.months)
        }
    } else if (weeks > 0) { // Weeks
        dateString = "$weeks"

        if (weeks == 1) {
            dateString += " " + context.getString(R.string.week)
        } else {
            dateString += " " + context.getString(R.string.weeks)
        }
    } else if (days > 0) { // Days
        dateString = "$days"

        if (days == 1) {
            dateString += " " + context.getString(R.string.day)
        } else {
            dateString += " " + context.getString(R.string.days)
        }
    } else if (hours > 0) { // Hours
        dateString = "$hours"

        if (hours == 1) {
            dateString += " " + context.getString(R.string.hour)
        } else {
            dateString += " " + context.getString(R.string.hours)
        }
    } else if (minutes > 0) { // Minutes
        dateString = "$minutes"

        if (minutes == 1) {
            dateString += " " + context.getString(R.string.minute)
        } else {
            dateString += " " + context.getString(R.string.minutes)
        }
    } else if (seconds > 0) { // Seconds
        dateString = "$seconds"

        if (seconds == 1) {
            dateString += " " + context.getString(R.string.second)
        } else {
            dateString += " " + context.getString(R.string.seconds)
        }
    }

    return dateString
}

/**
 * @param dayOfWeek: Calendar day of week value
 */
fun Date.localizedDayString(dayOfWeek: Int): String {
    // Only the weekday name is formatted, so the output depends only on dayOfWeek and the default
    // locale. For example, Calendar.MONDAY gives "Monday" under an English locale.
    val calendar = Calendar.getInstance().also {
        it.set(Calendar.DAY_OF_WEEK, dayOfWeek)
    }

    val day = calendar.time
    val dayFormatter = SimpleDateFormat("EEEE", Locale.getDefault())
    return dayFormatter.format(day)
}

/**
 * Both functions compile to static methods taking (Date, Int), so this one needs its own JVM name
 * to avoid a declaration clash.
 */
@JvmName("localizedDayStringOf")
fun localizedDayString(date: Date, dayOfWeek: Int): String = date.localizedDayString(dayOfWeek)

/**
 * Negative minutes move earlier, and Calendar carries into hours and days: 23:50 plus 15 minutes
 * gives 00:05 on the next day.
 */
fun Date.addingMinutes(minutes: Int): Date {
    return Calendar.getInstance().apply {
        time = this@addingMinutes
        add(Calendar.MINUTE, minutes)
    }.time
}

/**
 * Adding to DAY_OF_YEAR rolls into the next year, so Dec 31 plus 1 gives Jan 1. Local wall-clock
 * time is kept across daylight-saving changes.
 */
fun Date.addingDays(days: Int): Date {
    return Calendar.getInstance().apply {
        time = this@addingDays
        add(Calendar.DAY_OF_YEAR, days)
    }.time
}

/**
 * HOUR and HOUR_OF_DAY shift by whole hours in the same way under add.
 */
fun Date.addingHours(hours: Int): Date {
    return Calendar.getInstance().apply {
        time = this@addingHours
        add(Calendar.HOUR, hours)
    }.time
}

/**
 * Gives the time left from now until this date as HH:MM:SS, and all zeros for a past date. Hours
 * are not capped at 24, so 90,061 seconds gives "25:01:01".
 */
fun Date.countdownString(): String {
    val nowDate = Date()

    if (this < nowDate) {
        return "00:00:00"
    } else {
        // Holds the whole seconds remaining, truncated. These are split by peeling off the larger
        // parts: 3,725 s gives 1 h with 125 s left, then 2 min and 5 s.
        val minutesUntil = (this.time - nowDate.time) / 1000

        val hours = minutesUntil.toInt() / 3600
        val secondsLeft = minutesUntil.toInt() - hours * 3600
        val minutes = secondsLeft / 60
        val seconds = secondsLeft - minutes * 60

        // The "00" pattern pads to at least two digits; larger hour counts print in full.
        val decimalFormat = DecimalFormat("00")

        return "${decimalFormat.format(hours)}:${decimalFormat.format(minutes)}:${decimalFormat.format(seconds)}"
    }
}

/**
 * Combines the receiver's calendar day with fromDate's time of day, down to the millisecond. Both
 * dates are read in the default zone, and neither input is modified.
 */
fun Date.setTime(fromDate: Date): Date {
    val fromDateCalendar = Calendar.getInstance().apply {
        time = fromDate
    }

    val hour = fromDateCalendar.get(Calendar.HOUR_OF_DAY)
    val minute = fromDateCalendar.get(Calendar.MINUTE)
    val seconds = fromDateCalendar.get(Calendar.SECOND)
    val milliSeconds = fromDateCalendar.get(Calendar.MILLISECOND)


    val calendar = Calendar.getInstance()
    calendar.time = this

    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, seconds)
    calendar.set(Calendar.MILLISECOND, milliSeconds)

    return calendar.time
}

fun Date.isAfter(date: Date): Boolean = this.after(date)

/**
 * Prints an abbreviated month, day, year and 12-hour time with marker, in the default locale and
 * zone.
 */
fun Date.toDateTimeString(): String {
    val dateFormatter = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault())
    return dateFormatter.format(this)
}

package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.models.SiteHours
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The site the user works at (SharedPreferencesHelper.siteUUID), read from the database once and
 * kept in memory; the members that take no callback answer from that copy.
 */
object SiteHelper {
    private var site: SESite? = null

    private val dayNames = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    /**
     * Hands the selected site to [callback]: at once when it is already loaded (and [refresh] is
     * not set), else on the main thread once read from the database. Nothing is called when no
     * site is stored.
     */
    fun selectedSite(context: Context, refresh: Boolean = false, callback: (SESite) -> Unit) {
        val siteUUID = SharedPreferencesHelper(context).siteUUID
        val loaded = site
        // A cached site for another uuid counts as not loaded, so switching sites forces a read.
        if (loaded != null && !refresh && loaded.uuid == siteUUID) {
            callback(loaded)
            return
        }
        DatabaseHelper(context).fetchSite(siteUUID) { fetched ->
            fetched?.let {
                // Cached before the callback is posted. The callback always runs on the main
                // thread on this path.
                site = it
                Handler(Looper.getMainLooper()).post { callback(it) }
            }
        }
    }

    fun allowManagerShares(): Boolean = site?.allowManagerShares == true

    /**
     * Forgets the loaded site, e.g. on logout.
     */
    fun clearSite() {
        site = null
    }

    /**
     * The site's phone number, or null when it has none or no site is loaded.
     */
    fun getNumber(): String? = site?.phone?.takeIf { it.isNotBlank() }

    /**
     * True unless the loaded site has opening hours for today, in its own time zone, and the time
     * now is outside them.
     */
    fun withinSiteHours(context: Context): Boolean {
        // No site loaded, or one for another uuid, is treated as open.
        val site = loadedSite(context) ?: return true
        val now = Calendar.getInstance(TimeZone.getTimeZone(site.timeZone))
        val hours = hoursOn(site, now) ?: return true
        // Zero-padded 24-hour "HH:mm" strings order like times, so a string comparison works:
        // "09:30" < "17:00". The site's openTime and closeTime must use the same format. Both ends
        // are inclusive: at 17:00 the site still counts as open, at 17:01 it does not.
        val time = String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        return time >= hours.openTime && time <= hours.closeTime
    }

    /**
     * When the loaded site next opens, within a week; null when that is not known.
     */
    fun siteOpenTime(context: Context): Date? {
        val site = loadedSite(context) ?: return null
        val now = Calendar.getInstance(TimeZone.getTimeZone(site.timeZone))
        // 0..7 checks eight days, so a week ahead on the same weekday is still found once today's
        // opening has passed. For example, at Monday 18:00 with Monday opening at 08:00, today is
        // skipped.
        for (daysAhead in 0..7) {
            val day = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, daysAhead) }
            val openTime = hoursOn(site, day)?.openTime?.split(":") ?: continue
            // A day whose hour cannot be parsed is skipped; a missing or bad minute counts as 0.
            val hour = openTime.getOrNull(0)?.toIntOrNull() ?: continue
            day.set(Calendar.HOUR_OF_DAY, hour)
            day.set(Calendar.MINUTE, openTime.getOrNull(1)?.toIntOrNull() ?: 0)
            day.set(Calendar.SECOND, 0)
            day.set(Calendar.MILLISECOND, 0)
            if (day.after(now)) {
                return day.time
            }
        }
        return null
    }

    /**
     * Null when the cached site is not the one now stored, so callers fall back to their defaults.
     */
    private fun loadedSite(context: Context): SESite? =
        site?.takeIf { it.uuid == SharedPreferencesHelper(context).siteUUID }

    private fun hoursOn(site: SESite, day: Calendar): SiteHours? {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the -1 into dayNames. The names
        // match case-insensitively, and the first entry for a day wins.
        val dayName = dayNames[day.get(Calendar.DAY_OF_WEEK) - 1]
        return site.siteHours.firstOrNull { it.dayOfTheWeek.equals(dayName, ignoreCase = true) }
    }
}

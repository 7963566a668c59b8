package com.ixlatix.storagesmartentry.controllers

import java.util.Date

/**
 * When the weather was last fetched in this session; null makes the next look fetch it again.
 */
object WeatherRefreshCache {
    /**
     * A single value shared by the whole process; a new process starts it at null again.
     */
    var lastRefreshTime: Date? = null
}

/*
 * Holds the timing and outcome of one login attempt for analytics and converts it to an
 * AnalyticsLoginEventDTO. The secondary constructor starts an event from the parameters and a
 * start time and leaves the later fields at their defaults. toDTO turns the booleans into 1/0 and
 * turns a null failure reason into an empty string.
 */
package com.ixlatix.storagesmartentry.common.analytics

import java.util.Date

data class AnalyticsLoginEvent(
    val siteId: Int,
    val platform: String = "Mobile",
    val userId: Int = 0,
    val loginType: String,
    val startTime: Date,
    val loginApiEndTime: Date? = null,
    val endTime: Date? = null,

    val success: Boolean = false,
    val isValid: Boolean = true,
    val username: String,
    val failureReason: String? = null,

    val isOnline: Boolean = false,

    val device: String,
    val osVersion: String,
    val appBuildVersion: String,
) {
    constructor(parameters: LoginAnalyticsParameters, startTime: Date): this(
        siteId = parameters.siteId,
        loginType = parameters.loginType,
        startTime = startTime,
        username = parameters.username,

        device = parameters.device,
        osVersion = parameters.osVersion,
        appBuildVersion = parameters.appBuildVersion
    )

    val overallTime: Int
        get() {
            // Gives the milliseconds from start to end, or -1 while endTime is null. For example,
            // a start at 1000 ms and an end at 3500 ms gives 2500. The Long difference is
            // truncated to Int.
            return this.endTime?.let { endTime ->
                (endTime.time - startTime.time).toInt()
            } ?: -1
        }

    fun toDTO(): AnalyticsLoginEventDTO {
        return AnalyticsLoginEventDTO(
            site_id = siteId,
            platform = platform,
            userId = userId,
            loginType = loginType,
            start_time = startTime,
            login_api_end_time = loginApiEndTime,
            overall_time = overallTime,
            end_time = endTime,
            success = if (success) 1 else 0,
            isValid = (if (isValid) 1 else 0).toString(),
            emailOrPhone = username,
            failure_reason = failureReason ?: "",
            isOnline = if (isOnline) 1 else 0,
            device = device,
            os_version = osVersion,
            app_build_version = appBuildVersion,
        )
    }
}

package com.ixlatix.storagesmartentry.common.analytics

import java.util.Date
import java.util.UUID

/**
 * Analytics Login Event.
 *
 * This class describes single login attempt
 */
/**
 * @param uuid Unique id
 * @param site_id Unique site id, just integer value
 * @param userId  Value to define unique user
 * @param loginType Type of login
 * @param start_time Moment, when login call initialised
 * @param login_api_end_time Moment, when API method returns response
 * @param overall_time Overall time for login action
 * @param end_time Moment, when final callback returns the result of login: success/failure
 * @param success Defines, is login action was successful
 * @param isValid Defines, is login action correct/valid
 * @param emailOrPhone Defines, which value was used as a login param
 * @param failure_reason If action was unsuccessful, reason will be provided here
 */
data class AnalyticsLoginEventDTO(
    val uuid: String = UUID.randomUUID().toString(),
    val site_id: Int,
    val platform: String,
    val userId: Int,
    val loginType: String,
    val start_time: Date,
    val login_api_end_time: Date?,
    val overall_time: Int,
    val end_time: Date?,
    val success: Int,
    val isValid: String,
    val emailOrPhone: String,
    val failure_reason: String,
    val isOnline: Int,
    val device: String,
    val os_version: String,
    val app_build_version: String
)

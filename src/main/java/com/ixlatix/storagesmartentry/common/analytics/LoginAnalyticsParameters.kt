/*
 * Holds the device, app and user details captured when a login attempt starts.
 */
package com.ixlatix.storagesmartentry.common.analytics

data class LoginAnalyticsParameters(
    val siteId: Int,
    val device: String,
    val osVersion: String,
    val appBuildVersion: String,
    val username: String,
    val loginType: String
)

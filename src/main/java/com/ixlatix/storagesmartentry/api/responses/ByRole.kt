/*
 * One role: its ID, name, site, tier, permission strings, and the hours suites tied to user and
 * site.
 */
package com.ixlatix.storagesmartentry.api.responses

data class ByRole(
    val roleID: String,
    val role_name: String,
    val role_permissions: List<String>,
    val role_siteID: String,
    val role_tier: String,
    val userHoursSuiteName: String,
    val userHoursSuiteUUID: String,
    val userSiteHoursSuiteName: String,
    val userSiteHoursSuiteUUID: String
)

/*
 * Holds one role's identifiers, tier, site and hours-suite names and UUIDs.
 */
package com.ixlatix.storagesmartentry.api.responses

/**
 * Only role_permissions is typed Any, so callers must check or cast it.
 */
data class ForRole(
    val roleID: String,
    val role_name: String,
    val role_permissions: Any,
    val role_siteID: String,
    val role_tier: String,
    val userHoursSuiteName: String,
    val userHoursSuiteUUID: String,
    val userSiteHoursSuiteName: String,
    val userSiteHoursSuiteUUID: String
)

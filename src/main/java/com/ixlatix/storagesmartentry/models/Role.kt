package com.ixlatix.storagesmartentry.models

/**
 * All fields are non-null, so a response missing any of them fails to map; permissions is typed
 * Any, leaving its shape unchecked. Serializable, so a chosen role can travel in an Intent.
 */
data class Role(
    val companyUUID: String,
    val defaultTenantRole: Boolean,
    val id: Int,
    val isServiceUser: Boolean,
    val name: String,
    val permissions: Any,
    val schedulePosition: Int,
    val siteID: Int,
    val siteUUID: String,
    val tier: Int,
    val userHoursSuiteName: String,
    val userHoursSuiteUUID: String,
    val userSiteHoursSuiteName: String,
    val userSiteHoursSuiteUUID: String,
    val uuid: String,
    val warningOn: Boolean
) : java.io.Serializable

/*
 * Read-only user record carrying identity, contact, verification dates, default site and roles;
 * every property is non-null with no default, so all must be supplied.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.ixlatix.storagesmartentry.models.Role

/**
 * Data class equality compares all seventeen properties, roles included.
 */
data class FobUserResponse(
    val companyUUID: String,
    val defaultSiteId: Int,
    val defaultSiteUUID: String,
    val email: String,
    val emailVerifiedDate: String,
    val firstName: String,
    val id: Int,
    val language: String,
    val lastName: String,
    val phone: String,
    val phoneVerifiedDate: String,
    val resetPassFlag: Boolean,
    val roles: List<Role>,
    val state: String,
    val syncID: String,
    val type: String,
    val uuid: String
)

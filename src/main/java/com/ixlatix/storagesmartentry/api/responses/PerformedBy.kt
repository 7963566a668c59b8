/*
 * Immutable user record: identity, contact fields, company, support flag and its ByRole list.
 */
package com.ixlatix.storagesmartentry.api.responses

data class PerformedBy(
    val byRoles: List<ByRole>,
    val companyId: String,
    val email: String,
    val firstName: String,
    val isSupportUser: Boolean,
    val lastName: String,
    val phone: String,
    val userId: String
)

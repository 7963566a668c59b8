/*
 * Same user fields as PerformedBy, but its roles are held as a ForRole list.
 */
package com.ixlatix.storagesmartentry.api.responses

data class PerformedFor(
    val companyId: String,
    val email: String,
    val firstName: String,
    val forRoles: List<ForRole>,
    val isSupportUser: Boolean,
    val lastName: String,
    val phone: String,
    val userId: String
)

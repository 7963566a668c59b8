/*
 * Company, site and user identifiers; site and user carry both an Int and a UUID.
 */
package com.ixlatix.storagesmartentry.api.responses

data class Claims(
    val companyUUID: String,
    val siteID: Int,
    val siteUUID: String,
    val userID: Int,
    val userUUID: String
)

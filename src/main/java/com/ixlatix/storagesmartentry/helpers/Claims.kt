/*
 * Carries company, site and user identifiers as a value-compared data class.
 */
package com.ixlatix.storagesmartentry.helpers

data class Claims(val companyUUID: String, val siteID: Int, val siteUUID: String, val userID: Int, val userUUID: String)

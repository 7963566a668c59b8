/*
 * Immutable bundle of company, site and user identifiers, numeric and UUID.
 */
package unnamed

data class AuditSummaryClaims(
    val companyUUID: String,
    val siteID: Int,
    val siteUUID: String,
    val userID: Int,
    val userUUID: String
)

/*
 * Holds one user's access code and state for a unit; every field is nullable.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_B11(
    var name: String?,
    var state: String?,
    val site_id: Int?,
    val unit_id: Int?,
    val user_id: Int?,
    var access_code: Int?,
    var last_updated: String?
)

/*
 * Holds one lock's identifiers and names; only mac and unit_name can be reassigned.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_A9_Device_Names(
    var mac: String?,
    val hw_type: String?,
    val lock_id: Int?,
    val site_id: Int?,
    val unit_id: Int?,
    val lock_name: String?,
    var unit_name: String?
)

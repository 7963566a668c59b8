/*
 * One device entry: mac, lock id, site id and lock name.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_A6_Device_Names(
    var mac: String?,
    val lock_id: Int?,
    val site_id: Int?,
    var lock_name: String?
)

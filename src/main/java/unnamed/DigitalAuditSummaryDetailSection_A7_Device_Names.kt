/*
 * One device entry holding mac, lock name and unit name, all nullable.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_A7_Device_Names(
    var mac: String?,
    var lock_name: String?,
    var unit_name: String?
)

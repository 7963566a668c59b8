/*
 * Holds one lock's ids, MAC, name, last report time, BLE hardware version and battery state.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_C7(
    var mac: String?,
    var lock_id: Int?,
    val site_id: Int?,
    var lock_name: String?,
    val last_reported: String?,
    var ble_hw_version: String?,
    var battery_state: String?
)

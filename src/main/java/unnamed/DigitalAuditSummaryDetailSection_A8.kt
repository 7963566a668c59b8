/*
 * Holds one device row: site id and name, serial mac, device type and BLE hardware version.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_A8(
    val site_id: Int?,
    var site_name: String?,
    @SerializedName("SerialMac") var serialMac: String?,
    var device_type: String?,
    val version_ble_hw: String?,
    var deviceTypeWithHardwareType : String?
)

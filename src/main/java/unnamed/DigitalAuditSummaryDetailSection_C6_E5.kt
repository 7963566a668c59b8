/*
 * Holds one Gson-decoded audit section with a device type, an integer count, a latest version read
 * under its own field name, and the devices.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_C6_E5(
    var title: String = "",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: Int?,
    val latest_ver: String?,
    @SerializedName("Devices") val devices: List<DigitalAuditSummaryDetailSection_C6_E5_Devices>?
)

/*
 * Holds one Gson-decoded audit section for a single device type, with its device count kept as
 * text, a latest version and its devices.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_B7(
    var title: String = "",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: String?,
    var latest_ver: String?,
    @SerializedName("Devices") val devices: List<DigitalAuditSummaryDetailSection__B7_Devices>?
)

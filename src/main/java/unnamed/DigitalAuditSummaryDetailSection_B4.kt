/*
 * Holds a detail section with a typed device list, read by Gson from capitalized JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Device_Count stays a string, and nothing here checks it against the size of devices.
 */
data class DigitalAuditSummaryDetailSection_B4(
    var title: String = "",

    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: String?,
    @SerializedName("Devices") val devices: List<DigitalAuditSummaryDetailSection_B4_Devices>?
)

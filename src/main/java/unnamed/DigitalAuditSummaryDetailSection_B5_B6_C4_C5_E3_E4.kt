/*
 * Holds one section's device type, count and device list, read by Gson from capitalized JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * title has no JSON annotation, and Device_Count is text that callers must parse before any
 * arithmetic.
 */
data class DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4(
    var title: String = "",

    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: String?,
    @SerializedName("Devices") val devices: List<DigitalAuditSummaryDetailSection__B5_B6_C4_C5_E3_E4_Devices>?
)

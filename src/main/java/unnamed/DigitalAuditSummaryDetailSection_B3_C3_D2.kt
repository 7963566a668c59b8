/*
 * Holds one audit detail section that Gson reads from JSON, mapping capitalized keys such as
 * Device_Type and Devices onto Kotlin properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Devices and Device_Names share one element type, and every key-mapped field is nullable.
 */
data class DigitalAuditSummaryDetailSection_B3_C3_D2(
    var title: String = "",

    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: String?,
    @SerializedName("Devices") val devices: List<DigitalAuditSummaryDetailSection_B3_C3_D2_Devices>?,
    @SerializedName("Device_Names") val device_Names: List<DigitalAuditSummaryDetailSection_B3_C3_D2_Devices>?
)

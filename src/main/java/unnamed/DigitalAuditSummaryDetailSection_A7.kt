/*
 * Same group shape as A6, but its device list holds A7 entries, which carry unit names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_A7(
    var title: String ="",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: Int?,
    @SerializedName("Device_Names") val device_Names: List<DigitalAuditSummaryDetailSection_A7_Device_Names>?
)

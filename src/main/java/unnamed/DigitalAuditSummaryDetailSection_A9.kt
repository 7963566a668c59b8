/*
 * Same group shape as A6 and A7, with its device list built from A9 entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_A9(
    var title: String ="",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: Int?,
    @SerializedName("Device_Names") val device_Names: List<DigitalAuditSummaryDetailSection_A9_Device_Names>?
)

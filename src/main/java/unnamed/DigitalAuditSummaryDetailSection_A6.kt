/*
 * Holds one group of devices parsed by Gson: a title, device type, count and per-device entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_A6(
    var title: String ="",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Count") val device_Count: Int?,
    @SerializedName("Device_Names") val device_Names: List<DigitalAuditSummaryDetailSection_A6_Device_Names>?
)

/*
 * Groups device-name entries under one device type, read by Gson from the capitalized Device_Type
 * and Device_Names keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_B2_C1(
    var title: String="",
    @SerializedName("Device_Type") var device_Type: String?,
    @SerializedName("Device_Names") val device_Names: List<DigitalAuditSummaryDetailSection_B2_C1_Device_Names>?
)

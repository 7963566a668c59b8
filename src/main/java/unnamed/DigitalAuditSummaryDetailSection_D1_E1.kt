/*
 * Carries one device-type group decoded by Gson: type, reported count and device entries, plus an
 * unannotated title key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_D1_E1  (
    var title : String = "",
    @SerializedName("Device_Type") var device_Type : String?,
    @SerializedName("Device_Count") val device_Count : Int?,
    @SerializedName("Devices") val devices : List<DigitalAuditSummaryDetailSection_D1_E1_Devices>?
)

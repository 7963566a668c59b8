/*
 * Holds a device type, reported count and devices; unlike the other group classes it has no title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_E2 (
        @SerializedName("Device_Type") var device_Type : String?,
        @SerializedName("Device_Count") val device_Count : Int?,
        @SerializedName("Devices") val devices : List<DigitalAuditSummaryDetailSection_E2_Devices>?
        )

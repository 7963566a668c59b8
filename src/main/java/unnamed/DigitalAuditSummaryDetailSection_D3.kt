/*
 * Groups one device type with a latest version; the unannotated title and latest_ver keys match
 * their field names in Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_D3(
    var title : String = "",
    @SerializedName("Device_Type") var device_Type : String?,
    @SerializedName("Device_Count") val device_Count : Int?,
    var latest_ver : String?,
    @SerializedName("Devices") val devices : List<DigitalAuditSummaryDetailSection_D3_Devices>?
)

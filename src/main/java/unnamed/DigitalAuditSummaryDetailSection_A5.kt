package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Title defaults to an empty string; Device_Names may be null rather than empty.
 */
data class DigitalAuditSummaryDetailSection_A5 (
    var title : String = "",
    @SerializedName("Device_Type") val device_Type : String?, //Device Type
    @SerializedName("Device_Count") val device_Count : Int?, //count of devices of this type
    @SerializedName("Device_Names") val device_Names : List<DigitalAuditSummaryDetailSection_A5_Device_Names>?

)

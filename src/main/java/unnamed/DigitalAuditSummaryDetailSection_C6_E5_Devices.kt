/*
 * One device entry of a C6_E5 section, pairing its current version with its name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_C6_E5_Devices(
    var cur_ver: String?,
    @SerializedName("DeviceName") var deviceName: String?
)

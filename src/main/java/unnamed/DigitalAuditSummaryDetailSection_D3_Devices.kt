/*
 * Pairs a device name with its current version from key cur_ver.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_D3_Devices(
    var cur_ver : String?,
    @SerializedName("DeviceName") var deviceName : String?
)

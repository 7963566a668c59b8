/*
 * Pairs a device name with cur_ver; only DeviceName uses a renamed JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection__B7_Devices(
    var cur_ver: String?,
    @SerializedName("DeviceName") var deviceName: String?
)

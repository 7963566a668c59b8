/*
 * Holds one device entry that Gson decodes from the Devices or Device_Names lists.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_B3_C3_D2_Devices(
    @SerializedName("Percentage24h") var percentage24h: String?,
    @SerializedName("LastSeen") var lastSeen: String?,
    @SerializedName("DeviceMac") var deviceMac: String?,
    @SerializedName("DeviceName") var deviceName: String?,
    var lock_name: String?
)

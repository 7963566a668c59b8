/*
 * One device in a C2 section, with the JSON keys LastSeen, DeviceMac and DeviceName mapped by
 * Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_C2_Devices(
    @SerializedName("LastSeen") var lastSeen: String?,
    @SerializedName("DeviceMac") var deviceMac: String?,
    @SerializedName("DeviceName") var deviceName: String?
)

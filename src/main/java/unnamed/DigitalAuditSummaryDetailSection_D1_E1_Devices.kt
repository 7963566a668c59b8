/*
 * Holds one device's name, MAC and last-seen text from JSON; a missing key leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_D1_E1_Devices(
    @SerializedName("LastSeen") var lastSeen : String?,
    @SerializedName("DeviceMac") var deviceMac : String?,
    @SerializedName("DeviceName") var deviceName : String?
)

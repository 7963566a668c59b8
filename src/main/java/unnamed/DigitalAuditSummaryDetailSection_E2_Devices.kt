/*
 * Holds a device's name, MAC and 24-hour percentage, with the percentage kept as text, not a
 * number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_E2_Devices(
        @SerializedName("DeviceMac") var deviceMac : String?,
        @SerializedName("Percentage24h") var percentage24h : String?,
        @SerializedName("DeviceName") var deviceName : String?
)

/*
 * Holds one device row of this section, with no last-seen or lock field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings that Gson fills.
 */
data class DigitalAuditSummaryDetailSection_B4_Devices(
    @SerializedName("Percentage24h") var percentage24h: String?,
    @SerializedName("DeviceMac") var deviceMac: String?,
    @SerializedName("DeviceName") var deviceName: String?
)

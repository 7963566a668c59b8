/*
 * Holds one device reading that Gson parses; stringValue has no SerializedName, so Gson matches it
 * by its field name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection__B5_B6_C4_C5_E3_E4_Devices(
    @SerializedName("Value") var value: String?,
    var stringValue: String?,
    @SerializedName("DeviceMac") var deviceMac: String?,
    @SerializedName("DeviceName") var deviceName: String?,
    @SerializedName("ReadingTimestamp") var readingTimestamp: String?
)

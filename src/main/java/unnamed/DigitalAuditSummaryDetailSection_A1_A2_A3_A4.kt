/*
 * Gson reads each field from the capitalised JSON key Name, Value or Serial.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_A1_A2_A3_A4(
    @SerializedName("Name") var name : String?,
    @SerializedName("Value") var value : String?,
    @SerializedName("Serial") var serial : String?

)

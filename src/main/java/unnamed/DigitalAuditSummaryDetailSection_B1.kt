/*
 * Gson fills both fields from the snake_case JSON keys named in the annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DigitalAuditSummaryDetailSection_B1(
    @SerializedName("screen_name") var screenName: String? = null,
    @SerializedName("access_code_details") var accessCodeDetails: AccessCodeDetails? = null
)

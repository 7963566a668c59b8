/*
 * Gson maps the snake_case JSON keys onto these three nullable strings, and any key missing from
 * the JSON leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AccessCodeDetails(
    @SerializedName("access_code_pending")
    var accessCodePending: String? = null,
    @SerializedName("access_code_removing")
    var accessCodeRemoving: String? = null,
    @SerializedName("access_code_overlocking")
    var accessCodeOverlocking: String? = null
)

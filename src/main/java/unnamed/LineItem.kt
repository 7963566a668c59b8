/*
 * Models one audit parameter row that Gson parses, carrying targets, an actual value and a result
 * string from which a status is derived.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LineItem (
    @SerializedName("ParameterUnit")
    val parameterUnit: String?,

    @SerializedName("actualValue")
    val actualValue: String?,

    val digitalAuditId: Int,
    val greenTarget: String?,
    val groupName: String,
    val groupSeq: String?,
    val id: Int,
    val parameterDesc: String?,
    val parameterId: Int,
    val parameterName: String?,
    val parameterSeq: Int,
    val redTarget: String?,
    val result: String,
    val excludeFieldworkScore: Int
) {
    /**
     * This getter has no backing field, so it runs AuditStatuses.from on result at each read.
     */
    val status get() = AuditStatuses.from(result)

    // Line items are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineItem) return false

        return id == other.id
    }

    /**
     * Returning id keeps hashCode consistent with equals, so items sharing an id collapse in sets
     * and maps even when other fields differ.
     */
    override fun hashCode(): Int {
        return id
    }
}

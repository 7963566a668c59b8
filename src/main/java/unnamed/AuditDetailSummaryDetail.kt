/*
 * Immutable record of one audit parameter's outcome: measured value, unit, red and green targets,
 * group and ordering fields.
 */
package unnamed

/**
 * All fourteen properties are non-null and have no defaults, so every value must be supplied.
 */
data class AuditDetailSummaryDetail(
    val parameterUnit: String,
    val actualValue: String,
    val actualValueDetails: String,
    val digitalAuditId: Int,
    val greenTarget: String,
    val groupName: String,
    val groupSeq: String,
    val parameterId: String,
    val id: Int,
    val parameterDesc: String,
    val parameterName: String,
    val parameterSeq: String,
    val redTarget: String,
    val result: String
)

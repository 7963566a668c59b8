/*
 * Holds one audit summary response as immutable values; no property has a default, so each must be
 * supplied, and only summary may be null.
 */
package unnamed

data class DigitalAuditSummary(
    val claims: AuditSummaryClaims,
    val currentTime: Int,
    val data: AuditSummaryData,
    val errorCode: Int,
    val errorID: Int,
    val message: String,
    val outageAt: String,
    val outageOn: Boolean,
    val outagePending: Boolean,
    val request: String,
    val result: String,
    val subcode: Int,
    val summary: String?,
    val token: String,
    val type: String
)

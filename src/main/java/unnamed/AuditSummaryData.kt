/*
 * Immutable record of one audit summary; most fields are nullable, so absent data can arrive as
 * null.
 */
package unnamed

/**
 * Properties from lifecycleId onward default to 0 or an empty string, so callers may omit them,
 * though an explicit null still replaces the default.
 */
data class AuditSummaryData(
    val id: Int,
    val lastUpdatedAt: String?,
    val lastUpdatedBy: Int?,
    val lineItems: List<LineItem>?,
    val mostRecentAudit: Boolean?,
    val recordIsActive: Int?,
    val requestedById: String?,
    val requestedByName: String?,
    val requestedDate: String?,
    val result: String?,
    val resultA: String?,
    val resultB: String?,
    val resultC: String?,
    val resultD: String?,
    val resultE: String?,
    val siteID: Int,
    val lifecycleId: Int? = 0,
    val workflowStepName: String? = "",
    val workflowTime: String? = "",
    val workflowUser: String? = "",
    val max_score: Int? = 0,
    val result_percentage: Int? = 0,
    val result_score: Int? = 0,
    val fieldworkResult: String? = "",
    val fieldworkScore: Int? = 0
)

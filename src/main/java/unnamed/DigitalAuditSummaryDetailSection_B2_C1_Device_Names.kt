/*
 * One lock name with its last-updated text; both fields are nullable and reassignable.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_B2_C1_Device_Names(
    var lock_name: String?,
    var last_updated: String?
)

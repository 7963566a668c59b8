package unnamed

/**
 * The title defaults to an empty string; Device_Type and Device_Names have no default and may be
 * null.
 */
data class DigitalAuditSummaryDetailSection_B2_C1(
    var title: String="",
    var Device_Type: String?,
    val Device_Names: List<DigitalAuditSummaryDetailSection_B2_C1_Device_Names>?
)

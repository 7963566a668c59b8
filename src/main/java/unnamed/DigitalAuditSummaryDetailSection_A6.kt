package unnamed

/**
 * Only title has a default, so the other three fields must always be passed, even as null.
 */
data class DigitalAuditSummaryDetailSection_A6(
    var title: String ="",
    var Device_Type: String?,
    val Device_Count: Int?,
    val Device_Names: List<DigitalAuditSummaryDetailSection_A6_Device_Names>?
)

package unnamed

/**
 * equals and copy compare and copy the Device_Names list by reference, not element by element.
 */
data class DigitalAuditSummaryDetailSection_A9(
    var title: String ="",
    var Device_Type: String?,
    val Device_Count: Int?,
    val Device_Names: List<DigitalAuditSummaryDetailSection_A9_Device_Names>?
)

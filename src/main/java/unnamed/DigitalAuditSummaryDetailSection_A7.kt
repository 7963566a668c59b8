package unnamed

/**
 * Device_Count and Device_Names are separate fields, so nothing here ties the count to the list
 * size.
 */
data class DigitalAuditSummaryDetailSection_A7(
    var title: String ="",
    var Device_Type: String?,
    val Device_Count: Int?,
    val Device_Names: List<DigitalAuditSummaryDetailSection_A7_Device_Names>?
)

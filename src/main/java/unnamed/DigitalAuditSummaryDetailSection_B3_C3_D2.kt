package unnamed

/**
 * Only title has a default, so every other field must be passed, even as null; Device_Names shares
 * the Devices element type.
 */
data class DigitalAuditSummaryDetailSection_B3_C3_D2(
    var title: String = "",

    var Device_Type: String?,
    val Device_Count: String?,
    val Devices: List<DigitalAuditSummaryDetailSection_B3_C3_D2_Devices>?,
    val Device_Names: List<DigitalAuditSummaryDetailSection_B3_C3_D2_Devices>?
)

package unnamed

/**
 * Devices uses the double-underscore element type, so its name differs from this class's prefix.
 */
data class DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4(
    var title: String = "",

    var Device_Type: String?,
    val Device_Count: String?,
    val Devices: List<DigitalAuditSummaryDetailSection__B5_B6_C4_C5_E3_E4_Devices>?
)

package unnamed

/**
 * Device_Count is a String, not derived from Devices.size, so the two can disagree.
 */
data class DigitalAuditSummaryDetailSection_B4(
    var title: String = "",

    var Device_Type: String?,
    val Device_Count: String?,
    val Devices: List<DigitalAuditSummaryDetailSection_B4_Devices>?
)

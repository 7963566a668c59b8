package unnamed

/**
 * Device_Count is a String here but an Int in C2 and C6_E5.
 */
data class DigitalAuditSummaryDetailSection_B7(
    var title: String = "",
    var Device_Type: String?,
    val Device_Count: String?,
    var latest_ver: String?,
    val Devices: List<DigitalAuditSummaryDetailSection__B7_Devices>?
)

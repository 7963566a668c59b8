package unnamed

/**
 * latest_ver is a val here, unlike the var with the same name in B7.
 */
data class DigitalAuditSummaryDetailSection_C6_E5(
    var title: String = "",
    var Device_Type: String?,
    val Device_Count: Int?,
    val latest_ver: String?,
    val Devices: List<DigitalAuditSummaryDetailSection_C6_E5_Devices>?
)

package unnamed

/**
 * Like D1_E1 but adds latest_ver; every field except title needs an argument.
 */
data class DigitalAuditSummaryDetailSection_D3(
    var title : String = "",
    var Device_Type : String?,
    val Device_Count : Int?,
    var latest_ver : String?,
    val Devices : List<DigitalAuditSummaryDetailSection_D3_Devices>?
)

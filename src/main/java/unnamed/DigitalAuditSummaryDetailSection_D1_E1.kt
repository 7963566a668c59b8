package unnamed

/**
 * Only title has a default; every other field must be passed, even as null.
 */
data class DigitalAuditSummaryDetailSection_D1_E1  (
    var title : String = "",
    var Device_Type : String?,
    val Device_Count : Int?,
    val Devices : List<DigitalAuditSummaryDetailSection_D1_E1_Devices>?
)

package unnamed

/**
 * Title defaults to an empty string; Device_Names may be null rather than empty.
 */
data class DigitalAuditSummaryDetailSection_A5 (
    var title : String = "",
    val Device_Type : String?, //Device Type
    val Device_Count : Int?, //count of devices of this type
    val Device_Names : List<DigitalAuditSummaryDetailSection_A5_Device_Names>?

)

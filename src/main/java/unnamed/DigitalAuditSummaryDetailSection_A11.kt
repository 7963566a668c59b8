package unnamed

/**
 * Title and mac are mutable; the device type and count are read-only and may be null.
 */
data class DigitalAuditSummaryDetailSection_A11 (
    var title : String?,
    var mac : String?,
    val Device_Type : String?, //Device Type
    val Device_Count : Int? //count of devices of this type
    )

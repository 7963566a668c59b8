package unnamed

/**
 * Unlike the D1_E1 and D3 sections, this has no title field.
 */
data class DigitalAuditSummaryDetailSection_E2 (
        var Device_Type : String?,
        val Device_Count : Int?,
        val Devices : List<DigitalAuditSummaryDetailSection_E2_Devices>?
        )

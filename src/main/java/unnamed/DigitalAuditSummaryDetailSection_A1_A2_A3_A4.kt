package unnamed

/**
 * Holds one name, value and serial triple; every field is nullable and mutable.
 */
data class DigitalAuditSummaryDetailSection_A1_A2_A3_A4(
    var Name : String?,
    var Value : String?,
    var Serial : String?

)

package unnamed

/**
 * Every field is a nullable String, so callers must null-check before display or parsing.
 */
data class DigitalAuditSummaryDetailSection_B3_C3_D2_Devices(
    var Percentage24h: String?,
    var LastSeen: String?,
    var DeviceMac: String?,
    var DeviceName: String?,
    var lock_name: String?
)

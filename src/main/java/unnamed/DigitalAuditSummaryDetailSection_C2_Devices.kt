package unnamed

/**
 * Every field is nullable with no default, so each must be passed explicitly.
 */
data class DigitalAuditSummaryDetailSection_C2_Devices(
    var LastSeen: String?,
    var DeviceMac: String?,
    var DeviceName: String?
)

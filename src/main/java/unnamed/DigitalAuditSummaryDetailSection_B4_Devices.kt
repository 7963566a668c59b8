package unnamed

/**
 * Percentage24h is kept as String; parse it before any numeric comparison.
 */
data class DigitalAuditSummaryDetailSection_B4_Devices(
    var Percentage24h: String?,
    var DeviceMac: String?,
    var DeviceName: String?
)

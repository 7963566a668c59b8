package unnamed

/**
 * Percentage24h is held as a nullable string, not a number.
 */
data class DigitalAuditSummaryDetailSection_E2_Devices(
        var DeviceMac : String?,
        var Percentage24h : String?,
        var DeviceName : String?
)

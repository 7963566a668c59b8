package unnamed

/**
 * All three fields are nullable strings; LastSeen is kept unparsed text.
 */
data class DigitalAuditSummaryDetailSection_D1_E1_Devices(
    var LastSeen : String?,
    var DeviceMac : String?,
    var DeviceName : String?
)

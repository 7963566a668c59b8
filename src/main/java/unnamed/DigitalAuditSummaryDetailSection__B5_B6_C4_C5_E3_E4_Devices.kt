package unnamed

/**
 * All fields are nullable strings. Equality compares all five, including ReadingTimestamp.
 */
data class DigitalAuditSummaryDetailSection__B5_B6_C4_C5_E3_E4_Devices(
    var Value: String?,
    var stringValue: String?,
    var DeviceMac: String?,
    var DeviceName: String?,
    var ReadingTimestamp: String?
)

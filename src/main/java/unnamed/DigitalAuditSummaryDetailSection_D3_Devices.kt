package unnamed

/**
 * cur_ver is a nullable string, so versions compare as text, not numbers.
 */
data class DigitalAuditSummaryDetailSection_D3_Devices(
    var cur_ver : String?,
    var DeviceName : String?
)

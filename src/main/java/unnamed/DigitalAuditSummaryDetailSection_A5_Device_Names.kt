/*
 * Holds one nullable device name; A5 sections keep a list of these.
 */
package unnamed

data class DigitalAuditSummaryDetailSection_A5_Device_Names (
    var name : String?
)

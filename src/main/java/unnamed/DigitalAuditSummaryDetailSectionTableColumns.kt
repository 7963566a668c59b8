/*
 * Holds six mutable text columns, each empty by default, so it can be built without arguments.
 */
package unnamed

data class DigitalAuditSummaryDetailSectionTableColumns(
    var column1: String = "",
    var column2: String = "",
    var column3: String = "",
    var column4: String = "",
    var column5: String = "",
    var column6: String = ""
)

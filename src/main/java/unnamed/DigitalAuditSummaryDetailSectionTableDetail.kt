/*
 * A titled table whose rows list by default holds one blank column entry.
 */
package unnamed

data class DigitalAuditSummaryDetailSectionTableDetail(
    var title : String = "",
    var rows : List<DigitalAuditSummaryDetailSectionTableColumns> = listOf(DigitalAuditSummaryDetailSectionTableColumns())

    )

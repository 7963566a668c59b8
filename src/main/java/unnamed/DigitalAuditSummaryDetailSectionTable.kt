/*
 * Describes a titled table with six header labels and its rows, all mutable and defaulting to
 * empty text.
 */
package unnamed

/**
 * By default data holds a single row built with no arguments rather than being empty.
 */
data class DigitalAuditSummaryDetailSectionTable(
    var title: String = "",
    var header1: String = "",
    var header2: String = "",
    var header3: String = "",
    var header4: String = "",
    var header5: String = "",
    var header6: String = "",
    var data: List<DigitalAuditSummaryDetailSectionTableDetail> = listOf(
        DigitalAuditSummaryDetailSectionTableDetail()
    )
)

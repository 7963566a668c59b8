/*
 * Groups line items under a title and status; only isExpanded can change.
 */
package unnamed

data class Section (
    val title: String,
    var isExpanded: Boolean,
    val status: AuditStatuses,
    val items: List<LineItem>
)

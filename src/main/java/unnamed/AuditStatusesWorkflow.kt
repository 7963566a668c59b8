/*
 * Maps integer status codes to a fixed set of audit workflow states with display labels: from
 * turns a raw code into a state, and getDescription returns that state's text.
 */
package unnamed

enum class AuditStatusesWorkflow(val id: Int) {
    PassNotSubmittedForApproval(1),
    ReviewNotSubmittedForApproval(2),
    FailNotSubmittedForApproval(3),

    /**
     * Codes 4, 7 and 10 have no state here, so from maps them to Unknown.
     */
    InitialApprovalPending(5),
    InitialApprovalDenied(6),

    FinalApprovalPending(8),
    FinalApprovalDenied(9),

    Cancelled(11),

    Unknown(0);

    companion object {
        fun from(inputId: Int): AuditStatusesWorkflow {
            // A linear search where any unmatched code, such as -1, yields Unknown instead of
            // throwing.
            return values().find { it.id == inputId } ?: Unknown
        }
    }

    fun getDescription(): String {
        return when(this) {
            PassNotSubmittedForApproval -> "Pass – Not Submitted for Approval"
            ReviewNotSubmittedForApproval -> "Review – Not Submitted for Approval"
            FailNotSubmittedForApproval -> "Fail – Not Submitted for Approval"

            InitialApprovalPending -> "Initial Approval - Pending"
            InitialApprovalDenied -> "Initial Approval - Denied"

            FinalApprovalPending -> "Final Approval - Pending"
            FinalApprovalDenied -> "Final Approval - Denied"

            Cancelled -> "Cancelled"
            else -> "Unknown"
        }
    }
}

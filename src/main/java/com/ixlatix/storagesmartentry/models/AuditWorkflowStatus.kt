/*
 * Maps an audit's numeric workflow status codes to enum values, and gives each value a display
 * label and a drawable resource for its status icon. from turns a raw id into a value, after which
 * description and getImage are plain lookups.
 */
package com.ixlatix.storagesmartentry.models

import com.ixlatix.storagesmartentry.R

/**
 * Ids are not sequential: 4 is unused, and FailNotSubmittedForApproval (-3) and AuditInitiated
 * (-1) carry negative codes.
 */
enum class AuditWorkflowStatus(val id: Int) {
    PassNotSubmittedForApproval(1),
    ReviewNotSubmittedForApproval(2),
    FailNotSubmittedForApproval(-3),
    InitialApprovalPending(3),
    InitialApprovalDenied(5),
    FinalApprovalPending(6),
    FinalApprovalDenied(8),
    FinalApprovalApproved(7),
    Cancelled(9),
    AuditInitiated(-1);

    companion object {
        /**
         * Searches every value in turn. Any id without a match, such as 4 or 0, falls back to
         * Cancelled instead of throwing.
         */
        fun from(id: Int): AuditWorkflowStatus {
            return AuditWorkflowStatus.values().find { it.id == id } ?: Cancelled
        }
    }

    val description: String get() {
        return when (this) {
            AuditWorkflowStatus.PassNotSubmittedForApproval -> "Pass – Not Submitted for Approval"
            AuditWorkflowStatus.ReviewNotSubmittedForApproval -> "Review – Not Submitted for Approval"
            AuditWorkflowStatus.FailNotSubmittedForApproval -> "Fail – Not Submitted for Approval"
            AuditWorkflowStatus.InitialApprovalPending -> "Initial Approval - Pending"
            AuditWorkflowStatus.InitialApprovalDenied -> "Initial Approval - Denied"
            AuditWorkflowStatus.FinalApprovalPending -> "Final Approval - Pending"
            AuditWorkflowStatus.FinalApprovalDenied -> "Final Approval - Denied"
            AuditWorkflowStatus.FinalApprovalApproved -> "Final Approval - Approved"
            AuditWorkflowStatus.Cancelled -> "Cancelled"
            AuditWorkflowStatus.AuditInitiated -> "Audit Initiated"
        }
    }

    /**
     * Several statuses share an icon. Both pending states use the yellow exclamation and both
     * denied states use the red x. AuditInitiated reuses the blue x of
     * FailNotSubmittedForApproval.
     */
    fun getImage(): Int {
        return when (this) {
            AuditWorkflowStatus.PassNotSubmittedForApproval -> R.drawable.audit_status_blue_tick
            AuditWorkflowStatus.ReviewNotSubmittedForApproval -> R.drawable.audit_status_blue_exclamation
            AuditWorkflowStatus.FailNotSubmittedForApproval -> R.drawable.audit_status_blue_x
            AuditWorkflowStatus.InitialApprovalPending -> R.drawable.audit_status_yellow_exclamation
            AuditWorkflowStatus.InitialApprovalDenied -> R.drawable.audit_status_red_x
            AuditWorkflowStatus.FinalApprovalPending -> R.drawable.audit_status_yellow_exclamation
            AuditWorkflowStatus.FinalApprovalDenied -> R.drawable.audit_status_red_x
            AuditWorkflowStatus.FinalApprovalApproved -> R.drawable.audit_status_green_tick
            AuditWorkflowStatus.Cancelled -> R.drawable.audit_status_gray_x
            AuditWorkflowStatus.AuditInitiated -> R.drawable.audit_status_blue_x
        }
    }
}

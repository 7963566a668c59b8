/*
 * Lists the steps of an audit's workflow, one row per AuditActivities entry. Each row writes the
 * lifecycle id, step, name, update time and note into five text views. The list is fixed at
 * construction, so the row count is always its size. The audit item kept alongside it supplies the
 * result text used when a status is looked up for lifecycle id 1.
 */
package com.ixlatix.storagesmartentry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.AuditActivities
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.AuditWorkflowStatus

class AuditActivitiesAdapter(private val auditItem: AuditDataItem, private val auditActivitiesList: List<AuditActivities>) : RecyclerView.Adapter<AuditActivitiesAdapter.ViewHolder>() {
    /**
     * Each text view is looked up once when a row is inflated, so binding only assigns text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberTextview : TextView = view.findViewById(R.id.numberTextview)

        val approvalStatusTextview : TextView = view.findViewById(R.id.approvalStatusTextview)

        val lastActionedByTextview : TextView = view.findViewById(R.id.lastActionedByTextview)

        val lastUpdatedTimeTextview : TextView = view.findViewById(R.id.lastUpdatedTimeTextview)

        val commentTextview : TextView = view.findViewById(R.id.commentTextview)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_audit_activities_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var auditActivity = auditActivitiesList[position]
        // Any exception while filling the views is caught and logged, so the bind finishes with
        // the row only partly filled instead of failing.
        try {
            holder.numberTextview.text = auditActivity.workflowLifeCycleId.toString()
            holder.approvalStatusTextview.text = auditActivity.step
            holder.lastActionedByTextview.text = auditActivity.name
            holder.lastUpdatedTimeTextview.text = auditActivity.lastUpdatedAt
            holder.commentTextview.text = auditActivity.note
        }catch (e: Exception){
            debugLog("AuditActivitiesAdapter", "Exception -> "+e.stackTrace)
        }
    }

    /**
     * Turns a lifecycle id into an AuditWorkflowStatus description. A null id gives "Unknown", and
     * any id other than 1 is looked up directly, so 3 gives from(3). For id 1 the result is
     * checked for "pass ", then "review ", then "fail ", ignoring case, and the first match wins:
     * "Fail review notes" matches "review " and gives from(2). A null or unmatched result falls
     * back to from(1).
     */
    private fun getApprovalStatusText(audit: AuditActivities): String {
        val workflowLifeCycleId = audit.workflowLifeCycleId
        var approvalResult = auditItem.result

        if (workflowLifeCycleId != 1) {
            return if (workflowLifeCycleId != null) AuditWorkflowStatus.from(workflowLifeCycleId).description else "Unknown"
        } else return when {
            // The audit result text overrides the status of lifecycle id 1
            approvalResult?.contains("pass ", ignoreCase = true) == true -> AuditWorkflowStatus.from(1).description
            approvalResult?.contains("review ", ignoreCase = true) == true -> AuditWorkflowStatus.from(2).description
            approvalResult?.contains("fail ", ignoreCase = true) == true -> AuditWorkflowStatus.from(-3).description
            else -> AuditWorkflowStatus.from(workflowLifeCycleId).description
        }
    }


    /**
     * The count comes from the list passed in at construction, so an empty list draws no rows.
     */
    override fun getItemCount() = auditActivitiesList.size
}

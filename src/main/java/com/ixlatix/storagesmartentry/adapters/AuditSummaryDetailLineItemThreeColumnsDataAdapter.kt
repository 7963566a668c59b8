/*
 * Fills the three-column data rows of one table entry. Each element of list becomes a row whose
 * first column is a 1-based sequence number and whose other two columns show column2 and column3.
 * AuditSummaryDetailLineItemThreeColumnsAdapter creates one of these for each bound entry with
 * rows.
 */
package com.ixlatix.storagesmartentry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R

import unnamed.DigitalAuditSummaryDetailSectionTableColumns

class AuditSummaryDetailLineItemThreeColumnsDataAdapter(
        private val list: List<DigitalAuditSummaryDetailSectionTableColumns>) :
        RecyclerView.Adapter<AuditSummaryDetailLineItemThreeColumnsDataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AuditSummaryDetailLineItemThreeColumnsDataAdapter.ViewHolder =
        ViewHolder(LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.activity_audit_summary_detail_list_inner_three_columns_section_item_data,
                         viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = list[position]

        // position is zero-based, so the first row (position 0) shows "1." and the fifth shows
        // "5.". The number depends only on the row's place in list.
        viewHolder.firstDataColumnTextview.text = "${(position+1)}."
        viewHolder.secondDataColumnTextview.text = item.column2
        viewHolder.thirdDataColumnTextview.text = item.column3
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstDataColumnTextview: TextView = view.findViewById(R.id.firstDataColumnTextview)
        val secondDataColumnTextview: TextView = view.findViewById(R.id.secondDataColumnTextview)
        val thirdDataColumnTextview: TextView = view.findViewById(R.id.thirdDataColumnTextview)
    }
}

/*
 * Fills the four-column data rows of one table entry. Each element of list becomes a row whose
 * first column is a 1-based sequence number and whose other three columns show column2, column3
 * and column4. AuditSummaryDetailLineItemFourColumnsAdapter creates one of these for each bound
 * entry that has rows.
 */
package com.ixlatix.storagesmartentry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R

import unnamed.DigitalAuditSummaryDetailSectionTableColumns

class AuditSummaryDetailLineItemFourColumnsDataAdapter(
        private val list: List<DigitalAuditSummaryDetailSectionTableColumns>) :
        RecyclerView.Adapter<AuditSummaryDetailLineItemFourColumnsDataAdapter.ViewHolder>() {

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AuditSummaryDetailLineItemFourColumnsDataAdapter.ViewHolder =
          ViewHolder(LayoutInflater
                  .from(viewGroup.context)
                  .inflate(
                          R.layout.activity_audit_summary_detail_list_inner_four_columns_section_item_data,
                          viewGroup,
                          false))

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    val item = list[position]

    // position is zero-based, so the third row (position 2) shows "3.". The number comes from the
    // row's place in list, not from the element.
    viewHolder.firstDataColumnTextview.text = "${(position+1)}."
    viewHolder.secondDataColumnTextview.text = item.column2
    viewHolder.thirdDataColumnTextview.text = item.column3
    viewHolder.fourthDataColumnTextview.text = item.column4
  }

  override fun getItemCount() = list.size

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val firstDataColumnTextview: TextView = view.findViewById(R.id.firstDataColumnTextview)
    val secondDataColumnTextview: TextView = view.findViewById(R.id.secondDataColumnTextview)
    val thirdDataColumnTextview: TextView = view.findViewById(R.id.thirdDataColumnTextview)
    val fourthDataColumnTextview: TextView = view.findViewById(R.id.fourthDataColumnTextview)
  }
}

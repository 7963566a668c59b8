/*
 * Shows each entry of a DigitalAuditSummaryDetailSectionTable's data list as a row with an
 * optional title, the table's four header labels and a nested vertical list of that entry's rows.
 * onCreateViewHolder inflates the row layout, ViewHolder looks up its views once, and
 * onBindViewHolder fills them. For an entry with rows, onBindViewHolder passes item.rows to
 * AuditSummaryDetailLineItemFourColumnsDataAdapter, which numbers and fills each data row. The one
 * table given to the constructor is read by every bind and by getItemCount.
 */
package com.ixlatix.storagesmartentry.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog

import unnamed.DigitalAuditSummaryDetailSectionTable

class AuditSummaryDetailLineItemFourColumnsAdapter(
        private val context: Context,
        private val table: DigitalAuditSummaryDetailSectionTable) :
        RecyclerView.Adapter<AuditSummaryDetailLineItemFourColumnsAdapter.ViewHolder>() {

  /**
   * The row is inflated with attachToRoot false because RecyclerView attaches the returned view
   * itself.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
          ViewHolder(
                  LayoutInflater
                          .from(viewGroup.context)
                          .inflate(
                                  R.layout.activity_audit_summary_detail_list_inner_four_columns_section_item,
                                  viewGroup,
                                  false))

  /**
   * Views are recycled, so visibility is set on every bind and a rebound holder shows the title
   * and inner layout that its item has.
   */
  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    // position is always below getItemCount, which is table.data.size, so this lookup is in range
    // for positions RecyclerView passes in.
    val item = table.data[position]

    if (item.title.isNotEmpty()) {
      viewHolder.titleTextView.text = item.title
      viewHolder.titleTextView.visibility = View.VISIBLE
    } else viewHolder.titleTextView.visibility = View.GONE

    // An exception during header or nested-list setup is logged and not rethrown, so one failing
    // entry leaves that holder partly bound instead of failing the whole list; the title set above
    // is kept.
    try {
      // Headers are written only when header1 is non-empty; otherwise all four header views keep
      // the text from the layout or from an earlier bind of a recycled holder.
      if (table.header1.isNotEmpty()) {
        viewHolder.firstHeaderColumnTextview.text = table.header1
        viewHolder.secondHeaderColumnTextview.text = table.header2
        viewHolder.thirdHeaderColumnTextview.text = table.header3
        viewHolder.fourthHeaderColumnTextview.text = table.header4
      }

      if (item.rows.isNotEmpty()) {
        viewHolder.innerListTitlesFourColumnsLayout.visibility = View.VISIBLE
        // A new layout manager and nested adapter are created on each bind with rows, so a
        // recycled holder lists only this entry's rows.
        viewHolder.auditSummaryDetailListFourColumnsItemDataRecyclerView.layoutManager =
                LinearLayoutManager(context)
        viewHolder.auditSummaryDetailListFourColumnsItemDataRecyclerView.adapter =
                AuditSummaryDetailLineItemFourColumnsDataAdapter(item.rows)
      } else {
        viewHolder.innerListTitlesFourColumnsLayout.visibility = View.GONE
        // Clearing the adapter stops a recycled holder from still showing rows left by its
        // previous entry.
        viewHolder.auditSummaryDetailListFourColumnsItemDataRecyclerView.adapter = null
      }

    } catch (e: Exception) {
      debugLog(
              "AuditSummaryDetailLineItemFourColumnsAdapter",
              "onBindViewHolder -> Exception -> ${e.message}")
    }
  }

  override fun getItemCount() = table.data.size

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleTextView: TextView = view.findViewById(R.id.titleTextView)
    val innerListTitlesFourColumnsLayout: LinearLayout =
            view.findViewById(R.id.innerListTitlesFourColumnsLayout)
    val firstHeaderColumnTextview: TextView = view.findViewById(R.id.firstHeaderColumnTextview)
    val secondHeaderColumnTextview: TextView = view.findViewById(R.id.secondHeaderColumnTextview)
    val thirdHeaderColumnTextview: TextView = view.findViewById(R.id.thirdHeaderColumnTextview)
    val fourthHeaderColumnTextview: TextView = view.findViewById(R.id.fourthHeaderColumnTextview)
    val auditSummaryDetailListFourColumnsItemDataRecyclerView: RecyclerView =
            view.findViewById(R.id.auditSummaryDetailListFourColumnsItemDataRecyclerView)
  }
}

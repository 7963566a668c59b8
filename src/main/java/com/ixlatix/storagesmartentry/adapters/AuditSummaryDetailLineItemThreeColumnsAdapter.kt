/*
 * Shows each entry of a DigitalAuditSummaryDetailSectionTable's data list as a row with an
 * optional title, three header labels from the table and a nested vertical list of that entry's
 * rows. ViewHolder looks up the row's views once after onCreateViewHolder inflates them, and
 * onBindViewHolder fills them. For an entry with rows, onBindViewHolder passes item.rows to
 * AuditSummaryDetailLineItemThreeColumnsDataAdapter, which fills the numbered data rows. The table
 * from the constructor is shared by every bind and by getItemCount.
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

class AuditSummaryDetailLineItemThreeColumnsAdapter(
        private val context: Context,
        private val table: DigitalAuditSummaryDetailSectionTable) :
        RecyclerView.Adapter<AuditSummaryDetailLineItemThreeColumnsAdapter.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the inflated row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.activity_audit_summary_detail_list_inner_three_columns_section_item,
                         viewGroup, false))

    /**
     * Visibility is set on every bind, so recycled holders do not keep a GONE set by an earlier
     * bind.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Positions that RecyclerView passes in stay below getItemCount, which is table.data.size.
        val item = table.data[position]

        if (item.title.isNotEmpty()) {
            viewHolder.titleTextView.text = item.title
            viewHolder.titleTextView.visibility = View.VISIBLE
        } else viewHolder.titleTextView.visibility = View.GONE

        // An exception in header or nested-list setup is only logged, so a failing entry leaves
        // this holder partly bound and the rest of the list still binds. The title handling above
        // runs before this block and is not affected.
        try {
            // When header1 is empty, none of the three header views is written, and they keep the
            // layout's text or the text from an earlier bind of a recycled holder.
            if (table.header1.isNotEmpty()) {
                viewHolder.firstHeaderColumnTextview.text = table.header1
                viewHolder.secondHeaderColumnTextview.text = table.header2
                viewHolder.thirdHeaderColumnTextview.text = table.header3
            }

            // A fresh layout manager and adapter are attached on every bind with rows, and the
            // adapter is cleared otherwise, so recycled holders show only this item's rows.
            if (item.rows.isNotEmpty()) {
                viewHolder.innerListTitlesThreeColumnsLayout.visibility = View.VISIBLE
                viewHolder.auditSummaryDetailListThreeColumnsItemDataRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                viewHolder.auditSummaryDetailListThreeColumnsItemDataRecyclerView.adapter =
                        AuditSummaryDetailLineItemThreeColumnsDataAdapter(item.rows)
            } else {
                viewHolder.innerListTitlesThreeColumnsLayout.visibility = View.GONE
                viewHolder.auditSummaryDetailListThreeColumnsItemDataRecyclerView.adapter = null
            }

        } catch (e: Exception) {
            debugLog("AuditSummaryDetailLineItemThreeColumnsAdapter",
                     "onBindViewHolder -> Exception -> ${e.message}")
        }
    }

    /**
     * The outer list has one row per table.data entry; empty data gives an empty list.
     */
    override fun getItemCount() = table.data.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val innerListTitlesThreeColumnsLayout: LinearLayout =
            view.findViewById(R.id.innerListTitlesThreeColumnsLayout)
        val firstHeaderColumnTextview: TextView = view.findViewById(R.id.firstHeaderColumnTextview)
        val secondHeaderColumnTextview: TextView = view.findViewById(R.id.secondHeaderColumnTextview)
        val thirdHeaderColumnTextview: TextView = view.findViewById(R.id.thirdHeaderColumnTextview)
        val auditSummaryDetailListThreeColumnsItemDataRecyclerView: RecyclerView =
            view.findViewById(R.id.auditSummaryDetailListThreeColumnsItemDataRecyclerView)
    }
}

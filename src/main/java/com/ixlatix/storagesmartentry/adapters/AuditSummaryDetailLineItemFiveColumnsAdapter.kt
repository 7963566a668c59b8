/*
 * Renders each entry of a section table's data list as a block with an optional title, a
 * five-column header strip and a nested list of rows. The header texts come from the table and are
 * shared by every block. Each entry's rows are handed to
 * AuditSummaryDetailLineItemFiveColumnsDataAdapter, which numbers and draws them. The Context
 * passed in is used only to build the nested list's layout manager.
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
import unnamed.DigitalAuditSummaryDetailSectionTableDetail

class AuditSummaryDetailLineItemFiveColumnsAdapter(private val context: Context, private val table: DigitalAuditSummaryDetailSectionTable) : RecyclerView.Adapter<AuditSummaryDetailLineItemFiveColumnsAdapter.ViewHolder>() {

    /**
     * Looks up the title, the header strip, the five header cells and the nested list once per
     * inflated block, so each bind reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /*Title TextView*/
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)

        /*Inner List Titles*/
        val innerListTitlesFiveColumnsLayout: LinearLayout = view.findViewById(R.id.innerListTitlesFiveColumnsLayout)
        val firstHeaderColumnTextview : TextView = view.findViewById(R.id.firstHeaderColumnTextview)
        val secondHeaderColumnTextview : TextView = view.findViewById(R.id.secondHeaderColumnTextview)
        val thirdHeaderColumnTextview : TextView = view.findViewById(R.id.thirdHeaderColumnTextview)
        val fourthHeaderColumnTextview : TextView = view.findViewById(R.id.fourthHeaderColumnTextview)
        val fifthHeaderColumnTextview : TextView = view.findViewById(R.id.fifthHeaderColumnTextview)

        /*Five Columns Data RecyclerView*/
        val auditSummaryDetailListFiveColumnsItemDataRecyclerView: RecyclerView = view.findViewById(R.id.auditSummaryDetailListFiveColumnsItemDataRecyclerView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_audit_summary_detail_list_inner_five_columns_section_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The lookup indexes table.data directly, so it and getItemCount both depend on that list
        // staying the same while it is shown.
        var auditSummaryDetailSectionItemData : DigitalAuditSummaryDetailSectionTableDetail = table.data.get(position)

        // An empty title hides the view, and a non-empty title makes it visible again, so a
        // recycled holder shows the title for later items that have one.
        if (auditSummaryDetailSectionItemData.title.length>0) {
            viewHolder.titleTextView.text = auditSummaryDetailSectionItemData.title
            viewHolder.titleTextView.visibility = View.VISIBLE
        }
        else {
            viewHolder.titleTextView.visibility = View.GONE
        }

        try{
            // The five headers are written only when header1 is non-empty. Otherwise the header
            // views keep whatever text the layout or an earlier bind left in them.
            if (table.header1.length>0) {
                viewHolder.firstHeaderColumnTextview.text = table.header1
                viewHolder.secondHeaderColumnTextview.text = table.header2
                viewHolder.thirdHeaderColumnTextview.text = table.header3
                viewHolder.fourthHeaderColumnTextview.text = table.header4
                viewHolder.fifthHeaderColumnTextview.text = table.header5
            }

            // A fresh layout manager and adapter are built on every bind. When there are no rows,
            // the header strip is hidden and the inner adapter cleared; rows show the strip again on reuse.
            if (auditSummaryDetailSectionItemData.rows.isNotEmpty()) {
                viewHolder.innerListTitlesFiveColumnsLayout.visibility = View.VISIBLE
                viewHolder.auditSummaryDetailListFiveColumnsItemDataRecyclerView.apply {
                    // The qualified this selects the adapter's context field, because inside apply
                    // a bare context would resolve to the RecyclerView's own.
                    layoutManager = LinearLayoutManager(this@AuditSummaryDetailLineItemFiveColumnsAdapter.context)
                    adapter = AuditSummaryDetailLineItemFiveColumnsDataAdapter(auditSummaryDetailSectionItemData.rows)
                }
            }
            else {
                viewHolder.innerListTitlesFiveColumnsLayout.visibility = View.GONE
                // Removing the inner adapter keeps a reused holder from still showing rows from an
                // earlier entry.
                viewHolder.auditSummaryDetailListFiveColumnsItemDataRecyclerView.adapter = null
            }

        }catch (e: Exception){
            // A failure in header or row setup is only logged with its message, and the title
            // already set above stays as it is.
            debugLog("AuditSummaryDetailLineItemFiveColumnsAdapter", "onBindViewHolder -> Exception -> "+e.message)
        }

    }

    /**
     * There is one block per entry in table.data.
     */
    override fun getItemCount() = table.data.size
}

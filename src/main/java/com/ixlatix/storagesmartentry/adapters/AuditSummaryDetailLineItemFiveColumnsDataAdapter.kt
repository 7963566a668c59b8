/*
 * Fills the rows of the five-column table nested in each audit summary section, one row per entry
 * of the list given at construction. The first column is not read from the data: it shows the
 * row's position counted from 1 and followed by a period. The other four columns copy column2
 * through column5 exactly as they are.
 */
package com.ixlatix.storagesmartentry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import unnamed.DigitalAuditSummaryDetailSectionTableColumns

class AuditSummaryDetailLineItemFiveColumnsDataAdapter(private val list: List<DigitalAuditSummaryDetailSectionTableColumns>) : RecyclerView.Adapter<AuditSummaryDetailLineItemFiveColumnsDataAdapter.ViewHolder>() {

    /**
     * Each column view is looked up once when a row is inflated, so binding only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /*First Data Column TextView*/
        val firstDataColumnTextview : TextView = view.findViewById(R.id.firstDataColumnTextview)

        /*Second Data Column TextView*/
        val secondDataColumnTextview : TextView = view.findViewById(R.id.secondDataColumnTextview)

        /*Third Data Column TextView*/
        val thirdDataColumnTextview : TextView = view.findViewById(R.id.thirdDataColumnTextview)

        /*Fourth Data Column TextView*/
        val fourthDataColumnTextview : TextView = view.findViewById(R.id.fourthDataColumnTextview)

        /*Fifth Data Column TextView*/
        val fifthDataColumnTextview : TextView = view.findViewById(R.id.fifthDataColumnTextview)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_audit_summary_detail_list_inner_five_columns_section_item_data, viewGroup, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var auditSummaryDetailSectionTableListData = list[position]
        // Position 0 shows "1." and position 4 shows "5.", so numbering always follows list order.
        viewHolder.firstDataColumnTextview.text = "${position+1}."
        viewHolder.secondDataColumnTextview.text = auditSummaryDetailSectionTableListData.column2
        viewHolder.thirdDataColumnTextview.text = auditSummaryDetailSectionTableListData.column3
        viewHolder.fourthDataColumnTextview.text = auditSummaryDetailSectionTableListData.column4
        viewHolder.fifthDataColumnTextview.text = auditSummaryDetailSectionTableListData.column5
    }

    /**
     * The count is the size of the list passed in, so a section with an empty row list draws
     * nothing here.
     */
    override fun getItemCount() = list.size
}

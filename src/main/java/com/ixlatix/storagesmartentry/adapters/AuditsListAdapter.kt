/*
 * Shows audit items in R.layout.item_audit_list rows. Each bind picks the status icon from the
 * item's result, fills the user and time labels, and forwards a tap on the row to the onItemClick
 * callback given at construction. updateData swaps in a whole new list.
 */
package com.ixlatix.storagesmartentry.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.AuditDataItem
import unnamed.AuditStatuses

/**
 * A site's digital audits: each row shows the audit's result, who worked on it last and when.
 */
class AuditsListAdapter(
    private val context: Context,
    private var items: List<AuditDataItem>,
    private val onItemClick: (AuditDataItem) -> Unit
) : RecyclerView.Adapter<AuditsListAdapter.ViewHolder>() {

    fun updateData(newItems: List<AuditDataItem>) {
        items = newItems
        // No diff is made, so every row is rebound and no change animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audit_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null result, user or time becomes an empty string here rather than the text null.
        holder.statusImage.setImageResource(AuditStatuses.from(item.result?.toString() ?: "").getImage())
        holder.title.text = item.workflowUser?.toString() ?: ""
        holder.dateTime.text = item.workflowTime?.toString() ?: ""
        // The listener captures the bound item, so a tap reports that item rather than a position.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val statusImage: ImageView = view.findViewById(R.id.statusImage)
        val title: TextView = view.findViewById(R.id.titleLabel)
        val dateTime: TextView = view.findViewById(R.id.dateTimeLabel)
    }
}

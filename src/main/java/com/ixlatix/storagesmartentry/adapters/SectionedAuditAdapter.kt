/*
 * Shows audit sections as one collapsible RecyclerView list, where every section takes a header
 * position and, while expanded, one position per item. getItemCount, isPositionHeader and
 * onBindViewHolder each walk the sections in order to map flat positions. All three rely on each
 * section's isExpanded flag, which the header's click listener flips while notifying the matching
 * insert or remove range. updateSections swaps in new data and redraws everything.
 */
package com.ixlatix.storagesmartentry.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.views.AuditItemViewHolder

import java.util.Locale

import unnamed.AuditStatuses
import unnamed.Section

class SectionedAuditAdapter(
    private var sections: MutableList<Section>,  // Use MutableList
    private var overallStatus: AuditStatuses
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    // Function to update the sections and reset the adapter's data
    fun updateSections(newSections: List<Section>, newOverallStatus: AuditStatuses) {
        Log.d("SectionedAuditAdapter", "Updating sections: New sections count: ${newSections.size}")
        // The list given to the constructor is emptied and refilled in place rather than replaced,
        // so a caller holding that list sees the new contents.
        sections.clear()
        sections.addAll(newSections)
        overallStatus = newOverallStatus
        notifyDataSetChanged() // Refreshes the entire RecyclerView
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    private fun isPositionHeader(position: Int): Boolean {
        // Each header takes one position, followed by its items only when expanded. With A
        // expanded with 2 items and B collapsed, the headers sit at 0 and 3.
        var currentPosition = 0
        for (section in sections) {
            if (position == currentPosition) {
                return true
            }
            currentPosition += 1 + if (section.isExpanded) section.items.size else 0
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_section_header, parent, false)
            SectionHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_audit_summary, parent, false)
            AuditItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the walk in isPositionHeader, so the casts below match the holder type chosen
        // for the same position; a position past the end binds nothing.
        var currentPosition = 0

        for ((sectionIndex, section) in sections.withIndex()) {
            if (position == currentPosition) {
                (holder as SectionHeaderViewHolder).bind(section, sectionIndex)
                return
            }

            currentPosition++

            if (section.isExpanded) {
                // itemIndex is the offset past this header; an offset at or above the item count
                // belongs to a later section, so the walk skips these items and goes on.
                val itemIndex = position - currentPosition
                if (itemIndex < section.items.size) {
                    val item = section.items[itemIndex]
                    (holder as AuditItemViewHolder).bind(item)
                    return
                }
                currentPosition += section.items.size
            }
        }
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        for (section in sections) {
            itemCount += 1
            if (section.isExpanded) {
                itemCount += section.items.size
            }
        }
        Log.d("SectionedAuditAdapter", "Item count: $itemCount")
        return itemCount
    }

    // ViewHolder for section headers with dynamic expansion and collapse functionality
    inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sectionTitle: TextView = itemView.findViewById(R.id.sectionTitle)
        private val toggleButton: ImageView = itemView.findViewById(R.id.toggleButton)
        private val statusIcon: ImageView = itemView.findViewById(R.id.sectionStatusIcon)

        fun bind(section: Section, sectionIndex: Int) {
            val sectionStatus = getSectionStatus(section)
            statusIcon.setImageResource(sectionStatus.getImage())
            sectionTitle.text = section.title

            toggleButton.rotation = if (section.isExpanded) 180f else 90f

            val toggleButtonImageRes = when (sectionStatus) {
                AuditStatuses.Pass -> R.drawable.triangle_pass
                AuditStatuses.Review -> R.drawable.triangle_review
                AuditStatuses.Fail -> R.drawable.triangle_fail
                else -> R.drawable.triangle_unknown
            }
            toggleButton.setImageResource(toggleButtonImageRes)

            itemView.setOnClickListener {
                // This section's items sit right after its header, so a header at 4 with 3 items
                // notifies positions 5 to 7.
                val sectionPosition = adapterPosition + 1

                // The notification is picked from the state before the flip, so collapsing removes
                // and expanding inserts the same range that getItemCount drops or adds.
                if (section.isExpanded) {
                    notifyItemRangeRemoved(sectionPosition, section.items.size)
                } else {
                    notifyItemRangeInserted(sectionPosition, section.items.size)
                }

                section.isExpanded = !section.isExpanded

                toggleButton.rotation = if (section.isExpanded) 180f else 90f
            }
        }

        private fun getSectionStatus(section: Section): AuditStatuses {
            // Status text is matched ignoring case and surrounding spaces, so " PASS " gives Pass;
            // any other text gives Unknown, which also picks the unknown arrow.
            return when (section.status.status.lowercase(Locale.ROOT).trim()) {
                "pass" -> AuditStatuses.Pass
                "review" -> AuditStatuses.Review
                "fail" -> AuditStatuses.Fail
                else -> AuditStatuses.Unknown
            }
        }
    }
}

/*
 * Shows activity log entries in a RecyclerView, each drawn by a SmartEntryCell. Taps hand the
 * bound entry to onItemClicked, and binding the final position calls onEndOfListReached.
 */
package com.ixlatix.storagesmartentry.activityfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2
import com.ixlatix.storagesmartentry.views.SmartEntryCell

class ActivityLogListAdapter(
    private val onItemClicked: (ActivityLogV2) -> Unit,
    private val onEndOfListReached: () -> Unit
) :
    ListAdapter<ActivityLogV2, ActivityLogListAdapter.ViewHolder>(ActivityLogDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.smart_entry_cell, parent, false) as SmartEntryCell
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // This runs on every bind of the last position, not once, so any rebind of that row calls
        // it again; with three items it fires whenever position 2 binds.
        if (position == itemCount - 1) onEndOfListReached()
        holder.bind(item, onItemClicked)
    }

    class ViewHolder(private val cell: SmartEntryCell) : RecyclerView.ViewHolder(cell) {
        fun bind(activityLog: ActivityLogV2, onItemClicked: (ActivityLogV2) -> Unit) {
            cell.showData(activityLog)
            // The listener is set again on each bind, which replaces the one from a previous item,
            // so a recycled cell reports the entry it now shows.
            cell.setOnClickListener {
                onItemClicked(activityLog)
            }
        }
    }
}

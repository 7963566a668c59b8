/*
 * Lets DiffUtil match activity log rows by id, then compare matched entries with equals to decide
 * whether a matched row must be rebound.
 */
package com.ixlatix.storagesmartentry.activityfragment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2

/**
 * Log entries are the same entry when their ids match.
 */
class ActivityLogDiffCallback : DiffUtil.ItemCallback<ActivityLogV2>() {
    override fun areItemsTheSame(oldItem: ActivityLogV2, newItem: ActivityLogV2): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActivityLogV2, newItem: ActivityLogV2): Boolean =
        oldItem == newItem
}

/*
 * Lets DiffUtil match device rows across list updates and rebind only those whose contents
 * changed.
 */
package com.ixlatix.storagesmartentry.common.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

/**
 * Devices are the same device when their uuids match.
 */
class DeviceDiffCallback : DiffUtil.ItemCallback<PersistedNokeDevice>() {
    override fun areItemsTheSame(oldItem: PersistedNokeDevice, newItem: PersistedNokeDevice): Boolean =
        oldItem.uuid == newItem.uuid

    /**
     * Runs only on uuid-matched pairs; inequality by PersistedNokeDevice's equals rebinds that
     * row.
     */
    override fun areContentsTheSame(oldItem: PersistedNokeDevice, newItem: PersistedNokeDevice): Boolean =
        oldItem == newItem
}

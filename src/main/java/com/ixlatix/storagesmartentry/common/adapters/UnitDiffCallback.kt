/*
 * Lets DiffUtil pair unit rows across list updates and rebind the changed ones.
 */
package com.ixlatix.storagesmartentry.common.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices

/**
 * Units are the same unit when their uuids match.
 */
class UnitDiffCallback : DiffUtil.ItemCallback<SEUnitandDevices>() {
    override fun areItemsTheSame(oldItem: SEUnitandDevices, newItem: SEUnitandDevices): Boolean =
        oldItem.unit.uuid == newItem.unit.uuid

    /**
     * Compares whole SEUnitandDevices values with equals; any difference it reports rebinds the
     * row that kept its uuid.
     */
    override fun areContentsTheSame(oldItem: SEUnitandDevices, newItem: SEUnitandDevices): Boolean =
        oldItem == newItem
}

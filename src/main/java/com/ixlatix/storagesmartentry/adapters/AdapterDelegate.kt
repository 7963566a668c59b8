package com.ixlatix.storagesmartentry.adapters

import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * Told when a row of a [SectionedAdapter] is tapped.
 */
interface AdapterDelegate {
    /**
     * Called with the tapped row's section and row, not a flat position.
     */
    fun itemTapped(indexPath: IndexPath)
}

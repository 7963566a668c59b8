package com.ixlatix.storagesmartentry.views

import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * Told when the accessory icon of a cell is tapped.
 */
interface AccessoryTappedDelegate {
    /**
     * indexPath is the row passed to the most recent showAccessory call on that view.
     */
    fun accessoryTapped(indexPath: IndexPath)
}

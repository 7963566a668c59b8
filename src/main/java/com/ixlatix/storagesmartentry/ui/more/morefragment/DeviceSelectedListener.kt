/*
 * Declares a single callback for passing on a PersistedNokeDevice the user selected.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

/**
 * Interface for propagating device selections.
 */
interface DeviceSelectedListener {
    fun deviceSelected(device: PersistedNokeDevice)
}

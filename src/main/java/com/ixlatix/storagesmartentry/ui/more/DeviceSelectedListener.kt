/*
 * Callback contract for handing one chosen persisted device to a listener.
 */
package com.ixlatix.storagesmartentry.ui.more

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

interface DeviceSelectedListener {
    fun deviceSelected(device: PersistedNokeDevice)
}

/*
 * Declares a device list view model: observable persisted devices, plus handlers for sync clicks
 * and row taps.
 */
package com.ixlatix.interfaces

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

interface DeviceListViewModelInterface {
    val devices: LiveData<List<PersistedNokeDevice>>

    fun onSyncClicked(device: PersistedNokeDevice)
    fun onRowTapped(device: PersistedNokeDevice)
}

/*
 * A no-argument function object that asks the activity's view model to remotely unlock the device
 * given at construction.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

internal class BluetoothErrorRemoteUnlock (
    private val activity: DeviceDetailActivity,
    private val device: PersistedNokeDevice
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.remoteUnlock(device)
    }
}

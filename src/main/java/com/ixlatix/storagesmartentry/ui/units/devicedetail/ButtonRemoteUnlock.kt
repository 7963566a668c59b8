/*
 * A callable that, when invoked, passes the stored device to the activity view model's
 * remoteUnlock.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

internal class ButtonRemoteUnlock(
    private val activity: DeviceDetailActivity,
    private val unwrappedDevice: PersistedNokeDevice
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.remoteUnlock(unwrappedDevice)
    }
}

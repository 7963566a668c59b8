/*
 * A no-argument callback that asks the activity's view model to remotely unlock the device it was
 * built with.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

private class RemoteUnlockAction(
    private val activity: UnitDetailActivity,
    private val unwrappedDevice: PersistedNokeDevice
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.remoteUnlock(unwrappedDevice)
    }
}

/*
 * A no-argument callback that retries by asking the activity's view model to remotely unlock the
 * given device.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

private class BluetoothErrorRetryAction(
    private val activity: UnitDetailActivity,
    private val device: PersistedNokeDevice
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.remoteUnlock(device)
    }
}

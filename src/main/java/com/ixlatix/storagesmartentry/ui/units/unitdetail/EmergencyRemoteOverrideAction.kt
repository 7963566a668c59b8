/*
 * A no-argument callback that asks the activity's view model for an emergency remote override of
 * the device, passing along the given reason.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

private class EmergencyRemoteOverrideAction(
    private val activity: UnitDetailActivity,
    private val device: PersistedNokeDevice,
    private val reason: String
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.emergencyRemoteOverride(device, reason)
    }
}

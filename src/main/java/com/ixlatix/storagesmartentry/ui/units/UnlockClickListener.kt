/*
 * Handles a tap on the unlock button for one device. When every override condition holds, it opens
 * the activity's override dialog; otherwise it passes the unlock to the shared
 * NokeDeviceController.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.view.View
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper

internal class UnlockClickListener(private val unwrappedDevice: PersistedNokeDevice, private val activity: UnitDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The override path needs all of these: a rentable unit that is rented, a user without the
        // installer permission, the unlock-override feature flag on, and either the override or
        // the emergency unlock permission.
        if (activity.unit.accessType == AccessType.Rentable &&
            activity.unit.rentalState == RentalState.Rented &&
            !PermissionHelper(activity).has(PermissionHelper.Permission.InstallerAccount) &&
            FeatureFlagHelper(activity).has(FeatureFlagHelper.Feature.UnlockOverride) &&
            PermissionHelper(activity).hasOneOf(listOf(PermissionHelper.Permission.AccessOverrideUnlock, PermissionHelper.Permission.AccessEmergencyUnlock))
        ) {
            activity.overrideDialog(unwrappedDevice)
        } else {
            NokeDeviceController.getInstance(activity).clickUnlock(unwrappedDevice, activity)
        }
    }
}

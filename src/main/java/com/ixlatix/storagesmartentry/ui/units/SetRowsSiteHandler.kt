/*
 * Builds the ordered list of detail rows for a unit detail screen into activity.rows, choosing
 * rows from the user's role, permissions, feature flags, the unit's state and whether it has
 * devices. It runs as a callback that receives a site. Clients get a short list, and the handler
 * then requests the selected site through SiteHelper with a SetRowsSiteCallback wrapping itself.
 * Other users get a diagnostic list whose unlock row can depend on the received site's installer
 * setting. Rows are appended, inserted at fixed indexes and removed by value, so the order of the
 * steps decides the final layout.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.R
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.database.entities.stringValue
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.helpers.VoltageFormatHelper
import com.ixlatix.storagesmartentry.models.DetailObject

internal class SetRowsSiteHandler (private val activity: UnitDetailActivity): (SESite) -> Unit {

    override fun invoke(site: SESite) {
        val device = activity.device
        val lastUpdatedTimeStringFinal: String
        val lastUpdatedTime = DateFormatHelper().date(device?.lastUpdatedDate, true)
        // When date yields null, the elvis branch substitutes the localized unknown text, so
        // lastUpdatedTimeStringFinal is never null.
        lastUpdatedTimeStringFinal = lastUpdatedTime?.let {
            DateFormatHelper().string(date = it, DateFormatHelper.DateType.DATE_AND_TIME, true, activity)
        } ?: run {
            activity.getString(R.string.unknown)
        }
        val permissionHelper = PermissionHelper(activity)
        val featureFlagHelper = FeatureFlagHelper(activity)
        // Client branch: name, users and activity rows first, then optional rows appended in
        // order, ending with the site request below.
        if (permissionHelper.isClient()) {
            activity.rows = mutableListOf(
                DetailObject(
                    activity.getString(R.string.name),
                    false,
                    activity.unit.name
                ),
                DetailObject(activity.getString(R.string.users), false, ""),
                DetailObject(activity.getString(R.string.activity), false, "")
            )

            // The locks row appears only when the activity has at least one device.
            if (activity.devices.isNotEmpty()) {
                activity.rows.add(DetailObject(activity.locksString, false, ""))
            }
            // The share row depends on SiteHelper's manager-share setting, not on any device being
            // present.
            if (SiteHelper.allowManagerShares())
                activity.rows.add(
                    DetailObject(activity.getString(R.string.share), false, ""))

            if (activity.devices.isNotEmpty()) {
                // The unlock method row needs both the feature flag and a rentable unit, and it
                // reads only the first device's method.
                if (featureFlagHelper.has(FeatureFlagHelper.Feature.OneStepUnlock) && activity.unit.accessType == AccessType.Rentable)
                    activity.rows.add(
                        DetailObject(activity.getString(R.string.unlock_method), false, stringValue(activity.devices.first().unlockMethod(activity), activity)
                        )
                    )
                // The title here is a fixed key rather than a localized string, unlike most rows.
                activity.rows.add(DetailObject( "unlock", false, ""))
                if (activity.unit.accessType == AccessType.Rentable)
                    activity.rows.add(
                    DetailObject(activity.getString(R.string.locate), false, ""))
            }

            // finish up with site request
            SiteHelper.selectedSite(
                activity,
                completion = SetRowsSiteCallback(this)
            )
        } else {
            // Non-client branch: eight rows indexed 0 to 7 (name, battery, wired, signal,
            // temperature, gateway, last updated, locks). With no device the voltages format 0,
            // and temperature and gateway fall back to the literals "Unknown" and "Offline".
            activity.rows = mutableListOf(
                DetailObject(
                    activity.getString(R.string.name),
                    true,
                    activity.unit.name
                ),
                DetailObject(
                    activity.getString(R.string.battery_voltage),
                    false,
                    VoltageFormatHelper.formatVoltage(device?.batteryVoltage ?: 0)
                ),
                DetailObject(
                    activity.getString(R.string.wired_voltage),
                    false,
                    VoltageFormatHelper.formatVoltage(device?.wiredVoltage ?: 0)
                ),
                DetailObject(
                    activity.getString(R.string.signal_strength),
                    false,
                    "",
                    showArrow = false
                ),
                DetailObject(
                    activity.getString(R.string.temperature),
                    false,
                    device?.temperatureString(activity) ?: "Unknown"
                ),
                DetailObject(
                    activity.getString(R.string.gateway_status),
                    false,
                    device?.gatewayStatusString(activity) ?: "Offline"
                ),
                DetailObject(
                    activity.getString(R.string.last_updated),
                    false,
                    lastUpdatedTimeStringFinal
                ),
                DetailObject(activity.locksString, false, "")
            )
            // The exit row is inserted before the gateway rows are removed, while the list still
            // has eight rows. It lands at index 7, just before locks. Done after the removals,
            // when only five rows remain, add(7, …) would throw IndexOutOfBoundsException.
            if (activity.unit.accessType != AccessType.Rentable && permissionHelper.has(
                    PermissionHelper.Permission.ManageLocks
                )
            ) {
                activity.rows.add(
                    7,
                    DetailObject(
                        activity.getString(R.string.is_exit),
                        false,
                        ""
                    )
                )
            }

            // Hide gateway details when there are no devices or no permission to view gateways
            if (activity.devices.isEmpty() || !permissionHelper.has(PermissionHelper.Permission.SupportViewGateways)) {
                // remove matches by equality with a freshly built DetailObject, so these arguments
                // must equal the ones built above exactly. If nothing matches, remove returns
                // false and the row stays.
                activity.rows.remove(
                    DetailObject(
                        activity.getString(R.string.temperature), false,
                        device?.temperatureString(activity) ?: "Unknown"
                    )
                )

                activity.rows.remove(
                    DetailObject(
                        activity.getString(R.string.gateway_status),
                        false,
                        device?.gatewayStatusString(activity) ?: "Offline"
                    )
                )
                activity.rows.remove(DetailObject(activity.getString(R.string.last_updated), false, lastUpdatedTimeStringFinal))
            }
            // Rental status goes in at index 1, after name, for any icon type except Alarm and
            // Repeater. For example, name, battery, wired, signal, exit, locks becomes name,
            // rental status, battery, …
            if (activity.unit.iconType != HardwareType.Alarm) {
                if(activity.unit.iconType != HardwareType.Repeater)
                    activity.rows.add(
                        1,
                        DetailObject(
                            activity.getString(R.string.rental_status),
                            false, activity.unit.rentalState.toString()))
            }
            // Replacing the controller needs a device plus both ManageLocks and DeleteLocks.
            if (activity.devices.isNotEmpty() && permissionHelper.has(PermissionHelper.Permission.ManageLocks) && permissionHelper.has(
                    PermissionHelper.Permission.DeleteLocks)) {
                activity.rows.add(DetailObject(activity.getString(R.string.replace_unit_controller), false, ""))
            }


            // && binds tighter than ||. With a device present, unlock shows if any one holds: the
            // unit isn't rented; OpenManagerShares and the unit is shared with managers;
            // InstallerAccount and the site enables installer accounts; the UnlockOverride flag
            // plus override or emergency unlock permission. For example, a rented, shared unit
            // with OpenManagerShares shows it.
            if (activity.devices.isNotEmpty() && (activity.unit.rentalState != RentalState.Rented
                        || permissionHelper.has(PermissionHelper.Permission.OpenManagerShares) && activity.unit.shareWManagers
                        || permissionHelper.has(PermissionHelper.Permission.InstallerAccount) && site.installerAccountsEnabled
                        || featureFlagHelper.has(FeatureFlagHelper.Feature.UnlockOverride) &&
                        permissionHelper.hasOneOf(listOf(PermissionHelper.Permission.AccessOverrideUnlock, PermissionHelper.Permission.AccessEmergencyUnlock)))) {
                activity.rows.add(DetailObject( "unlock", false, ""))
                // Only padlock units add the unshackle row, and only alongside unlock.
                if (activity.unit.iconType == HardwareType.Padlock)
                    activity.rows.add(DetailObject( "unshackle", false, ""))
            }

            // The hold-open row needs a device and activity.canAddHold().
            if (activity.devices.isNotEmpty() && activity.canAddHold())
                activity.rows.add(DetailObject( "hold_open", false, ""))
            if (activity.devices.isNotEmpty())
                activity.rows.add(
                    DetailObject(
                        activity.getString(R.string.locate),
                        false, "")
                )

            // Declining a share is offered whenever the unit is currently shared with managers,
            // with no permission check.
            if (activity.unit.shareWManagers)
                activity.rows.add(
                    DetailObject(
                        activity.getString(R.string.decline_share),
                        false, ""))

            // Request access applies only to rented units, needing both the permission and the
            // feature flag.
            if (activity.unit.rentalState == RentalState.Rented
                && permissionHelper.has(PermissionHelper.Permission.OpenManagerShares) && featureFlagHelper.has(
                    FeatureFlagHelper.Feature.RequestUnitAccess)
            )
                activity.rows.add(
                    DetailObject(
                        activity.getString(R.string.request_access),
                        false, "")
                )
        }
    }
}

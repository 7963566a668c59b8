/*
 * When called with a site, adds a checkout row to the activity's detail rows, but only if the unit
 * belongs to the stored user and the site has move-out enabled.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.DetailObject

private class CheckoutRowAdder(
    private val activity: UnitDetailActivity
) : (SESite) -> Unit {
    override fun invoke(site: SESite) {
        val userUUID = activity.unit.userUUID
        val storedUserUUID = SharedPreferencesHelper(activity).userUUID
        val moveOutEnabled = site.moveOutFeatureEnabled
        // If the unit's user UUID differs from the one in shared preferences, no row is added.
        if (userUUID == storedUserUUID && moveOutEnabled) {
            activity.rows.add(
                DetailObject(
                    activity.getString(R.string.checkout),
                    false,
                    ""
                )
            )
        }
    }
}

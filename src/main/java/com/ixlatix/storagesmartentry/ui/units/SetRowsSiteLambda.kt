/*
 * Given the unit's site, appends a checkout row to the activity's rows only when the unit belongs
 * to the user stored in shared preferences and the site enables move-out.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.R
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.models.DetailObject

class SetRowsSiteLambda(val owner: SetRowsLambda) : Function1<SESite, Unit> {
    override fun invoke(site: SESite) {
        val activity = owner.activity
        // Both conditions must hold, otherwise rows stay unchanged; for example, a matching user
        // with move-out disabled adds nothing.
        if (activity.unit.userUUID ==
                SharedPreferencesHelper(activity).userUUID &&
                site.moveOutFeatureEnabled
        ) {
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

/*
 * On the UI thread, updates the activity's hold button with the first hold, or with null when the
 * list is null or empty.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.SEHold

private class HoldsObserverCallback(
    private val activity: UnitDetailActivity
) : (List<SEHold>?) -> Unit {
    override fun invoke(holds: List<SEHold>?) = activity.runOnUiThread {
        activity.updateHoldButtonUI(holds?.firstOrNull())
    }
}

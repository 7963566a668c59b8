/*
 * Once the unit has been shared, removes the share row from the activity's rows and rebuilds the
 * adapter on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.DetailObject

private class ShareRowRemover(
    private val activity: UnitDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(hasShared: Boolean) {
        val index = activity.rows.indexOf(
            DetailObject(
                activity.getString(R.string.share),
                false,
                ""
            )
        )
        // Nothing happens if the row is missing or hasShared is false, so calling this again after
        // the row is removed does nothing.
        if (index != -1 && hasShared) {
            activity.rows.removeAt(index)
            activity.runOnUiThread {
                activity.setupAdapter()
            }
        }
    }
}

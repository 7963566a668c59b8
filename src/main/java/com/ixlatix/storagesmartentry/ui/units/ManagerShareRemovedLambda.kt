/*
 * Completion callback for removing a manager share: an error opens an error dialog, while success
 * rebuilds the rows and posts a refresh to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

class ManagerShareRemovedLambda(val activity: UnitDetailActivity): (SEError?) -> Unit {
    override fun invoke(e: SEError?) {
        if(e != null) {
            activity.errorDialog(e)
        } else {
            // The rows are rebuilt on the calling thread before the refresh is queued.
            activity::setRows.invoke()
            activity.runOnUiThread(
                ManagerShareRemovedRunnable(this)
            )
        }
    }
}

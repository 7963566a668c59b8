/*
 * Completion callback for an access request: an error is shown in an error dialog, while success
 * posts the success dialog to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

class RequestAccessLambda(val activity: UnitDetailActivity): (SEError?) -> Unit {
    override fun invoke(e: SEError?) {
        if(e != null) {
            activity.errorDialog(e)
        } else {
            activity.runOnUiThread(
                RequestAccessRunnable(this)
            )
        }
    }
}

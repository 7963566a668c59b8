/*
 * Completion callback for locating a unit: success posts SelfLockLocateRunnable's locating dialog
 * to the UI thread, while an error opens an error dialog.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

class SelfLockLocateLambda(val activity: UnitDetailActivity): (SEError?) -> Unit {
    override fun invoke(e: SEError?) {
        if (e == null) {
            activity.runOnUiThread(
                    SelfLockLocateRunnable(this)
            )
        } else {
            activity.errorDialog(e)
        }
    }
}

/*
 * Handles the result of a date selection: an error opens the error dialog, while success refreshes
 * the hold button on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

internal class DatesSelectedCallback(private val activity: UnitDetailActivity) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error != null) {
            // Unlike the success branch, the error dialog is called from the current thread, not
            // posted through runOnUiThread.
            activity.errorDialog(error)
        } else {
            activity.runOnUiThread { activity.updateHoldButton() }
        }
    }
}

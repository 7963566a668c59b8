/*
 * Completion handler for the transfer request: an error calls errorDialog directly, without
 * runOnUiThread, while success posts TransferRunnable with the unit name to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: TransferCallback
 */
class TransferCallback(
        private val activity: DeviceDetailActivity,
        private val unitName: String
): (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error != null) {
            activity.errorDialog(error)
        } else {
            activity.runOnUiThread(TransferRunnable(activity, unitName))
        }
    }

}

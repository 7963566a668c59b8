/*
 * Final step of a transfer, run after createLocks completes: it refreshes the user's locks, then
 * shows an error or posts TransferSuccessRunnable.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: TransferCreateLocksCallback
 */
class TransferCreateLocksCallback(
        private val activity: DeviceDetailActivity,
        private val unitName: String
): (SEError?) -> Unit {

    override fun invoke(error: SEError?) {
        // The lock list is requested whether or not lock creation failed.
        ApiClient(activity).getLocksByUser()

        if (error != null) {
            activity.errorDialog(error)
        } else {
            activity.runOnUiThread(TransferSuccessRunnable(activity, unitName))
        }
    }

}

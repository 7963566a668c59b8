/*
 * Completion handler for device deletion: a null error posts DeleteDeviceSuccessRunnable,
 * otherwise DeleteDeviceErrorRunnable, both onto the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: DeleteDeviceCallback
 */
class DeleteDeviceCallback(private val activity: DeviceDetailActivity): (SEError?) -> Unit {

    override fun invoke(error: SEError?) {
        if (error != null) {
            // The error dialog is posted only while the activity is not finishing.
            if (!activity.isFinishing) {
                activity.runOnUiThread(DeleteDeviceErrorRunnable(error, activity))
            }
        } else {
            activity.runOnUiThread(DeleteDeviceSuccessRunnable(activity))
        }
    }

}

/*
 * Runnable that shows the given deletion error through the activity's errorDialog extension;
 * DeleteDeviceCallback posts it on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: DeleteDeviceErrorRunnable
 */
class DeleteDeviceErrorRunnable(val error: SEError,
                                val activity: DeviceDetailActivity): Runnable {
    override fun run() {
        activity.errorDialog(error)
    }

}

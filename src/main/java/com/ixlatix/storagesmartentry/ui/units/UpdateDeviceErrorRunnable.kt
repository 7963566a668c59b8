/*
 * Runnable that shows an update error through the activity's errorDialog extension when run.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: UpdateDeviceErrorRunnable
 */
class UpdateDeviceErrorRunnable(
        private val activity: DeviceDetailActivity,
        private val error: SEError
): Runnable {
    override fun run() {
        activity.errorDialog(error)
    }

}

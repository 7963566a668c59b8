/*
 * After a successful remote delete, removes the device from the local database and then closes the
 * detail screen.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 * DeviceDetailActivity: DeleteDeviceSuccessRunnable
 */
class DeleteDeviceSuccessRunnable(val activity: DeviceDetailActivity): Runnable {
    override fun run() {
        DatabaseHelper(activity).deleteDevice(activity.device)
        activity.finish()
    }

}

/*
 * Runnable that asks the activity to show its requires-sync dialog when run.
 */
package com.ixlatix.storagesmartentry.ui.units

/**
 * DeviceDetailActivity: UpdateDeviceSyncRunnable
 */
class UpdateDeviceSyncRunnable(private val activity: DeviceDetailActivity): Runnable {
    override fun run() {
        activity.requiresSyncDialog()
    }

}

/*
 * Subscribes to the device LiveData with the activity as lifecycle owner, so updates stop when the
 * activity is destroyed.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

/**
 * DeviceDetailActivity: ObserveDeviceRunnable
 */
class ObserveDeviceRunnable(private val liveData: LiveData<PersistedNokeDevice>?,
                            private val activity: DeviceDetailActivity): Runnable {
    override fun run() {
        liveData?.observe(activity, Observer {
            // Null emissions are skipped, and each non-null device refreshes the activity's
            // buttons.
            if (it != null) {
                activity.updateButtons(it)
            }
        })
    }
}

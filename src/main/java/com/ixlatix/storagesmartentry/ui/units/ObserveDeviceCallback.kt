/*
 * Receives the device LiveData, possibly null, and hands it to ObserveDeviceRunnable on the UI
 * thread, where LiveData.observe must be called.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

/**
 * DeviceDetailActivity: ObserveDeviceCallback
 */
class ObserveDeviceCallback(private val activity: DeviceDetailActivity): (LiveData<PersistedNokeDevice>?) -> Unit {
    override fun invoke(data: LiveData<PersistedNokeDevice>?) {
        activity.runOnUiThread(ObserveDeviceRunnable(data, activity))
    }
}

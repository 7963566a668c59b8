/*
 * Attaches a DeviceObserver to a device LiveData, tied to the activity's lifecycle; a null
 * LiveData means nothing is observed.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

class DeviceLiveDataRunnable(
        val owner: ObserveDeviceLambda,
        val liveData: LiveData<PersistedNokeDevice>?
): Runnable {
    override fun run() {
        liveData?.observe(owner.activity, DeviceObserver(this))
    }
}

/*
 * Takes a device LiveData and passes it to DeviceLiveDataRunnable on the UI thread, because
 * LiveData.observe must be called on the main thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

class ObserveDeviceLambda(val activity: UnitDetailActivity)
    : Function1<LiveData<PersistedNokeDevice>, Unit> {
    override fun invoke(data: LiveData<PersistedNokeDevice>) {
        activity.runOnUiThread(
                DeviceLiveDataRunnable(this, data)
        )
    }
}

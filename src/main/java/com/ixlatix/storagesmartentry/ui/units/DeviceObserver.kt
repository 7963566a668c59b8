/*
 * On each device update, copies the connection state onto the unlock and unshackle buttons and
 * rebinds their click listeners to the newest device.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.lifecycle.Observer
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

class DeviceObserver(val parent: DeviceLiveDataRunnable) : Observer<PersistedNokeDevice> {
    override fun onChanged(device: PersistedNokeDevice?) {
        // A null update is ignored, so both buttons keep their last state and listeners; a button
        // that is null is skipped.
        device?.let { foundDevice ->
            parent.owner.activity.unlockButton?.connectionState = foundDevice.connectionState.ordinal
            parent.owner.activity.unlockButton?.setOnClickListener(
                UnlockClickListener(foundDevice, this)
            )
            parent.owner.activity.unshackleButton?.connectionState =
                foundDevice.connectionState.ordinal
            parent.owner.activity.unshackleButton?.setOnClickListener(
                UnshackleClickListener(foundDevice, this)
            )
        }
    }
}

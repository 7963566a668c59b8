/*
 * Copies a fetched unit and its devices into the activity and rebuilds its rows and adapter on the
 * UI thread. It then binds the device chosen by getFirstDevice to the unlock and unshackle buttons
 * and starts observing it.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.util.Log
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices

internal class FetchUnitCallback(private val activity: UnitDetailActivity) : (SEUnitandDevices?) -> Unit {
    override fun invoke(it: SEUnitandDevices?) {
        if (it != null) {
            activity.unit = it.unit
            activity.devices = it.devices

            activity.runOnUiThread {
                activity.setRows()
                activity.setupAdapter()
            }

            val device = it.getFirstDevice(activity)

            // With no fetched unit or no first device, control falls through to the "NO UNIT" log
            // and the buttons are left unchanged.
            if (device != null) {
                activity.device = device

                Log.d("SETTINGS", "UPDATE BUTTON: ${activity.unlockButton} " + "CONNECTION STATE: ${device.connectionState.ordinal}")
                // The buttons take the connection state as its enum ordinal, and the safe calls
                // skip any button that is null.
                activity.unlockButton?.setConnectionState(device.connectionState.ordinal)
                activity.unshackleButton?.setConnectionState(device.connectionState.ordinal)
                activity.observeDevice(device)
                return
            }
        }
        Log.d(UnitDetailActivity.TAG, "NO UNIT")
    }
}

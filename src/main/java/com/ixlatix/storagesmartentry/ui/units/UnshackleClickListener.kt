/*
 * Click handler bound to one device that hands each unshackle tap straight to the shared
 * NokeDeviceController, passing the activity along with the device.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.view.View
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

internal class UnshackleClickListener(private val unwrappedDevice: PersistedNokeDevice, private val activity: UnitDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        NokeDeviceController.getInstance(activity).clickUnshackle(unwrappedDevice, activity)
    }
}

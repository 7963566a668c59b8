/*
 * Receives a looked-up device, stamps the new image URL on it, makes it the activity's current
 * device and saves it. It then rebuilds the rows and refreshes the list on the UI thread. A null
 * device is ignored.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class UpdateDeviceUrlCallback(
    private val imageUrl: String,
    private val activity: DeviceDetailActivity
) : (PersistedNokeDevice?) -> Unit {
    override fun invoke(device: PersistedNokeDevice?) {
        if (device != null) {
            device.imageUrl = imageUrl
            activity.device = device
            val helper = DatabaseHelper(activity)
            helper.updateDevice(activity.device)
            activity.runOnUiThread {
                activity.setRows()
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}

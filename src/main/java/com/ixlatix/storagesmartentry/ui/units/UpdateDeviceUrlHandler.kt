/*
 * Takes the device returned by the server, sets the new image URL on it, makes it the activity's
 * device, saves it and refreshes the list on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

class UpdateDeviceUrlHandler(val activity: DeviceDetailActivity, private val imageUrl: String): (PersistedNokeDevice?) -> Unit {
    override fun invoke(result: PersistedNokeDevice?) {
        // A null result is ignored: nothing is saved and nothing is refreshed.
        result?.let { result ->
            result.imageUrl = imageUrl
            activity.device = result
            DatabaseHelper(activity).updateDevice(result)
            activity.runOnUiThread(UpdateDeviceUrlRefreshRunnable(this))
        }
    }
}

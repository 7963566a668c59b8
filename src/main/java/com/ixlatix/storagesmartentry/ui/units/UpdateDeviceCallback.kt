/*
 * On a successful device update, reloads the unit for the device's unitUUID and saves it with the
 * device's hwType as icon and the parsed access type; nothing happens on error.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: UpdateDeviceCallback
 */
class UpdateDeviceCallback(
        private val activity: DeviceDetailActivity,
        private val accessType: String
): (SEError?) -> Unit  {
    override fun invoke(error: SEError?) {
        if (error == null) {
            DatabaseHelper(activity).fetchUnitByUUID(activity.device.unitUUID)  { device ->
                if (device != null) {
                    val unit = device.unit
                    if (unit != null) {
                        unit.iconType = activity.device.hwType
                        unit.accessType = unit.accessTypeFromString(accessType)

                        val dbHelper = DatabaseHelper(activity)
                        dbHelper.updateUnit(unit)
                    }
                }
            }
        }
    }

}

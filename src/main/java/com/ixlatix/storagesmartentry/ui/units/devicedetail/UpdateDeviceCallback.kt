/*
 * Handles the result of a device update request. On success, it copies the new name and hardware
 * type into the activity's device, sends the server the access type that matches that hardware
 * type, and saves the device locally. On error, it shows an error dialog on the UI thread. The
 * matching unit is fetched, and its icon and access type rewritten, only inside the success
 * callback of the access request. The local device save is issued right after that request, not
 * inside its callback.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError
import java.util.Locale

internal class UpdateDeviceCallback(
    private val syncFlag: String,
    private val activity: DeviceDetailActivity,
    private val name: String,
    private val type: String
) : (SEError?, String) -> Unit {
    override fun invoke(error: SEError?, jsonString: String) {
        if (error == null) {
            // Any sync flag other than the empty string brings up the sync prompt on the UI
            // thread.
            if (syncFlag != "") {
                activity.runOnUiThread { activity.requiresSyncDialog() }
            }

            activity.device.name = name
            // The type text is lowercased and stripped of spaces before lookup, so "Pad Lock"
            // becomes "padlock".
            activity.device.hwType = HardwareType.fromString(type.lowercase(Locale.ROOT).replace(" ", ""))
            var accessType = "rentable"
            // Unit and Padlock hardware map to "rentable" access, and every other type maps to
            // "site".
            if (activity.device.hwType != HardwareType.Unit && activity.device.hwType != HardwareType.Padlock) {
                accessType = "site"
            }
            val client = ApiClient(activity)
            client.editUnitAccess(activity.device.unitUUID, accessType) { editError: SEError? ->
                if (editError == null) {
                    val helper = DatabaseHelper(activity)
                    helper.fetchUnitByUUID(activity.device.unitUUID) {
                        if (it != null) {
                            it.unit.iconType = activity.device.hwType
                            it.unit.accessType = it.unit.accessTypeFromString(accessType)
                            val uHelper = DatabaseHelper(activity)
                            uHelper.updateUnit(it.unit)
                        }
                    }
                }
            }

            activity.device.syncFlag = syncFlag

            debugLog(DeviceDetailActivity.TAG, "HARDWARE TYPE IS: ${activity.device.hwType} from $type")
            val helper = DatabaseHelper(activity)
            helper.updateDevice(activity.device)
        } else {
            debugLog(DeviceDetailActivity.TAG, "ERROR IS : ${error}")
            activity.runOnUiThread {
                activity.errorDialog(error)
            }
        }
    }
}

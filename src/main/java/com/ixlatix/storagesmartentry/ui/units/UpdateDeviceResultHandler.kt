/*
 * Handles the server's reply to a device edit. On success it copies the new name, hardware type
 * and sync flag into the activity's device, requests a matching unit access type and saves the
 * device locally. On failure it shows an error on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.util.Log

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.storagesmartentry.models.SEError

import java.util.Locale

class UpdateDeviceResultHandler(val activity: DeviceDetailActivity, private val syncFlag: String, private val name: String, private val type: String): (SEError?,String) -> Unit {
    override fun invoke(error: SEError?, result: String ) {
        if (error == null) {
            if(!syncFlag.equals("")) activity.runOnUiThread(UpdateDeviceSyncRunnable(activity))
            activity.device.name = name
            // The type text is lowercased with the default locale and stripped of spaces before
            // lookup, so "Entry Gate" becomes "entrygate".
            activity.device.hwType = HardwareType.fromString(type.lowercase(Locale.getDefault()).replace(" ", ""))
            // Units and padlocks are rentable; any other hardware belongs to the site
            var accessType = "site"
            if (activity.device.hwType == HardwareType.Unit || activity.device.hwType == HardwareType.Padlock) {
                accessType = "rentable"
            }
            // This request is sent as soon as the type is known; the local save below does not
            // wait for it to finish.
            ApiClient(activity).editUnitAccess(activity.device.unitUUID,accessType,UpdateDeviceAccessCallback(this,accessType))
            activity.device.syncFlag = syncFlag
            Log.d(DeviceDetailActivity.TAG,"HARDWARE TYPE IS: "+activity.device.hwType+ " from "+type)
            DatabaseHelper(activity).updateDevice(activity.device)
        }
        else {
            Log.d(DeviceDetailActivity.TAG, "ERROR IS : "+error)
            // Posted with runOnUiThread, so the error display runs on the main thread whichever
            // thread delivers this reply.
            activity.runOnUiThread(UpdateDeviceErrorRunnable(activity,error))
        }
    }
}

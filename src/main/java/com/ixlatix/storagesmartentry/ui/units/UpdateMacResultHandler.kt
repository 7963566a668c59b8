/*
 * Handles the server's reply to a MAC change. On success it stores the new MAC on the activity's
 * device and saves it locally; otherwise it posts an error dialog.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.util.Log

import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError

class UpdateMacResultHandler(val activity: DeviceDetailActivity, private val mac: String): (SEError?,String) -> Unit {
    override fun invoke(error: SEError?, result: String ) {
        if (error == null) {
            Log.d(DeviceDetailActivity.TAG,"ERROR IS : "+error)
            // The local MAC changes only after the server accepts it, and the result string is not
            // read.
            activity.device.mac = mac
            DatabaseHelper(activity).updateDevice(activity.device)
        }
        else {
            activity.runOnUiThread(UpdateMacErrorRunnable(this,error))
        }
    }
}

/*
 * Sends the activity's device to the server as a new lock named after the unit, then hands the
 * result to TransferCreateLocksCallback.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * DeviceDetailActivity: TransferRunnable
 */
class TransferRunnable(
        private val activity: DeviceDetailActivity,
        private val unitName: String
): Runnable {

    /**
     * Deletes the local device only once createLocks has succeeded, so a failed create leaves it
     * in place.
     */
    override fun run() {
        val dbHelper = DatabaseHelper(activity)

        // hwVersion uses put and the rest use accumulate; on a fresh object with distinct keys,
        // accumulate stores plain values, not arrays.
        val lockObject = JSONObject()
        lockObject.put("hwVersion", activity.device.hwVersionString)
        lockObject.accumulate("mac", activity.device.mac)
        lockObject.accumulate("name", unitName)
        lockObject.accumulate("unitName", unitName)
        lockObject.accumulate("zoneId", -1)

        // createLocks takes an array, so the single lock is wrapped in a one-element list.
        val lockArray = JSONArray()
        lockArray.put(lockObject)

        val apiClient = ApiClient(activity)
        apiClient.createLocks(lockArray) { error ->
            if (error == null) dbHelper.deleteDevice(activity.device)
            TransferCreateLocksCallback(activity, unitName).invoke(error)
        }
    }

}

package com.ixlatix.storagesmartentry.extensions

import android.app.Activity
import android.os.AsyncTask
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import org.json.JSONObject

/**
 * For a lock that could not be reached over Bluetooth: offers to unlock it through its gateway,
 * unless the lock is not stored here or its gateway is delinquent, when it cannot be reached at
 * all. The stored lock is read off the UI thread; the dialogs show on it.
 */
fun Activity.checkLockNoBluetooth(mac: String) {
    // Reads the database off the UI thread; the dialogs post themselves back to it.
    AsyncTask.execute {
        val device = DatabaseHelper(this).database?.persistedNokeDeviceDao()?.deviceByMac(mac)
        // A missing database gives a null device too. Only gwDelinquent exactly 1 counts as
        // delinquent.
        if (device == null || device.gwDelinquent == 1) {
            noBluetoothUnlockDialog()
        } else {
            remoteUnlockDialog { remoteUnlock(mac) }
        }
    }
}

@JvmName("checkLockNoBluetoothFor")
fun checkLockNoBluetooth(activity: Activity, mac: String) = activity.checkLockNoBluetooth(mac)

/**
 * Asks the lock's gateway to unlock it (`lock/unlock/mesh/`).
 */
private fun Activity.remoteUnlock(mac: String) {
    // The dialogs post themselves to the UI thread, so the callback's thread does not matter.
    ApiClient(this).doRequest("lock/unlock/mesh/", JSONObject().put("mac", mac)) { error, _ ->
        if (error == null) remoteUnlockSuccessDialog() else errorDialog(error)
    }
}

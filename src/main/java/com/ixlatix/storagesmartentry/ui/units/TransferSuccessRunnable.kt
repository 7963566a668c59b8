/*
 * Shows the transfer success dialog, whose message joins two string resources around the unit name
 * with single spaces.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.AlertDialog
import android.content.Intent
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.ui.MainActivity

/**
 * DeviceDetailActivity: TransferSuccessRunnable
 */
class TransferSuccessRunnable(
        private val activity: DeviceDetailActivity,
        private val unitName: String
): Runnable {

    override fun run() {
        val dialog = AlertDialog.Builder(activity)
        dialog.setTitle(R.string.success)
        dialog.setMessage(activity.getString(R.string.unit_controller_transferred) +
                " " + unitName + " " + activity.getString(R.string.successfully))
        // Pressing OK closes the detail screen and starts MainActivity, because the device was
        // already removed locally before this dialog appeared.
        dialog.setPositiveButton(R.string.ok)  {_,_ ->
            activity.finish()
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        dialog.create().show()
    }

}

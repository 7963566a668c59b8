/*
 * Shows the locating alert with one OK button; ClickLocateCallback posts it to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.AlertDialog
import android.util.Log
import com.ixlatix.storagesmartentry.R

/**
 * DeviceDetailActivity: ClickLocateRunnable
 */
class ClickLocateRunnable(val activity: DeviceDetailActivity): Runnable {
    override fun run() {
        val dialog = AlertDialog.Builder(activity)
        dialog.setTitle(R.string.locating_unit)
        dialog.setMessage(R.string.unit_controller_beep)

        dialog.setNegativeButton(R.string.ok, ClickLocateDialogListener)
        val alert = dialog.create()
        // show() may still throw if the window token is gone, and that failure is only logged.
        try {
            // A finishing activity's window may already be gone, so no dialog is shown then.
            if (!activity.isFinishing) {
                alert.show()
            }
        } catch (e: Exception) {
            Log.e("DIALOG", "Bad Token Exception")
        }
    }

}

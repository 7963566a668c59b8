/*
 * Builds the unit-locating alert dialog and shows it on the activity.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.AlertDialog
import android.util.Log
import com.ixlatix.storagesmartentry.R

class SelfLockLocateRunnable(val owner: SelfLockLocateLambda): Runnable {
    override fun run() {
        owner.activity.let {
            val dialog = AlertDialog.Builder(it)
                    .setTitle(R.string.locating_unit)
                    .setMessage(R.string.unit_controller_beep)
                    .setNegativeButton(R.string.ok,
                            SelfLockLocateListener).create()
            try {
                // The dialog is not shown if the activity is finishing, because it cannot attach
                // to a window that is going away.
                if(!it.isFinishing) {
                    dialog.show()
                }
            } catch (e: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }

    }
}

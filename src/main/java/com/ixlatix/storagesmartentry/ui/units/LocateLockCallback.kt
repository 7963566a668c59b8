/*
 * Reports the result of a locate-lock request. On success it builds an alert on the UI thread,
 * with an OK button handled by LocateLockOkListener, and shows it; on error it shows the error
 * dialog instead.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.AlertDialog
import android.util.Log
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

internal class LocateLockCallback(private val activity: UnitDetailActivity) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error == null) {
            activity.runOnUiThread {
                val alert = AlertDialog.Builder(activity).apply {
                    setTitle(R.string.locating_unit)
                    setMessage(R.string.unit_controller_beep)
                    setNegativeButton(R.string.ok, LocateLockOkListener)
                }.create()

                try {
                    // The alert is not shown while the activity is finishing, and any exception
                    // thrown by show is caught and logged, so it cannot crash the callback.
                    if (!activity.isFinishing) {
                        alert.show()
                    }
                } catch (exception: Exception) {
                    Log.e("DIALOG", "Bad Token Exception")
                }
            }
        } else {
            activity.errorDialog(error)
        }
    }
}

package com.ixlatix.storagesmartentry.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.SEError

// The dialogs the screens show. Each one may be asked for from any thread: it is shown on the UI
// thread, and not at all once the activity is finishing or destroyed. The forms taking the
// activity as their first argument do the same as the extension forms.

/**
 * True while the activity can still show a dialog.
 */
fun canShowDialog(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

/**
 * Runs [block] on the UI thread unless the activity is finishing or destroyed.
 */
fun Activity.runOnUIThreadIfValid(block: () -> Unit) {
    runOnUiThread {
        // Checked inside the posted block, not before posting it: the activity can finish between
        // the call and the moment the UI thread runs this.
        if (canShowDialog(this)) {
            block()
        }
    }
}

@JvmName("runOnUIThreadIfValidFor")
fun runOnUIThreadIfValid(activity: Activity, block: () -> Unit) = activity.runOnUIThreadIfValid(block)

/**
 * A message with an OK button.
 */
fun Activity.basicDialog(title: String?, message: String?) {
    runOnUIThreadIfValid {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}

@JvmName("basicDialogFor")
fun basicDialog(activity: Activity, title: String?, message: String?) = activity.basicDialog(title, message)

/**
 * An error message given as a string resource; [completion] runs when it is dismissed.
 */
fun basicErrorDialog(activity: Activity, messageId: Int, completion: (() -> Unit)? = null) {
    // When the activity is finishing, no dialog is shown, so completion never runs.
    activity.runOnUIThreadIfValid {
        AlertDialog.Builder(activity)
            .setTitle(R.string.error)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { completion?.invoke() }
            .show()
    }
}

/**
 * Shows [error]'s title and message; [completion] runs when it is dismissed.
 */
fun Activity.errorDialog(error: SEError, completion: (() -> Unit)? = null) {
    // As with basicErrorDialog, completion runs on any dismissal and never when the activity
    // cannot show the dialog.
    runOnUIThreadIfValid {
        AlertDialog.Builder(this)
            .setTitle(error.title(this))
            .setMessage(error.message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { completion?.invoke() }
            .show()
    }
}

@JvmName("errorDialogFor")
fun errorDialog(activity: Activity, error: SEError, completion: (() -> Unit)? = null) =
    activity.errorDialog(error, completion)

/**
 * Tells the user that the unit controller was asked to beep.
 */
fun Activity.locateSuccessDialog() {
    basicDialog(getString(R.string.locating_unit), getString(R.string.unit_controller_beep))
}

@JvmName("locateSuccessDialogFor")
fun locateSuccessDialog(activity: Activity) = activity.locateSuccessDialog()

/**
 * Asks before unlocking a lock through the cloud; [unlock] runs if the user agrees.
 */
fun Activity.remoteUnlockDialog(unlock: () -> Unit) {
    runOnUIThreadIfValid {
        AlertDialog.Builder(this)
            .setTitle(R.string.unlock)
            .setPositiveButton(R.string.unlock) { _, _ -> unlock() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

@JvmName("remoteUnlockDialogFor")
fun remoteUnlockDialog(activity: Activity, unlock: () -> Unit) = activity.remoteUnlockDialog(unlock)

fun Activity.remoteUnlockSuccessDialog() {
    basicDialog(getString(R.string.success), getString(R.string.act_unlock))
}

@JvmName("remoteUnlockSuccessDialogFor")
fun remoteUnlockSuccessDialog(activity: Activity) = activity.remoteUnlockSuccessDialog()

/**
 * Shown when a lock can be reached neither over Bluetooth nor through its gateway.
 */
fun Activity.noBluetoothUnlockDialog() {
    basicDialog(getString(R.string.attention), getString(R.string.failed_to_connect_gate))
}

@JvmName("noBluetoothUnlockDialogFor")
fun noBluetoothUnlockDialog(activity: Activity) = activity.noBluetoothUnlockDialog()

/**
 * Asks the user to allow location access, which scanning for locks needs; the settings button
 * opens the app's page in the system settings.
 */
fun Activity.locationAccessRequiredDialog() {
    runOnUIThreadIfValid {
        // The settings page expects a "package:<packageName>" URI naming the app whose details it
        // shows.
        AlertDialog.Builder(this)
            .setTitle(R.string.location)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

@JvmName("locationAccessRequiredDialogFor")
fun locationAccessRequiredDialog(activity: Activity) = activity.locationAccessRequiredDialog()

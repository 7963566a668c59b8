/*
 * Starts sharing the activity's unit with managers when the dialog button is pressed.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface
import com.ixlatix.storagesmartentry.api.ApiClient

internal class ShareDialogListener(val activity: UnitDetailActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The flag argument is left at its default; ShareResultHandler receives the outcome.
        ApiClient(activity).shareWithManager(
            listOf(activity.unit.uuid), completion = ShareResultHandler(this))
    }
}

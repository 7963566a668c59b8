/*
 * Starts revoking manager sharing of the activity's unit when the dialog button is pressed.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface
import com.ixlatix.storagesmartentry.api.ApiClient

internal class RevokeDialogListener (val activity: UnitDetailActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Passing false turns sharing off, matching the flag cleared by RevokeResultHandler; the
        // result goes to that handler.
        ApiClient(activity).shareWithManager(
            listOf(activity.unit.uuid), false, RevokeResultHandler(this)
        )
    }
}

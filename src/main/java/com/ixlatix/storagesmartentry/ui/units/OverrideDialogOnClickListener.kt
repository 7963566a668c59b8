/*
 * A single shared dialog button listener that does nothing when clicked, leaving dismissal to the
 * dialog's default behavior.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

object OverrideDialogOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        /* no-op */
    }

}

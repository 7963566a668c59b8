/*
 * Dialog button listener for error dialogs that ignores the click.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object ShowErrorDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}

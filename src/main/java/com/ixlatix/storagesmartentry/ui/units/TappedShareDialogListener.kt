/*
 * Dialog button listener whose click handler does nothing.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object TappedShareDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}

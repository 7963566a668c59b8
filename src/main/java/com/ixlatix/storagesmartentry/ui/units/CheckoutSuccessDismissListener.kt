/*
 * Singleton dialog button handler that dismisses its dialog, whichever button was pressed.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object CheckoutSuccessDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/*
 * Singleton dialog button handler that takes no action of its own for any button.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object CheckoutTappedClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // nothing to do
    }
}

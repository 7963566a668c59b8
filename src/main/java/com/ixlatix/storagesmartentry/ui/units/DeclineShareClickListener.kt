/*
 * Singleton dialog button handler that deliberately performs no action when any button is tapped.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object DeclineShareClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // nothing to do
    }
}

package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * Singleton dialog button handler for the locate alert; tapping OK runs no code here.
 */
internal object LocateLockOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // nothing to do
    }
}

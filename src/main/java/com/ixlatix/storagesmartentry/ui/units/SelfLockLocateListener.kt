/*
 * Does nothing on click; it serves as the locating dialog's button listener.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

object SelfLockLocateListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        /* no-op */
    }
}

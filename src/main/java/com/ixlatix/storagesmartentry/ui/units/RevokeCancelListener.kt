/*
 * Dialog button listener that ignores the click; one shared object instance.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

internal object RevokeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}

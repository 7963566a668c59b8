/*
 * Stateless OK-button listener used by ClickLocateRunnable; it takes no action beyond the dialog's
 * own dismissal.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: ClickLocateDialogListener
 */
object ClickLocateDialogListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, id: Int) {}

}

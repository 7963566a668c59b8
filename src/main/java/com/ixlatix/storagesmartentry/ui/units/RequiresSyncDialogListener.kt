/*
 * Shared button listener that dismisses the dialog it was clicked in; a null dialog is ignored.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: RequiresSyncDialogListener
 */
object RequiresSyncDialogListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, id: Int) {
        di?.dismiss()
    }

}

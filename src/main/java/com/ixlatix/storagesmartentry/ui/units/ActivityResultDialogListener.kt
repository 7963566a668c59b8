/*
 * Stateless dialog button listener that takes no action; AlertDialog closes itself after the
 * click.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: ActivityResultDialogListener
 */
object ActivityResultDialogListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, id: Int) {}

}

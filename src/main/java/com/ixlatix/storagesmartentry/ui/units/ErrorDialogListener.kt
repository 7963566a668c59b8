/*
 * Shared singleton button listener; its click handler ignores both arguments and does nothing.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: ErrorDialogListener
 */
object ErrorDialogListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {}

}

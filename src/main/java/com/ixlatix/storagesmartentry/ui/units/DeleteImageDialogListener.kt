/*
 * Shared singleton button listener whose click handler has an empty body.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: DeleteImageDialogListener
 */
object DeleteImageDialogListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {}

}

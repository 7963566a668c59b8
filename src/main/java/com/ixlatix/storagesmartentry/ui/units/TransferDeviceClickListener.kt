/*
 * Dialog button listener that starts a transfer of the activity's device under the unit name
 * captured at construction.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.DialogInterface

/**
 * DeviceDetailActivity: TransferDeviceClickListener
 */
class TransferDeviceClickListener(
        private val unitName: String,
        private val activity: DeviceDetailActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.transferDevice(unitName)
    }

}

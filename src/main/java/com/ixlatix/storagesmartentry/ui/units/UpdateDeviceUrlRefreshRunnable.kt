/*
 * Rebuilds the rows with setRows, then tells the adapter to redraw the whole list.
 */
package com.ixlatix.storagesmartentry.ui.units

class UpdateDeviceUrlRefreshRunnable(private val handler: UpdateDeviceUrlHandler): Runnable {
    override fun run() {
        handler.activity.setRows()
        handler.activity.adapter.notifyDataSetChanged()
    }
}

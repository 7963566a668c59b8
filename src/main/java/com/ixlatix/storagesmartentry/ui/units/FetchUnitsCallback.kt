/*
 * Runs after the units are refreshed. On the UI thread it starts a device scan with 3000, calls
 * the optional completion, stops the refresh spinner and redraws the list.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController

internal class FetchUnitsCallback(private val activity: UnitDetailActivity, private val completion: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            NokeDeviceController.getInstance(activity).startScanning(3000)
            completion?.invoke()
            activity.swipeRefreshLayout.isRefreshing = false
            activity.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

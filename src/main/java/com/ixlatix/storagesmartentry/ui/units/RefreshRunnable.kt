/*
 * Refreshes the unit screen on the UI thread: it starts device scanning, stops the pull-to-refresh
 * spinner, redraws the list and fetches the current unit again.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController

class RefreshRunnable(val owner: RefreshLambda): Runnable {
    override fun run() {
        owner.activity.let { activity ->
            NokeDeviceController.getInstance(activity).startScanning(3000)
            activity.swipeRefreshLayout.isRefreshing = false
            activity.recyclerView.adapter?.notifyDataSetChanged()
            activity.fetchUnit(activity.unit.uuid)
        }
    }
}

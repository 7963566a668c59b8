/*
 * A no-argument callback that posts a RefreshRunnable to the activity's UI thread each time it is
 * invoked.
 */
package com.ixlatix.storagesmartentry.ui.units

class RefreshLambda(val activity: UnitDetailActivity): () -> Unit {
    override fun invoke() {
        refreshOnUiThread()
    }

    fun refreshOnUiThread() {
        activity.runOnUiThread(RefreshRunnable(this))
    }
}

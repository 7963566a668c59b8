/*
 * Runs the activity's refresh after a successful share removal, on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

class ManagerShareRemovedRunnable(val owner: ManagerShareRemovedLambda): Runnable {
    override fun run() {
        owner.activity.refresh()
    }

}

/*
 * Completion handler for the locate request that, when the error is null, posts
 * ClickLocateRunnable to the activity's UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.models.SEError

/**
 * DeviceDetailActivity: ClickLocateCallback
 */
class ClickLocateCallback(val activity: DeviceDetailActivity): (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error == null) {
            activity.runOnUiThread(ClickLocateRunnable(activity))
        }
    }

}

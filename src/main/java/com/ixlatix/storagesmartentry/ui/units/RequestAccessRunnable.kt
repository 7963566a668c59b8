/*
 * Shows the activity's success dialog; RequestAccessLambda posts it to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

class RequestAccessRunnable(val owner: RequestAccessLambda): Runnable {
    override fun run() {
        owner.activity.showSuccessDialog()
    }
}

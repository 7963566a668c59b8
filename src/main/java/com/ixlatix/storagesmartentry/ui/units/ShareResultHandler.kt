/*
 * Handles the completion of a share request, doing all follow-up work on the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.models.SEError

internal class ShareResultHandler(val listener: ShareDialogListener) : (SEError?) -> Unit {

    override fun invoke(e: SEError?) {
        // A non-null error means failure: only the error dialog is shown and the flag stays
        // unchanged.
        if (e != null)
            listener.activity.runOnUiThread(ShareErrorRunnable(e, this))
        else {
            listener.activity.runOnUiThread {
                // On success the local flag is set, locks are fetched again and the list is
                // redrawn.
                listener.activity.unit.shareWManagers = true
                ApiClient(listener.activity).getLocksByUser()
                listener.activity.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}

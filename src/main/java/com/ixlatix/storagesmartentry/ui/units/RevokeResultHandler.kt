/*
 * Handles the completion of a revoke request and does all follow-up work on the UI thread via
 * runOnUiThread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.models.SEError

internal class RevokeResultHandler(val listener: RevokeDialogListener) : (SEError?) -> Unit {

    override fun invoke(e: SEError?) {
        // A non-null error means failure: only the error dialog is shown and the unit's flag stays
        // unchanged.
        if (e != null)
            listener.activity.runOnUiThread(RevokeErrorRunnable(e, this))
        else {
            listener.activity.runOnUiThread {
                // On success the local flag is cleared, locks are fetched again and the list is
                // redrawn.
                listener.activity.unit.shareWManagers = false
                ApiClient(listener.activity).getLocksByUser()
                listener.activity.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}

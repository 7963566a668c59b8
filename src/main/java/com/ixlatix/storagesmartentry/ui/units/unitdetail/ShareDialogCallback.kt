/*
 * Handles the result of a share request: an error opens an error dialog on the UI thread, and
 * success marks the unit as shared and rebuilds the adapter.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

private class ShareDialogCallback(
    private val activity: UnitDetailActivity
) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        error?.let {
            activity.runOnUiThread {
                activity.errorDialog(it)
            }
        } ?: run {
            activity.runOnUiThread {
                // This mirrors the revoke callback, except that here the flag is set to true.
                activity.unit.shareWManagers = true
                val apiClient = ApiClient(activity)
                apiClient.getLocksByUser()
                activity.setupAdapter()
            }
        }
    }
}

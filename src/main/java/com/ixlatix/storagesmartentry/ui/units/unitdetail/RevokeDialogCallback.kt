/*
 * Handles the result of a revoke request: an error opens an error dialog, and success turns off
 * sharing with managers, refreshes the user's locks and rebuilds the adapter.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

private class RevokeDialogCallback(
    private val activity: UnitDetailActivity
) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        // A non-null error takes the dialog branch, and null counts as success.
        error?.let {
            activity.runOnUiThread {
                activity.errorDialog(it)
            }
        } ?: run {
            activity.runOnUiThread {
                activity.unit.shareWManagers = false
                ApiClient(activity).getLocksByUser()
                activity.setupAdapter()
            }
        }
    }
}

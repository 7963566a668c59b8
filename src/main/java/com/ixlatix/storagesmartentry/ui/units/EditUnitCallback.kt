/*
 * Finishes a unit rename: an error shows the error dialog on the UI thread, while success applies
 * the new name.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

internal class EditUnitCallback(private val activity: UnitDetailActivity, private val name: String) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error != null) {
            activity.runOnUiThread { activity.errorDialog(error) }
        } else {
            // The activity's unit changes only after success, and DatabaseHelper.updateUnit then
            // saves it.
            activity.unit.name = name
            DatabaseHelper(activity).updateUnit(activity.unit)
        }
    }
}

/*
 * Receives the result of a checkout request and, on the activity's UI thread, shows the error
 * dialog when an error came back or the checkout success dialog otherwise.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

internal class CheckoutResultCallback(private val activity: UnitDetailActivity) : (SEError?) -> Unit {
    override fun invoke(error: SEError?) {
        if (error != null) {
            activity.runOnUiThread { activity.errorDialog(error) }
        } else {
            activity.runOnUiThread { activity.checkoutSuccessDialog() }
        }
    }
}

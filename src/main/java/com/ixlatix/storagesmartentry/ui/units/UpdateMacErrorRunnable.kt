/*
 * Shows a MAC update failure as an error dialog on the handler's activity; UpdateMacResultHandler
 * posts it to the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

class UpdateMacErrorRunnable(private val handler: UpdateMacResultHandler, private val error: SEError): Runnable {
    override fun run() {
        handler.activity.errorDialog(error)
    }
}

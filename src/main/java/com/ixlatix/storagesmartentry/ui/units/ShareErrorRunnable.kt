/*
 * Shows a failed share's error in a dialog, reaching the activity through the result handler's
 * listener.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

internal class ShareErrorRunnable(private val error: SEError, private val handler: ShareResultHandler) : Runnable {
    override fun run() {
        handler.listener.activity.errorDialog(error)
    }
}

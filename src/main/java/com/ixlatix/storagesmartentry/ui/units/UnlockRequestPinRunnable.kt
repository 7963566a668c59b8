/*
 * Runnable whose run method does nothing, so executing it has no effect.
 */
package com.ixlatix.storagesmartentry.ui.units

internal object UnlockRequestPinRunnable : Runnable {
    override fun run() {
    }
}

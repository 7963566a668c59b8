/*
 * Wrapper that forwards the hold result, which may be null, unchanged to the supplied completion
 * function.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.smartentrycore.database.entities.SEHold

internal class HoldCompletionCallback(private val completion: (SEHold?) -> Unit) : (SEHold?) -> Unit {
    override fun invoke(hold: SEHold?) {
        completion(hold)
    }
}

/*
 * Forwards each hold it receives, unchanged, to the completion function given at construction.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.SEHold

private class HoldCompletionCallback(
    private val completion: (SEHold) -> Unit
) : (SEHold) -> Unit {
    override fun invoke(hold: SEHold) = completion(hold)
}

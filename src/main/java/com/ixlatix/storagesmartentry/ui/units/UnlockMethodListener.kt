/*
 * Callback through which a component reports a changed UnlockMethod to its listener.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.smartentrycore.database.entities.UnlockMethod

interface UnlockMethodListener {
    fun methodChanged(method: UnlockMethod)
}

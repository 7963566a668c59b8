/*
 * Lets a listener be told whenever the selected unlock method changes.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import com.ixlatix.smartentrycore.database.entities.UnlockMethod

interface UnlockMethodListener {
    fun methodChanged(method: UnlockMethod)
}

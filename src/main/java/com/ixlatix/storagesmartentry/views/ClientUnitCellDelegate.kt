package com.ixlatix.storagesmartentry.views

import com.ixlatix.smartentrycore.database.entities.SEHold

/**
 * Told when the hold button of a [ClientUnitCell] is tapped; [device] is the uuid of the lock
 * the hold applies to.
 */
interface ClientUnitCellDelegate {
    /**
     * A null hold means none is set. The device uuid may also be null.
     */
    fun holdButtonTapped(hold: SEHold?, device: String?)
}

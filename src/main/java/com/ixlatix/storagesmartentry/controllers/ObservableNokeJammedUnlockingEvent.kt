/*
 * Immutable event value that carries a Noke device reported as jammed while unlocking.
 */
package com.ixlatix.storagesmartentry.controllers

import com.ixlatix.nokemobilelibrary.NokeDevice

data class ObservableNokeJammedUnlockingEvent(
    val device: NokeDevice
)

/*
 * Holds at most one NokeDevice process-wide: setting replaces any earlier device, and after
 * clearing, lookups return null.
 */
package com.ixlatix.storagesmartentry.fobs.common

import com.ixlatix.nokemobilelibrary.NokeDevice

object ConnectedFobCache {
    private var connectedNoke: NokeDevice? = null

    fun setConnectedFob(fob: NokeDevice) {
        connectedNoke = fob
    }

    fun getConnectedFob(): NokeDevice? {
        return connectedNoke
    }

    fun clearConnectedFob() {
        connectedNoke = null
    }
}

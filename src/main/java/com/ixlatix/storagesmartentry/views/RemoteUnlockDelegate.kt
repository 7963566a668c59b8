package com.ixlatix.storagesmartentry.views

/**
 * Asked to unlock a lock through the cloud when it is out of Bluetooth range.
 */
interface RemoteUnlockDelegate {
    /**
     * mac identifies the lock that is out of Bluetooth range.
     */
    fun remoteUnlockTapped(mac: String, isNokeOne: Boolean)
}

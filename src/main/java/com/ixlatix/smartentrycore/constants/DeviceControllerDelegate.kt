package com.ixlatix.smartentrycore.constants

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.models.SEError

/**
 * Implement this interface to get callbacks when a device connects or disconnects, unlocks, or errors.
 */
interface DeviceControllerDelegate {
    fun didConnect(noke: NokeDevice)

    fun didDisconnect(noke: NokeDevice)

    fun didUnlock(noke: NokeDevice)

    fun didDiscover(noke: NokeDevice, type: DeviceType)

    /**
     * Called only for devices seen for the first time, whereas didDiscover fires on every
     * sighting.
     */
    fun didDiscoverNew(noke: NokeDevice, type: DeviceType)

    // Optional callback; does nothing by default.
    fun didError(noke: NokeDevice, error: SEError) {}


    /**
     * Call this once the user has dismissed a displayed error message.
     */
    fun didDismissError()

    /**
     * Called when a lock jams while unlocking; distinct from didError so the UI can prompt
     * differently.
     */
    fun onNokeJammedUnlocking(noke: NokeDevice)

    fun onNokeJammedLocking(noke: NokeDevice)
}

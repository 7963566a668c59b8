package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices

/**
 * Exposes a unit's stored device record to views. It keeps no state of its own beyond the unit.
 */
class SEUnitAndDevicesViewModel(private val unit: SEUnitandDevices) {

    /**
     * The unit's first device as stored, with the connection state the scan handler keeps in the
     * database; null for a unit without devices.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getFirstDevice(context: Context): PersistedNokeDevice? = unit.firstDevice
}

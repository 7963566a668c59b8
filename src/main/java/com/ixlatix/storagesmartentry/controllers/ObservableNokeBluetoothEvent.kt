/*
 * Immutable event value that pairs a Noke device with its connection state and an optional integer
 * error code, which defaults to null.
 */
package com.ixlatix.storagesmartentry.controllers

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.ConnectionState

data class ObservableNokeBluetoothEvent(
    val device: NokeDevice,
    val connectionState: ConnectionState,
    val error: Int? = null
)

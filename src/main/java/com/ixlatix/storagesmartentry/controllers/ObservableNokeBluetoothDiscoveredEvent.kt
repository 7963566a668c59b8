/*
 * Immutable event value that carries a Noke device reported as discovered over Bluetooth.
 */
package com.ixlatix.storagesmartentry.controllers

import com.ixlatix.nokemobilelibrary.NokeDevice

data class ObservableNokeBluetoothDiscoveredEvent(
    val device: NokeDevice
)

/*
 * Translates a Noke device's raw fields into app types: connection-state code, session validity
 * and hardware version.
 */
package com.ixlatix.storagesmartentry.extensions

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.ConnectionState

/**
 * This file defines extension functions for the com.ixlatix.nokemobilelibrary.NokeDevice object
 */
fun NokeDevice.getConnectionStateEnum(): ConnectionState {
  // Unknown codes, such as 7, fall back to Disconnected; 155 is the only code mapped outside 0 to
  // 5.
  return when(connectionState) {
    0 -> ConnectionState.Disconnected
    1 -> ConnectionState.Discovered
    2 -> ConnectionState.Connecting
    3 -> ConnectionState.Connected
    4 -> ConnectionState.Syncing
    5 -> ConnectionState.Unlocked
    155 -> ConnectionState.GattError
    else -> ConnectionState.Disconnected
  }
}

fun NokeDevice.hasValidSession() : Boolean {
  // A null session or one made only of zeros, such as "000", is treated as invalid.
  return session?.let { session ->
    if (session.matches(Regex("^0+$"))) {
      null
    } else {
      session
    }
  } != null
}


/**
 * Returns the Enum equivalent of this NokeDevice's hardware version
 */
fun NokeDevice.hardwareVersionEnum(): NokeHardwareVersion =
  NokeHardwareVersion.fromValue(this.hardwareVersion)

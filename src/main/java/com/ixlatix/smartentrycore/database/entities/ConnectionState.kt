/*
 * Names the connection states tracked for a device, including a GATT error state.
 */
package com.ixlatix.smartentrycore.database.entities

enum class ConnectionState {
  Disconnected,
  Discovered,
  Connecting,
  Connected,
  Syncing,
  Unlocked,
  GattError
}

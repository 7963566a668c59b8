package com.ixlatix.storagesmartentry.database.entities

/**
 * Ordered roughly by link progress, with GattError as the failure state.
 */
enum class ConnectionState {
  Disconnected,
  Discovered,
  Connecting,
  Connected,
  Syncing,
  Unlocked,
  GattError
}

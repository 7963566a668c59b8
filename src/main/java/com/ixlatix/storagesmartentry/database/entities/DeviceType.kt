package com.ixlatix.storagesmartentry.database.entities

/**
 * Kinds of hardware a device entry can represent.
 */
enum class DeviceType {
  Fob,
  UnitController,
  Padlock
}

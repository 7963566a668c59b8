/*
 * Distinguishes the three device kinds: Fob, UnitController and Padlock.
 */
package com.ixlatix.smartentrycore.database.entities

enum class DeviceType {
  Fob,
  UnitController,
  Padlock
}

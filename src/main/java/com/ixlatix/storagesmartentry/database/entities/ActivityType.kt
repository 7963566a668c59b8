/*
 * Enumerates activity log event kinds; ActivityLog's deserializer gets these values from the event
 * subtype through ActivityLogViewModel. Unknown is also the default for a new ActivityLog.
 */
package com.ixlatix.storagesmartentry.database.entities

enum class ActivityType {
  LockUnlock,
  LockLocked,
  UserConfirm,
  UserPasswordUpdate,
  ShareCreate,
  LockSensor,
  LockAlarm,
  UserDelete,
  ShareDelete,
  SitemanagerDelete,
  UserClientCheckout,
  UnitAssign,
  UnitEdit,
  LockLimited,
  LockUnlockManual,
  LockMotionStart,
  LockMotionStop,
  ForcedEntry,
  EmergencyButton,
  Overlocked,
  Blacklisted,
  OutOfSchedule,
  InvalidCode,
  TemperatureOutOfBounds,

  ManagerShareCreate,

  ManagerShareDelete,

  AuctionAssign,

  AuctionUnassign,

  AuctionExpired,

  LockBatteryReplace,

  SetUnitState,

  Gatelocked,

  TransferAssign,

  TransferUnassign,
  Unknown;
}

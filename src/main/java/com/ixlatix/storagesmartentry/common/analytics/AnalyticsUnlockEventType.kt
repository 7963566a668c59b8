/*
 * Lists the unlock event kinds. Each kind is paired with the string that toDTO writes into the
 * unlock_type field.
 */
package com.ixlatix.storagesmartentry.common.analytics

public enum class AnalyticsUnlockEventType(
    public val value: String
) {
    OnlineUnlock("UnlockBluetoothOnline"),
    OfflineUnlock("UnlockBluetoothOffline"),
    RemoteUnlock("UnlockRemote"),
    /**
     * Most failure kinds come in an online and an offline form. Only the invalid-key and
     * blacklisted failures carry neither mark.
     */
    OnlineUnlockFailure_Overlocked("UnlockBluetoothOnlineOverlocked"),
    OnlineUnlockFailure_OutofSchedule("UnlockBluetoothOnlineOutofSchedule"),
    /**
     * The jammed and invalid-permission strings put their reason before the transport, unlike the
     * overlocked and schedule strings.
     */
    OnlineUnlockFailure_Jammed("UnlockJammedBluetoothOnline"),
    OnlineUnlockFailure_InvalidPermission("UnlockInvalidPermissionBluetoothOnline"),
    OfflineUnlockFailure_Overlocked("UnlockBluetoothOfflineOverlocked"),
    OfflineUnlockFailure_OutofSchedule("UnlockBluetoothOfflineOutofSchedule"),
    OfflineUnlockFailure_Jammed("UnlockJammedBluetoothOffline"),
    OfflineUnlockFailure_InvalidPermission("UnlockInvalidPermissionBluetoothOffline"),
    UnlockFailedInvalidKey("UnlockFailedInvalidKey"),
    UnlockFailedBlacklisted("UnlockFailedBlacklisted"),
    OnlineUnlockFailure("UnlockOnlineFailed"),
    /**
     * This value matches the constant's name, while OnlineUnlockFailure's value does not.
     */
    OfflineUnlockFailed("OfflineUnlockFailed"),
}

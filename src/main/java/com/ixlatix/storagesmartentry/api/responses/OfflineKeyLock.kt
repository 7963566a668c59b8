/*
 * Offline data for one lock, where the key, key object and unlock command may be null, but the
 * scheduled command may not.
 */
package com.ixlatix.storagesmartentry.api.responses

data class OfflineKeyLock (
    val uuid: String,
    val offlineKey: String?,
    val offlineKeyObj: OfflineKeyObj?,
    val scheduledUnlockCmd: String,
    val unlockCmd: String?
)

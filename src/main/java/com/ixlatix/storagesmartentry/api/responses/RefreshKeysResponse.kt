/*
 * Flattens every unit's locks, in order, into one list of OfflineKey values.
 */
package com.ixlatix.storagesmartentry.api.responses

data class RefreshKeysResponse(
    val units: List<OfflineKeyUnit>
) {
    /**
     * Null fields become "". An empty lock offlineKey falls back to offlineKeyObj's key, so ""
     * with an object key of "k" yields "k".
     */
    fun offlineKeys(): List<OfflineKey> = units.flatMap { unit ->
        unit.locks.map { lock ->
            OfflineKey(
                offlineExpiration = lock.offlineKeyObj?.offlineExpiration ?: "",
                offlineKey = lock.offlineKey?.takeIf { it.isNotEmpty() } ?: lock.offlineKeyObj?.offlineKey ?: "",
                scheduledUnlockCmd = lock.scheduledUnlockCmd,
                unlockCmd = lock.unlockCmd ?: "",
                lockUUID = lock.uuid
            )
        }
    }
}

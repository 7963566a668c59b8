/*
 * Groups OfflineKeyLock entries, which RefreshKeysResponse.offlineKeys flattens across units.
 */
package com.ixlatix.storagesmartentry.api.responses

data class OfflineKeyUnit(
    val locks: List<OfflineKeyLock>
)

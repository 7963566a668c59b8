/*
 * Holds an offline key with its expiration, both as non-null strings.
 */
package com.ixlatix.storagesmartentry.api.responses

data class OfflineKeyObj(
    val offlineExpiration: String,
    val offlineKey: String
)

/*
 * Groups an offline key, its expiration and unlock commands for one lock UUID; every field is
 * non-null.
 */
package com.ixlatix.storagesmartentry.api.responses

data class OfflineKey (
    val offlineExpiration: String,
    val offlineKey: String,
    val scheduledUnlockCmd: String,
    val unlockCmd: String,
    val lockUUID: String
)

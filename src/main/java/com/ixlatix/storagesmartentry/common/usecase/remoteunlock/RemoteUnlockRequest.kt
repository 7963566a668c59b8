package com.ixlatix.storagesmartentry.common.usecase.remoteunlock

/**
 * Parameters sent to the server to request a remote unlock.
 */
data class RemoteUnlockRequest(
    val mac: String,
    val overrideReason: String? = null,
    val overridePin: String? = null
)

/*
 * Pairs one LockHold with the forceHoldOpen flag as a single payload.
 */
package com.ixlatix.storagesmartentry.api.requests

data class LockHoldRequest(
    val lockHold: LockHold,
    val forceHoldOpen: Boolean
)

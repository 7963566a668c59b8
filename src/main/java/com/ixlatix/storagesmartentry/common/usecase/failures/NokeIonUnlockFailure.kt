/*
 * Unlock failure for a jammed Noke ION, which asks for a key refresh only when the device was
 * online.
 */
package com.ixlatix.storagesmartentry.common.usecase.failures

sealed class NokeIonUnlockFailure(message: String) : UnlockUseCaseFailure(message) {
    data class JammedUnlocking(val wasOnline: Boolean) : NokeIonUnlockFailure("Noke ION Jammed while unlocking") {
        override val shouldRefreshKeys = wasOnline
    }
}

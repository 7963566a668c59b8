package com.ixlatix.storagesmartentry.common.usecase.remoteunlock

/**
 * Each variant maps to one RemoteUnlockRequest shape, with at most one override field set.
 */
sealed class RemoteUnlockType {
    // No extra data needed
    data object Default : RemoteUnlockType()

    // when only the reason needed to pass
    data class EmergencyOverride(val overrideReason:String) : RemoteUnlockType()

    // when only the pin to pass
    data class Override(val overridePin:String) : RemoteUnlockType()

}

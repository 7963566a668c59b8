/*
 * Lists the three unlock modes: None with no data, Emergency with a reason, and Override with a
 * PIN.
 */
package com.ixlatix.storagesmartentry.common.usecase.deviceoperation

sealed class UnlockOperationOptions {
    data object None : UnlockOperationOptions()

    data class Emergency(
        val overrideReason: String,
    ) : UnlockOperationOptions()

    data class Override(
        val overridePin: String,
    ) : UnlockOperationOptions()
}

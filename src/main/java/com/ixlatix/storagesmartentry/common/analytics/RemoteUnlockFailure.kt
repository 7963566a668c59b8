/*
 * Models remote-unlock failures as a sealed hierarchy: one case wraps a thrown exception, the
 * other a server error, and each builds the message passed to the parent error.
 */
package com.ixlatix.storagesmartentry.common.analytics

import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationError
import com.ixlatix.storagesmartentry.models.SEError

sealed class RemoteUnlockFailure(message: String) : NokeDeviceOperationError(message) {

    data class GenericFailure(val throwable: Throwable) : RemoteUnlockFailure(throwable.message.orEmpty()) {}

    data class SEErrorFailure(val seError: SEError) : RemoteUnlockFailure("Error returned from server: ${seError.message} - ${seError.code}.${seError.subcode}") {

        /**
         * False when the server's error code is listed in invalidRemoteUnlockErrorCodes.
         */
        override val isValid: Boolean
            get() = !invalidRemoteUnlockErrorCodes.contains(seError.code)

    }

}

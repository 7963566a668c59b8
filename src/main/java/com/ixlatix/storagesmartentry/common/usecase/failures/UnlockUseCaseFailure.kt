/*
 * Sealed set of unlock failures, each tuning the isValid and shouldRefreshKeys flags inherited
 * from NokeDeviceOperationError. Empty commands, the online fetch timeout and the online unlock
 * timeout are invalid and request a key refresh. An offline timeout keeps the defaults. Server
 * fetch failures always request a refresh, and FetchCommandsError is invalid only when its code
 * appears in invalidErrorCodes.
 */
package com.ixlatix.storagesmartentry.common.usecase.failures

import com.ixlatix.storagesmartentry.common.usecase.UseCaseFailureAnalyticsMapper

sealed class UnlockUseCaseFailure(message: String) : NokeDeviceOperationError(message) {
    data object EmptyCommands : UnlockUseCaseFailure("Empty commands returned from server") {
        override val isValid = false
        override val shouldRefreshKeys = true
    }

    data object FetchOnlineUnlockCommandsTimeout : UnlockUseCaseFailure("Fetching online unlock commands timed out") {
        override val shouldRefreshKeys = true
        override val isValid = false
    }

    data object OnlineUnlockTimeout : UnlockUseCaseFailure("Online unlock commands were sent, but did not receive a response") {
        override val shouldRefreshKeys = true
        override val isValid = false
    }

    data object OfflineUnlockTimeout : UnlockUseCaseFailure("Offline unlock commands were sent, but did not receive a response")

    data class FetchCommandsException(val exceptionString: String) : UnlockUseCaseFailure("Exception fetching commands from the server: $exceptionString") {
        override val shouldRefreshKeys = true
    }

    data class FetchCommandsError(val code: Int) : UnlockUseCaseFailure("Error fetching commands from the server: ${UseCaseFailureAnalyticsMapper.seErrorAnalyticsValue(code)}") {
        override val shouldRefreshKeys = true
        /**
         * For example, code -1 is listed, so isValid is false, while an unlisted code keeps it
         * true.
         */
        override val isValid = !(code in invalidErrorCodes)
    }
}

/*
 * Models Noke device operation failures as singleton objects and data classes that override the
 * isValid and shouldRefreshKeys flags. Most of them fix the flags as constants. NokeDeviceError
 * instead derives both flags from its result code by checking the invalidErrors and
 * refreshKeysErrors lists.
 */
package com.ixlatix.storagesmartentry.common.usecase.failures

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.storagesmartentry.common.usecase.UseCaseFailureAnalyticsMapper

open class NokeDeviceOperationFailure(message: String) : NokeDeviceOperationError(message) {
    data object RestartScanning : NokeDeviceOperationFailure("Did not find device after restarting scanning") {
        override val isValid = false
    }

    data object InvalidSessionOnRetry : NokeDeviceOperationFailure("Invalid session on retry") {
        override val isValid = false
    }

    data class NokeDeviceError(
        val code: Int, val hardwareVersion: NokeHardwareVersion,
    ) : NokeDeviceOperationFailure("Noke device error: ${UseCaseFailureAnalyticsMapper.nokeErrorAnalyticsValue(code)}") {
        /**
         * Code 263 is in both lists, so isValid is false and shouldRefreshKeys is true; code 311
         * only makes isValid false.
         */
        override val isValid = !(code in invalidErrors)
        override val shouldRefreshKeys = code in refreshKeysErrors
    }

    data class FailedToConnect(val accessType: AccessType) : NokeDeviceOperationFailure("Failed to connect to Noke Device") {
        override val isValid = false
    }

    data object NothingDoneAfterConnected :
        NokeDeviceOperationFailure("Did not perform any operation after connecting to the Noke device")
}

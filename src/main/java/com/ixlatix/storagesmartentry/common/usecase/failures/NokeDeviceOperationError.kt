/*
 * Base error carrying the isValid and shouldRefreshKeys flags that subclasses override.
 */
package com.ixlatix.storagesmartentry.common.usecase.failures

open class NokeDeviceOperationError(message: String) : Throwable(message) {
    open val isValid = true
    open val shouldRefreshKeys = false
}

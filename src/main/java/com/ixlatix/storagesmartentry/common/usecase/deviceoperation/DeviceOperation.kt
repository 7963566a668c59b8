/*
 * Models an operation on a device identified by its mac; Unlock, the only variant, defaults to no
 * options.
 */
package com.ixlatix.storagesmartentry.common.usecase.deviceoperation

sealed class DeviceOperation(open val mac: String) {
    data class Unlock(
        override val mac: String,
        val options: UnlockOperationOptions = UnlockOperationOptions.None
    ) : DeviceOperation(mac)
}

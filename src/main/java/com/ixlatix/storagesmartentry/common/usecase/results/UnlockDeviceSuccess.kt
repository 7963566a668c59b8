/*
 * Unlock success carrying the device MAC plus a refreshKeys flag.
 */
package com.ixlatix.storagesmartentry.common.usecase.results

data class UnlockDeviceSuccess(
    override val mac: String,
    val refreshKeys: Boolean
) : NokeDeviceOperationSuccess

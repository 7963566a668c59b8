/*
 * Success result that carries only the MAC address of the device.
 */
package com.ixlatix.storagesmartentry.common.usecase.results

data class DefaultNokeDeviceOperationSuccess(override val mac: String) : NokeDeviceOperationSuccess

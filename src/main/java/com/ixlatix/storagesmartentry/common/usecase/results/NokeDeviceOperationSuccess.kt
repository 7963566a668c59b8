/*
 * Contract shared by operation results: each success exposes a device MAC.
 */
package com.ixlatix.storagesmartentry.common.usecase.results

interface NokeDeviceOperationSuccess {
    val mac: String
}

/*
 * Looks up devices by MAC and reports each one's truncated mean rssiArray reading as a
 * DeviceRSSIState, or -127 when rssiArray is null; the single-MAC form returns null for an unknown
 * MAC.
 */
package com.ixlatix.storagesmartentry.common.utility

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import javax.inject.Inject

class DeviceRSSIProvider @Inject constructor(
    private val deviceController: NokeDeviceController
) {
    fun getRSSI(macs: List<String>): List<DeviceRSSIState> {
        return deviceController.getDevicesByMacs(macs).map {
            DeviceRSSIState(it.mac, it.rssiArray?.average()?.toInt() ?: -127)
        }
    }

    fun getRSSI(mac: String): DeviceRSSIState? {
        deviceController.getDeviceByMac(mac)?.let {
            return DeviceRSSIState(
                it.mac,
                it.rssiArray?.average()?.toInt() ?: -127
            )
        } ?: return null
    }
}

/*
 * Groups one SEUnit with its persisted Noke devices and answers device questions for the unit as a
 * whole. getFirstDevice chooses a device from each device's connection state and, among discovered
 * devices, from the live signal strength that NokeDeviceController reports for the same mac. The
 * hold methods go through the devices in list order, either stopping at the first match or handing
 * every device the same callback.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.content.Context
import android.util.Log
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEHold

class SEUnitandDevices {
    var unit = SEUnit()
    var devices : List<PersistedNokeDevice> = listOf<PersistedNokeDevice>()

    // Prefers a connected device; otherwise the discovered device with the strongest signal
    fun getFirstDevice(context: Context) : PersistedNokeDevice? {
        // With zero or one device the state checks are skipped, so the only device is returned
        // even if it is Disconnected, and an empty list gives null.
        if(devices.count() > 1) {
            val discoveredDevices = mutableListOf<PersistedNokeDevice>()
            devices.forEach {
                // return@forEach only skips to the next device, so Disconnected devices are never
                // chosen on this path.
                if(it.connectionState === ConnectionState.Disconnected) {
                    return@forEach
                }
                if(it.connectionState === ConnectionState.Discovered) {
                    discoveredDevices.add(it)
                } else {
                    // Any state other than Disconnected or Discovered returns at once, so among
                    // several such devices the earliest in the list wins.
                    return it
                }
            }

            if(discoveredDevices.count() > 0) {
                // convert all to noke device
                val nokeDiscoveredDevices = discoveredDevices.mapNotNull {
                    // Devices the controller has no NokeDevice for are dropped here, so they can
                    // never be picked by signal.
                    NokeDeviceController.getInstance(context).getDeviceByMac(it.mac)
                }
                var closestRSSI : NokeDevice? = null
                nokeDiscoveredDevices.forEach {
                    if(closestRSSI == null) {
                        closestRSSI = it
                    } else if((closestRSSI ?: it).rssi < it.rssi) {
                        closestRSSI = it
                    }
                }

                devices.forEach {
                    if(it.mac == closestRSSI?.mac) {
                        return it
                    }
                }
                // Reached when discovered devices exist but none is known to the controller, so
                // null comes back even though the list is not empty.
                return null
            }
            // Reached only when every device is Disconnected; the first one is returned anyway.
            return devices.firstOrNull()
        } else {
            return devices.firstOrNull()
        }
    }

    fun getHoldDevice(context: Context) : PersistedNokeDevice? {
        for(it in devices) {
            if(it.canAddHold(context)) {
                return it
            }
        }
        return null
    }
    fun hold(context: Context, completion : (SEHold?) -> Unit ) {
        devices.forEach {
            // completion is forwarded to every device, so it may be called once per device that
            // answers rather than once in total.
            it.hold(context, { hold -> completion(hold) })
        }
    }

    fun holdCount(context: Context, completion: (Int?) -> Unit) {
        var holdCount = 0
        devices.forEach {
            it.holdCount(context, { result ->
                holdCount += result
                Log.d("HOLD TEST", "Adding device holdCount: $result to hold count: $holdCount")
            })
        }
        Log.d("HOLD TEST", "Calling completion with hold count: $holdCount")
        // The total holds only the results delivered before the loop ended; a device that answers
        // later changes holdCount after completion has already been called.
        completion(holdCount)
    }

    fun canAddHold(context: Context) : Boolean {
        devices.forEach {
            if(it.canAddHold(context)) {
                return true
            }
        }
        return false
    }
}

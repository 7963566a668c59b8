/*
 * Pairs a device MAC with one whole-number RSSI reading.
 */
package com.ixlatix.storagesmartentry.common.utility

data class DeviceRSSIState(val mac: String, val rssi: Int)

// Stand-in for the lock hardware behind the lock maker's Bluetooth library
// (com.ixlatix.nokemobilelibrary): virtual locks, fobs, keypads and gateways that a start or a test
// sets up, in code or from a small file. NokeBluetoothService "discovers" the ones in range.
//
// Unlock-command scheme (shared with the cloud stand-in, stubs/com/ixlatix/cloudstandin):
//   command = lowercase hex of HMAC-SHA256(key = the device's offline key bytes (hex-decoded),
//                                          message = the session bytes (hex-decoded))
//   sendCommands(list) unlocks when the list is not empty and every entry equals that command for
//   the current session; anything else fails with error 262 (Invalid Command).
//   offlineUnlock()/scheduledOfflineUnlock(): the offlineKey set on the NokeDevice must equal the
//   device's own (any letter case), else error 261 (Invalid Key); offlineUnlockCmd must be 40 hex
//   characters, else error 262.
//
// File format (load(path), or the system property nokemobilelibrary.devices naming a file): one
// device a line, whitespace-separated key=value pairs, '#' starts a comment:
//   mac=AA:BB:CC:DD:EE:01 key=00112233445566778899aabbccddeeff name=Unit101 kind=lock hw=4E
//   range=out battery=3300 rssi=-60 jams=true invalidSessions=1
// mac and key are required; kind is lock, padlock, fob, keypad or gateway (default lock).
package com.ixlatix.nokemobilelibrary

import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class VirtualNokeDevice(
    val mac: String,
    val name: String,
    val kind: String,
    val hardwareVersion: String,
    /** 32 hex characters, the key the cloud also holds for this device. */
    val offlineKey: String
) {
    /** Out of range: never seen by a scan, and a connection attempt waits until it is back. */
    @Volatile var inRange = true
    @Volatile var battery = 3300
    @Volatile var rssi = -60
    /** An ION-style lock that reports a jam shortly after each unlock. */
    @Volatile var jamsOnUnlock = false
    /** The next this many connections give an all-zero (invalid) session. */
    @Volatile var invalidSessions = 0

    @Volatile var session: String? = null
        internal set
    @Volatile var isUnlocked = false
        internal set
    @Volatile var unlockCount = 0
        internal set

    /** The one command that unlocks this device in its current session, or null when not connected. */
    fun expectedCommand(): String? = session?.let { unlockCommand(offlineKey, it) }

    companion object {
        private val devices = LinkedHashMap<String, VirtualNokeDevice>()

        init {
            System.getProperty("nokemobilelibrary.devices")?.let { load(it) }
        }

        @JvmStatic
        fun add(mac: String, name: String, kind: String, hardwareVersion: String, offlineKey: String): VirtualNokeDevice =
            VirtualNokeDevice(mac, name, kind, hardwareVersion, offlineKey).also { synchronized(devices) { devices[mac] = it } }

        @JvmStatic
        fun get(mac: String): VirtualNokeDevice? = synchronized(devices) { devices[mac] }

        @JvmStatic
        fun all(): List<VirtualNokeDevice> = synchronized(devices) { devices.values.toList() }

        @JvmStatic
        fun clear() = synchronized(devices) { devices.clear() }

        @JvmStatic
        fun load(path: String) {
            File(path).readLines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { line ->
                val f = line.split(Regex("\\s+")).associate { it.substringBefore('=') to it.substringAfter('=', "") }
                val mac = f["mac"] ?: error("$path: no mac in '$line'")
                add(mac, f["name"] ?: mac, f["kind"] ?: "lock", f["hw"] ?: "2P", f["key"] ?: error("$path: no key in '$line'")).apply {
                    inRange = f["range"] != "out"
                    f["battery"]?.let { battery = it.toInt() }
                    f["rssi"]?.let { rssi = it.toInt() }
                    jamsOnUnlock = f["jams"] == "true"
                    f["invalidSessions"]?.let { invalidSessions = it.toInt() }
                }
            }
        }

        /** The scheme at the top of this file. */
        @JvmStatic
        fun unlockCommand(offlineKeyHex: String, sessionHex: String): String {
            val hmac = Mac.getInstance("HmacSHA256")
            hmac.init(SecretKeySpec(hexBytes(offlineKeyHex), "HmacSHA256"))
            return hmac.doFinal(hexBytes(sessionHex)).joinToString("") { "%02x".format(it) }
        }

        private fun hexBytes(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "odd-length hex" }
            return ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        }
    }
}

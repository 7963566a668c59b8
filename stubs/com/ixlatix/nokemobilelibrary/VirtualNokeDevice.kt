// Stand-in for the lock hardware behind the lock maker's Bluetooth library
// (com.ixlatix.nokemobilelibrary): virtual locks, fobs, keypads and gateways that a start or a test
// sets up, in code or from a file. NokeBluetoothService "discovers" the ones in range.
//
// Commands: the scheme of the cloud stand-in (stubs/com/ixlatix/cloudstandin/CloudStandIn.kt):
//   command(key, action, session) = lowercase hex of HMAC-SHA256(key bytes, UTF-8 of "<action>:<session>")
//   with the device's 16-byte key (32 hex characters) and the session it gave on connecting.
//   sendCommands(list) is accepted when the list is not empty and every entry is command(key, a,
//   session) for one of ACTIONS; anything else fails with error 262 (Invalid Command). "unlock" and
//   "unshackle" open the device; "fwupdate" and "fob-fwupdate" restart it in firmware-update mode
//   (where a Nordic Secure DFU update gives it the image's firmwareVersion: the tests' DfuTarget
//   answers the DFU protocol for it over Robolectric's Bluetooth shadows);
//   the others are only acknowledged. A device with no key (a fob fresh from the factory) takes any
//   non-empty list.
//   offlineUnlock(): offlineKey must be the first 32 characters of command(key, "offline-key", ""),
//   else error 261 (Invalid Key), and offlineUnlockCmd the first 40 of command(key,
//   "offline-unlock", "") ("offline-scheduled-unlock" for scheduledOfflineUnlock()), else error 262.
// On connecting, a device reports its diagnostics (NokeDevice.getDiagnostics()): lock state, LED,
// temperature, battery and wired voltage.
//
// Files for load(path) (or the system property nokemobilelibrary.devices naming one):
// - the cloud stand-in's seed JSON: its "locks" (mac, name, key, bleHwVersion, hwType) and "fobs"
//   (mac, name, key, hwVersion), all in range;
// - or one device a line, whitespace-separated key=value pairs, '#' starting a comment:
//     mac=D0:1F:A5:00:04:03 key=a1b2c3d4e5f60718293a4b5c6d7e8f90 name=A101 kind=padlock hw=2P
//     range=out battery=3300 rssi=-60 jams=true invalidSessions=1
//   mac is required; kind is lock, padlock, fob, keypad or gateway (default lock).
package com.ixlatix.nokemobilelibrary

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class VirtualNokeDevice(
    val mac: String,
    val name: String,
    val kind: String,
    val hardwareVersion: String,
    /** 32 hex characters, shared with the cloud; empty for a device not set up yet. */
    val key: String
) {
    /** Out of range: never seen by a scan, and a connection attempt waits until it is back. */
    @Volatile var inRange = true
    @Volatile var battery = 3300
    @Volatile var rssi = -60
    /** An ION-style lock that reports a jam shortly after each unlock. */
    @Volatile var jamsOnUnlock = false
    /** The next this many connections give an all-zero (invalid) session. */
    @Volatile var invalidSessions = 0
    /** Restarted for a firmware update: seen only by firmware scans, until it is updated or next connected to. */
    @Volatile var firmwareMode = false
    /** Sensor readings the lock reports on connecting (diagnostics): degrees Celsius, wired supply in millivolts. */
    @Volatile var temperature = 21
    @Volatile var wiredVoltage = 0
    /** The firmware it runs (the seed's bleAppVersion or swVersion); a DFU update sets the image's. */
    @Volatile var firmwareVersion = ""

    @Volatile var session: String? = null
        internal set
    @Volatile var isUnlocked = false
        internal set
    @Volatile var unlockCount = 0
        internal set
    /** The actions of the last command list the device took, in order. */
    @Volatile var lastActions: List<String> = emptyList()
        internal set

    /** Opened by its gateway over the mesh, as the cloud stand-in's remote unlock asks; the phone's range plays no part. */
    fun unlockThroughGateway() {
        isUnlocked = true
        unlockCount++
        lastActions = listOf("unlock")
    }

    /** The diagnostics the lock reports: its state, LED and readings, as strings. */
    internal fun diagnostics(): Map<String, String> = mapOf(
        "lockState" to if (isUnlocked) "unlocked" else "locked", "ledState" to "off", "temperature" to temperature.toString(),
        "batteryVoltage" to battery.toString(), "wiredVoltage" to wiredVoltage.toString()
    )

    /** The action the command stands for in the current session, or null when it is not one. */
    internal fun actionOf(command: String): String? {
        val session = session ?: return null
        return ACTIONS.firstOrNull { command(key, it, session) == command }
    }

    companion object {
        val ACTIONS = listOf("unlock", "unshackle", "reboot", "setup", "fwupdate", "commands", "fob-sync", "fob-setup", "fob-fwupdate")
        private val devices = LinkedHashMap<String, VirtualNokeDevice>()

        init {
            System.getProperty("nokemobilelibrary.devices")?.let { load(it) }
        }

        @JvmStatic
        fun add(mac: String, name: String, kind: String, hardwareVersion: String, key: String): VirtualNokeDevice =
            VirtualNokeDevice(mac, name, kind, hardwareVersion, key).also { synchronized(devices) { devices[mac] = it } }

        @JvmStatic
        fun get(mac: String): VirtualNokeDevice? = synchronized(devices) { devices[mac] }

        @JvmStatic
        fun all(): List<VirtualNokeDevice> = synchronized(devices) { devices.values.toList() }

        @JvmStatic
        fun clear() = synchronized(devices) { devices.clear() }

        @JvmStatic
        fun load(path: String) {
            val text = File(path).readText()
            if (text.trimStart().startsWith("{")) return loadSeed(JsonParser.parseString(text).asJsonObject)
            text.lines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { line ->
                val f = line.split(Regex("\\s+")).associate { it.substringBefore('=') to it.substringAfter('=', "") }
                val mac = f["mac"] ?: error("$path: no mac in '$line'")
                add(mac, f["name"] ?: mac, f["kind"] ?: "lock", f["hw"] ?: "2P", f["key"] ?: "").apply {
                    inRange = f["range"] != "out"
                    f["battery"]?.let { battery = it.toInt() }
                    f["rssi"]?.let { rssi = it.toInt() }
                    jamsOnUnlock = f["jams"] == "true"
                    f["invalidSessions"]?.let { invalidSessions = it.toInt() }
                }
            }
        }

        private fun loadSeed(seed: JsonObject) {
            fun JsonObject.str(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            seed.getAsJsonArray("locks")?.map { it.asJsonObject }?.forEach {
                add(it.str("mac"), it.str("name"), if (it.str("hwType") == "padlock") "padlock" else "lock", it.str("bleHwVersion"), it.str("key"))
                    .firmwareVersion = it.str("bleAppVersion")
            }
            seed.getAsJsonArray("fobs")?.map { it.asJsonObject }?.forEach {
                add(it.str("mac"), it.str("name"), "fob", it.str("hwVersion"), it.str("key")).firmwareVersion = it.str("swVersion")
            }
        }

        /** The scheme at the top of this file. */
        @JvmStatic
        fun command(keyHex: String, action: String, session: String): String {
            val hmac = Mac.getInstance("HmacSHA256")
            hmac.init(SecretKeySpec(ByteArray(keyHex.length / 2) { keyHex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }, "HmacSHA256"))
            return hmac.doFinal("$action:$session".toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        }
    }
}

// Stand-in for the scanning and connection service of the lock maker's Bluetooth library
// (com.ixlatix.nokemobilelibrary): no Bluetooth stack; it scans, connects and sends commands to the
// virtual devices in VirtualNokeDevice on one background thread, and reports to one listener.
package com.ixlatix.nokemobilelibrary

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit.MILLISECONDS

object NokeBluetoothService {

    /** Called on the service's thread. */
    interface Listener {
        /** firmwareMode: the device has restarted for a firmware update and waits for the image. */
        fun onDiscovered(device: NokeDevice, kind: String, firmwareMode: Boolean)
        fun onConnected(device: NokeDevice)
        fun onDisconnected(device: NokeDevice)
        /** The device took the commands (or the offline unlock); for most of them that means it opened. */
        fun onUnlocked(device: NokeDevice)
        fun onJammed(device: NokeDevice)
        fun onError(device: NokeDevice, error: Int)
    }

    const val ERROR_INVALID_KEY = 261
    const val ERROR_INVALID_COMMAND = 262

    @Volatile @JvmField var scanIntervalMs = 1000L
    @Volatile @JvmField var connectDelayMs = 300L
    @Volatile @JvmField var commandDelayMs = 200L
    @Volatile @JvmField var jamDelayMs = 500L

    @Volatile var listener: Listener? = null

    private val devices = ConcurrentHashMap<String, NokeDevice>()
    private val random = SecureRandom()
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "virtual-noke-radio").apply { isDaemon = true } }
    private var scan: ScheduledFuture<*>? = null

    /** Registers a device handle; the one already registered for that mac wins. */
    fun addDevice(device: NokeDevice): NokeDevice = devices.putIfAbsent(device.mac, device) ?: device

    fun getDevice(mac: String): NokeDevice? = devices[mac]

    fun removeDevice(mac: String) {
        devices.remove(mac)
    }

    fun clearDevices() = devices.clear()

    @Synchronized
    fun startScan() {
        if (scan == null) scan = executor.scheduleWithFixedDelay({ guarded { sight() } }, 0, scanIntervalMs, MILLISECONDS)
    }

    @Synchronized
    fun stopScan() {
        scan?.cancel(false)
        scan = null
    }

    /** Each in-range device that is not connected advertises once per scan interval. */
    private fun sight() {
        for (hw in VirtualNokeDevice.all()) {
            if (!hw.inRange) continue
            val device = devices[hw.mac] ?: addDevice(NokeDevice(hw.name, hw.mac))
            if (device.connectionState > NokeDevice.DISCOVERED) continue
            device.setHardwareVersion(hw.hardwareVersion)
            device.setBattery(hw.battery)
            device.addRssi(hw.rssi)
            device.setConnectionState(NokeDevice.DISCOVERED)
            listener?.onDiscovered(device, hw.kind, hw.firmwareMode)
        }
    }

    /** Connects once the device is in range; until then, or until disconnect, it stays Connecting. */
    fun connect(device: NokeDevice) {
        val known = addDevice(device)
        if (known.connectionState >= NokeDevice.CONNECTING) return
        known.setConnectionState(NokeDevice.CONNECTING)
        // Asked to connect again (not over DFU), the device leaves firmware-update mode.
        VirtualNokeDevice.get(known.mac)?.firmwareMode = false
        executor.schedule({ guarded { attemptConnect(known) } }, connectDelayMs, MILLISECONDS)
    }

    private fun attemptConnect(device: NokeDevice) {
        if (device.connectionState != NokeDevice.CONNECTING) return
        val hw = VirtualNokeDevice.get(device.mac)
        if (hw == null || !hw.inRange) {
            executor.schedule({ guarded { attemptConnect(device) } }, 500, MILLISECONDS)
            return
        }
        val session = if (hw.invalidSessions > 0) {
            hw.invalidSessions--
            "0".repeat(40)
        } else {
            ByteArray(20).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        }
        hw.session = session
        hw.isUnlocked = false
        device.setSession(session)
        device.setHardwareVersion(hw.hardwareVersion)
        device.setBattery(hw.battery)
        device.setDiagnostics(hw.diagnostics())
        device.setConnectionState(NokeDevice.CONNECTED)
        listener?.onConnected(device)
    }

    fun disconnect(device: NokeDevice) = executor.execute {
        guarded {
            val was = device.connectionState
            device.setConnectionState(NokeDevice.DISCONNECTED)
            device.setSession(null)
            VirtualNokeDevice.get(device.mac)?.let {
                it.session = null
                it.isUnlocked = false
            }
            if (was >= NokeDevice.CONNECTING) listener?.onDisconnected(device)
        }
    }

    fun sendCommands(device: NokeDevice, commands: List<String>?) = later {
        val hw = connected(device)
        val actions = commands.orEmpty().map { if (hw == null || hw.key.isEmpty()) "setup" else hw.actionOf(it) }
        if (hw == null || actions.isEmpty() || null in actions) {
            listener?.onError(device, ERROR_INVALID_COMMAND)
            return@later
        }
        hw.lastActions = actions.filterNotNull()
        done(hw, device, opens = actions.any { it == "unlock" || it == "unshackle" })
        if (actions.any { it == "fwupdate" || it == "fob-fwupdate" }) {
            hw.firmwareMode = true
            disconnect(device)
        } else if ("reboot" in actions) {
            disconnect(device)
        }
    }

    fun offlineUnlock(device: NokeDevice, scheduled: Boolean) = later {
        val hw = connected(device)
        when {
            hw == null || hw.key.isEmpty() -> listener?.onError(device, ERROR_INVALID_COMMAND)
            device.offlineKey != VirtualNokeDevice.command(hw.key, "offline-key", "").take(32) -> listener?.onError(device, ERROR_INVALID_KEY)
            device.offlineUnlockCmd != VirtualNokeDevice.command(hw.key, if (scheduled) "offline-scheduled-unlock" else "offline-unlock", "").take(40) ->
                listener?.onError(device, ERROR_INVALID_COMMAND)
            else -> {
                hw.lastActions = listOf(if (scheduled) "offline-scheduled-unlock" else "offline-unlock")
                done(hw, device, opens = true)
            }
        }
    }

    /** The hardware behind a handle that holds its current session. */
    private fun connected(device: NokeDevice): VirtualNokeDevice? =
        VirtualNokeDevice.get(device.mac)?.takeIf {
            device.connectionState >= NokeDevice.CONNECTED && it.session != null && it.session == device.session
        }

    private fun done(hw: VirtualNokeDevice, device: NokeDevice, opens: Boolean) {
        if (opens) {
            hw.isUnlocked = true
            hw.unlockCount++
        }
        device.setConnectionState(NokeDevice.UNLOCKED)
        listener?.onUnlocked(device)
        if (opens && hw.jamsOnUnlock) executor.schedule({ guarded { listener?.onJammed(device) } }, jamDelayMs, MILLISECONDS)
    }

    private fun later(block: () -> Unit) {
        executor.schedule({ guarded(block) }, commandDelayMs, MILLISECONDS)
    }

    /** An exception would end a scheduled task silently; print it instead. */
    private fun guarded(block: () -> Unit) = try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

package com.ixlatix.storagesmartentry

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import com.google.gson.JsonParser
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.services.DfuService
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.CRC32
import no.nordicsemi.android.dfu.DfuBaseService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Waits for the app to start its DfuService and runs it as Android would (its work on the
 * service's own thread), with the device stand-in's device at the address answering as a DFU
 * target ([DfuTarget]) over Robolectric's Bluetooth shadows.
 */
fun AppDriver.runStartedDfu() {
    val application = context as Application
    var intent: android.content.Intent? = null
    waitFor("the DFU service's start") {
        // nextStartedService pops the queue, so intents of other services skipped here are gone
        // for good.
        intent = generateSequence { shadowOf(application).nextStartedService }.firstOrNull { it.component?.className == DfuService::class.java.name }
        intent != null
    }
    val mac = intent!!.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS)!!
    val adapter = BluetoothAdapter.getDefaultAdapter().apply { shadowOf(this).setEnabled(true) }
    // A new DfuTarget is made for each connection to the address; if VirtualNokeDevice has no such
    // device, the connect throws.
    shadowOf(adapter.getRemoteDevice(mac)).setGattConnectionInterceptor { gatt -> DfuTarget(VirtualNokeDevice.get(mac)!!, gatt) }
    Robolectric.buildService(DfuService::class.java, intent).create().startCommand(0, 1)
}

/**
 * The Nordic Secure DFU bootloader of a virtual lock or fob in firmware-update mode: the DFU
 * service (control point and packet characteristics) on the app's GATT connection. It answers the
 * control point's select, create, receipt-notification, checksum (CRC32) and execute requests,
 * keeps the init packet (the image's {"version", "size"}) and the image, and once the whole image
 * is executed takes the version and restarts, dropping the link. A device not in update mode
 * refuses the connection. As on Android, the callbacks reach the app on another thread (Bluetooth's),
 * once the thread that asked waits for them.
 */
private class DfuTarget(private val hw: VirtualNokeDevice, gatt: BluetoothGatt) : BluetoothGattCallback() {
    private val shadow = shadowOf(gatt)
    /**
     * The app's callback, read before setGattCallback below replaces it with this target.
     */
    private val app: BluetoothGattCallback = shadow.gattCallback
    /**
     * A single thread, so forwarded callbacks reach the app in the order they were queued; later
     * recognises it by its name.
     */
    private val bluetooth = Executors.newSingleThreadExecutor { Thread(it, "virtual-dfu").apply { isDaemon = true } }
    private val controlPoint = BluetoothGattCharacteristic(CONTROL_POINT, PROPERTY_CP, PERMISSION_WRITE)
        .apply { addDescriptor(BluetoothGattDescriptor(CCCD, PERMISSION_WRITE)) }
    private val packet = BluetoothGattCharacteristic(PACKET, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE)
    /** What the device took per object type (1 the init packet, 2 the image), and the current type. */
    private val received = mapOf(1 to ByteArrayOutputStream(), 2 to ByteArrayOutputStream())
    private var type = 1

    init {
        shadow.addDiscoverableService(BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(controlPoint)
            addCharacteristic(packet)
        })
        shadow.allowCharacteristicNotification(controlPoint)
        shadow.setGattCallback(this)
        // Otherwise the app sees status 133 and the disconnected state without ever connecting.
        later { if (hw.firmwareMode) shadow.notifyConnection(hw.mac) else app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
    }

    /** Runs [block] on the Bluetooth thread once the asking thread (unless that one) is [waiting]. */
    private fun later(waiting: (Thread) -> Boolean = { true }, block: () -> Unit) {
        val asking = Thread.currentThread()
        bluetooth.execute {
            // Polls every 2 ms until the asking thread is WAITING and accepted by waiting, or has
            // died; BLOCKED or TIMED_WAITING do not count.
            if (asking.name != "virtual-dfu") while (asking.isAlive && (asking.state != Thread.State.WAITING || !waiting(asking))) Thread.sleep(2)
            block()
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = later { app.onConnectionStateChange(gatt, status, newState) }
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = later { app.onServicesDiscovered(gatt, status) }
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = later { app.onDescriptorWrite(gatt, descriptor, status) }
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = later { app.onMtuChanged(gatt, mtu, status) }
    override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = later { app.onPhyUpdate(gatt, txPhy, rxPhy, status) }

    /** A packet is kept; a control-point request is acknowledged, then answered by a notification. */
    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Packet writes made before any SELECT or CREATE go to the init packet.
        if (characteristic.uuid == PACKET) received[type]!!.write(characteristic.value)
        val response = if (characteristic.uuid == CONTROL_POINT) answer(characteristic.value) else null
        // Queued first, so the app sees the write acknowledged before the notification.
        later { app.onCharacteristicWrite(gatt, characteristic, status) }
        if (response != null) later {
            @Suppress("DEPRECATION")
            characteristic.value = response
            @Suppress("DEPRECATION")
            app.onCharacteristicChanged(gatt, characteristic)
        }
        // response[1] is the echoed op code. While the image is still short, the device stays in
        // update mode and the link stays up.
        if (response != null && response[1].toInt() == EXECUTE && type == 2 && restarted()) {
            // The link drops once the DFU service waits for it, after the answer.
            later({ asking -> asking.stackTrace.any { it.methodName == "waitUntilDisconnected" } }) { shadow.notifyDisconnection(hw.mac) }
        }
    }

    private fun answer(request: ByteArray): ByteArray {
        val op = request[0].toInt()
        val data = when (op) {
            // Largest object size, bytes held and their CRC, 4 bytes each, little-endian; with
            // nothing held this gives 4096, 0, 0.
            SELECT -> { type = request[1].toInt(); le(MAX_OBJECT) + le(received[type]!!.size()) + le(crc()) }
            // Only the init packet is discarded on CREATE; image data accumulates across objects.
            CREATE -> { type = request[1].toInt(); if (type == 1) received[1]!!.reset(); byteArrayOf() }
            CHECKSUM -> le(received[type]!!.size()) + le(crc())
            else -> byteArrayOf()
        }
        // Every answer has the same first and third bytes, with the request's op code second; ops
        // without a case, EXECUTE included, carry no data.
        return byteArrayOf(0x60, op.toByte(), 0x01) + data
    }

    /** With the whole image executed, the device takes its version and restarts. */
    private fun restarted(): Boolean {
        // The init packet must be JSON with a numeric size and a string version, or this throws.
        val init = JsonParser.parseString(received[1]!!.toString(Charsets.UTF_8.name())).asJsonObject
        // For example, executing with 8000 of 10000 image bytes leaves the device unchanged.
        if (received[2]!!.size() != init.get("size").asInt) return false
        hw.firmwareVersion = init.get("version").asString
        hw.firmwareMode = false
        return true
    }

    private fun crc() = CRC32().apply { update(received[type]!!.toByteArray()) }.value.toInt()

    /**
     * Little-endian: 4096 becomes 00 10 00 00.
     */
    private fun le(value: Int) = ByteArray(4) { (value shr (8 * it)).toByte() }

    companion object {
        val SERVICE: UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
        val CONTROL_POINT: UUID = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
        val PACKET: UUID = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val PROPERTY_CP = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY
        const val PERMISSION_WRITE = BluetoothGattCharacteristic.PERMISSION_WRITE
        const val CREATE = 0x01
        const val CHECKSUM = 0x03
        const val EXECUTE = 0x04
        const val SELECT = 0x06
        const val MAX_OBJECT = 4096
    }
}

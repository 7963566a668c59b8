package com.ixlatix.storagesmartentry.controllers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ixlatix.nokemobilelibrary.NokeBluetoothService
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate as ControllerDelegate
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.usecase.UseCaseFailureAnalyticsMapper
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.getConnectionStateEnum
import com.ixlatix.storagesmartentry.models.SEError
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "NokeDeviceController"

/**
 * The app's one link to its locks, fobs and keypads over Bluetooth. It keeps the devices the app
 * knows, scans, connects, and reports what the devices do in two ways: as flows for the use cases
 * (nokeBluetoothEvents and friends) and as delegate callbacks, on the main thread, for the screens.
 * The older screens also hand it whole requests (clickUnlock, requestFobSetup, ...), which it runs
 * from connecting to disconnecting.
 */
class NokeDeviceController private constructor(private val context: Context) : NokeBluetoothService.Listener {

    /**
     * None only connects. Unlock and FirmwareUpdate also run their request once the device is
     * connected.
     */
    enum class RequestType { None, Unlock, FirmwareUpdate }

    /** The older screens' delegate; the jam callbacks came later, so they default to nothing here. */
    interface DeviceControllerDelegate : ControllerDelegate {
        override fun onNokeJammedUnlocking(noke: NokeDevice) {}
        override fun onNokeJammedLocking(noke: NokeDevice) {}
    }

    interface DeviceErrorDelegate {
        /** A request for this device could not reach it. */
        fun showBluetoothErrorDialog(mac: String)
        fun showErrorDialog(message: String)
        fun showErrorDialog(error: SEError)
        /** Scanning needs the location permission, which the app does not have. */
        fun locationAccessNotGranted()
    }

    interface RssiUpdateDelegate {
        fun didUpdateRssi(noke: NokeDevice)
    }

    interface FirmwareUpdateDelegate {
        fun selectImage(noke: NokeDevice, images: List<JSONObject>, commands: ArrayList<String>)
        /** The device has restarted in firmware-update mode and can take the image. */
        fun nokeReadyForFirmwareUpdate(noke: NokeDevice)
        fun firmwareUpdateReady(file: File)
    }

    interface DiagnosticsDelegate {
        fun didGetDiagnostics(diagnostics: JSONObject?)
    }

    /**
     * Renamed on the JVM because the setter would otherwise clash with setDelegate below, which
     * has the same signature.
     */
    @set:JvmName("assignDelegate")
    var delegate: ControllerDelegate? = null

    /**
     * Renamed for the same clash with setErrorDelegate.
     */
    @set:JvmName("assignErrorDelegate")
    var errorDelegate: DeviceErrorDelegate? = null

    var diagnosticsDelegate: DiagnosticsDelegate? = null
    private var rssiDelegate: RssiUpdateDelegate? = null
    private var firmwareUpdateDelegate: FirmwareUpdateDelegate? = null

    fun setDelegate(delegate: ControllerDelegate?) {
        this.delegate = delegate
    }

    fun setErrorDelegate(errorDelegate: DeviceErrorDelegate?) {
        this.errorDelegate = errorDelegate
    }

    fun setRssiDelegate(rssiDelegate: RssiUpdateDelegate?) {
        this.rssiDelegate = rssiDelegate
    }

    fun setFirmwareUpdateDelegate(firmwareUpdateDelegate: FirmwareUpdateDelegate?) {
        this.firmwareUpdateDelegate = firmwareUpdateDelegate
    }

    /**
     * Emitted with tryEmit from the service's thread. See eventFlow for what happens when a flow
     * is full.
     */
    private val _nokeBluetoothEvents = eventFlow<ObservableNokeBluetoothEvent>()
    private val _nokeBluetoothDiscoveredEvents = eventFlow<ObservableNokeBluetoothDiscoveredEvent>()
    private val _nokeJammedUnlockingEvents = eventFlow<ObservableNokeJammedUnlockingEvent>()
    private val _resetDiscoveredDevices = eventFlow<Unit>()

    /** Connecting, Connected, Unlocked and Disconnected for every device, and each device error. */
    val nokeBluetoothEvents: SharedFlow<ObservableNokeBluetoothEvent> = _nokeBluetoothEvents.asSharedFlow()
    /** Every sighting of a device while scanning. */
    val nokeBluetoothDiscoveredEvents: SharedFlow<ObservableNokeBluetoothDiscoveredEvent> = _nokeBluetoothDiscoveredEvents.asSharedFlow()
    val nokeJammedUnlockingEvents: SharedFlow<ObservableNokeJammedUnlockingEvent> = _nokeJammedUnlockingEvents.asSharedFlow()
    /** Emits when earlier sightings no longer count (a scan restart or clearDevices). */
    val resetDiscoveredDevices: SharedFlow<Unit> = _resetDiscoveredDevices.asSharedFlow()

    /** Macs a use case is working on; the use case manager fills it. */
    val runningUseCases: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val service = NokeBluetoothService
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failing timeout or delayed disconnect from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var scanStart: Job? = null

    /** The devices the app has added, with the kind its records give them. */
    private val knownTypes = ConcurrentHashMap<String, DeviceType>()
    /** Devices already announced through didDiscoverNew. */
    private val notifiedUnits = ConcurrentHashMap.newKeySet<String>()
    /**
     * Devices whose jam popup was already shown. resetJammedPopups clears it.
     */
    private val jammedPopups = ConcurrentHashMap.newKeySet<String>()
    @Volatile private var scanForAll = false
    @Volatile private var scanForFirmware = false
    /** Devices in firmware-update mode already handed to the firmware delegate in this scan. */
    private val firmwareReported = ConcurrentHashMap.newKeySet<String>()
    /** What to do with a device once connected, for the one-shot requests of the older screens. */
    private val pendingRequests = ConcurrentHashMap<String, (NokeDevice) -> Unit>()
    /** Requests that disconnect the device when done, and the offline unlocks that may go online. */
    private val oneShotRequests = ConcurrentHashMap.newKeySet<String>()
    private val offlineAttempts = ConcurrentHashMap.newKeySet<String>()

    init {
        // A new controller (a new application, in tests) starts from a quiet radio.
        service.stopScan()
        service.clearDevices()
        service.listener = this
    }

    // Devices

    fun addDevice(device: PersistedNokeDevice, update: Boolean = false) {
        // A device with an empty mac is neither kept nor handed to the service.
        if (device.mac.isEmpty()) return
        // Unless update is set, a kind already recorded is kept. The service is still given the
        // device each time.
        if (update || !knownTypes.containsKey(device.mac)) {
            knownTypes[device.mac] = when (device.hwType) {
                HardwareType.Fob -> DeviceType.Fob
                HardwareType.Padlock -> DeviceType.Padlock
                else -> DeviceType.UnitController
            }
        }
        service.addDevice(NokeDevice(device.name, device.mac))
    }

    fun removeDevice(mac: String) {
        knownTypes.remove(mac)
        // Disconnects while the service can still find the device. This also drops any request
        // waiting on it.
        service.getDevice(mac)?.let { disconnectDevice(it) }
        service.removeDevice(mac)
    }

    fun clearDevices() {
        // Only devices the app added are disconnected, but waiting requests are dropped for every
        // mac.
        for (mac in knownTypes.keys) service.getDevice(mac)?.let { disconnectDevice(it) }
        knownTypes.clear()
        notifiedUnits.clear()
        pendingRequests.clear()
        service.clearDevices()
        // Emitted last, so collectors reset after the service is already empty.
        _resetDiscoveredDevices.tryEmit(Unit)
    }

    /** A device the app added or a scan has seen. */
    fun getDeviceByMac(macAddress: String): NokeDevice? = service.getDevice(macAddress)

    fun getDevicesByMacs(macs: List<String>): List<NokeDevice> = macs.mapNotNull { getDeviceByMac(it) }

    fun resetNokeRSSI(macs: List<String>) {
        getDevicesByMacs(macs).forEach { it.rssiArray.clear() }
    }

    fun resetJammedPopups() = jammedPopups.clear()

    fun clearNotifiedUnits() = notifiedUnits.clear()

    // Scanning

    /** Scans for the added devices, starting after delayMs. */
    fun startScanning(delayMs: Long = 0) {
        // Only the latest call's delay counts. For example, startScanning(5000) followed by
        // startScanning(0) starts one scan, right away.
        scanStart?.cancel()
        scanStart = scope.launch {
            // The delay, the permission check and the start of the scan run on
            // Dispatchers.Default.
            delay(delayMs)
            beginScan()
        }
    }

    fun stopScanning(from: Context) {
        scanStart?.cancel()
        scanForAll = false
        service.stopScan()
    }

    /** Stops, forgets what was seen, and scans again after the delay. */
    fun restartScanning(delay: Duration) {
        service.stopScan()
        _resetDiscoveredDevices.tryEmit(Unit)
        startScanning(delay.inWholeMilliseconds)
    }

    /** Also reports devices the app has not added, such as a new lock or fob. */
    fun startScanningForAllDevices() {
        // The flag is set before the scan, so the very first sightings already include devices the
        // app has not added.
        scanForAll = true
        beginScan()
    }

    fun stopScanningForAllDevices() {
        scanForAll = false
    }

    /** Reports devices that have restarted in firmware-update mode to the firmware delegate. */
    fun startScanningForFirmwareDevices() {
        scanForFirmware = true
        // Lets a device that was reported in an earlier firmware scan be reported again.
        firmwareReported.clear()
        beginScan()
    }

    fun stopScanningForFirmwareDevices() {
        scanForFirmware = false
    }

    /** Ends the firmware scan and the scan itself, once an update is over. */
    fun stopScanningForFirmwareDevicesV2() {
        // Unlike stopScanningForFirmwareDevices, this one also stops the service's scan.
        scanForFirmware = false
        service.stopScan()
    }

    private fun beginScan() {
        // Checked on every start. Without the permission, the error delegate is told on the main
        // thread and no scan begins.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            debugLog(TAG, "Location permission missing, not scanning")
            onMain { errorDelegate?.locationAccessNotGranted() }
            return
        }
        service.startScan()
    }

    // Connections

    fun connectToDevice(mac: String, requestType: RequestType) {
        // An unknown mac is only logged; no delegate hears of it.
        getDeviceByMac(mac)?.let { connectToDevice(it, requestType) } ?: debugLog(TAG, "No device $mac to connect to")
    }

    /** Connects; for Unlock or FirmwareUpdate it then runs that request (an online unlock here). */
    fun connectToDevice(noke: NokeDevice, requestType: RequestType) {
        when (requestType) {
            // With no stored record there are no offline keys, so this unlock always goes online.
            RequestType.Unlock -> connectFor(noke) { requestCommands(it, "lock/unlock/") }
            // oneShot is false, so the device stays connected after the request while the update
            // goes on.
            RequestType.FirmwareUpdate -> connectFor(noke, oneShot = false) { requestLockFirmwareUpdate(it, context) }
            RequestType.None -> connect(noke)
        }
    }

    /** Connects to a stored device; for Unlock it uses the device's offline keys when it has them. */
    fun connectToDevice(device: PersistedNokeDevice, context: Context, requestType: RequestType) {
        // known adds the device first, so a stored device the service has not seen yet can still
        // be reached.
        val noke = known(device) ?: return
        when (requestType) {
            RequestType.Unlock -> connectFor(noke) { unlockConnected(it, device) }
            RequestType.FirmwareUpdate -> connectFor(noke, oneShot = false) { requestLockFirmwareUpdate(it, context) }
            RequestType.None -> connect(noke)
        }
    }

    private fun connect(noke: NokeDevice) {
        // A device already connecting or connected gets no second connect and no second Connecting
        // event.
        if (noke.connectionState >= NokeDevice.CONNECTING) return
        service.connect(noke)
        _nokeBluetoothEvents.tryEmit(ObservableNokeBluetoothEvent(noke, ConnectionState.Connecting))
    }

    fun disconnectDevice(noke: NokeDevice) {
        // With the waiting request gone, its timeout finds nothing and shows no error.
        pendingRequests.remove(noke.mac)
        service.disconnect(noke)
    }

    fun disconnectDevice(mac: String) {
        getDeviceByMac(mac)?.let { disconnectDevice(it) }
    }

    // One-shot requests of the older screens

    fun clickUnlock(device: PersistedNokeDevice, activity: Activity) = connectToDevice(device, activity, RequestType.Unlock)

    fun clickUnshackle(device: PersistedNokeDevice, activity: Activity) {
        known(device)?.let { noke -> connectFor(noke) { requestCommands(it, "lock/unshackle/") } }
    }

    fun clickReboot(device: PersistedNokeDevice, activity: Activity) {
        known(device)?.let { noke -> connectFor(noke) { requestCommands(it, "lock/reboot/") } }
    }

    fun clickSendTestCommands(device: PersistedNokeDevice, activity: Activity) {
        known(device)?.let { noke -> connectFor(noke) { requestCommands(it, "support/lockcmds/") } }
    }

    fun requestFobSetup(noke: NokeDevice, activity: Activity, name: String, userUUID: String? = null, userPin: String? = null) {
        val extra = if (userUUID == null) mapOf("name" to name) else mapOf("name" to name, "userUUID" to userUUID, "pin" to userPin)
        // Runs at once without connecting first, using the device's current session.
        requestCommands(noke, "fob/setup/", extra)
    }

    fun requestFobSync(noke: NokeDevice, pin: String, userUUID: String, activity: Activity) {
        requestCommands(noke, "fob/sync/", mapOf("userUUID" to userUUID, "pin" to pin))
    }

    /** Asks the cloud for the images and commands, then lets the delegate pick an image. */
    fun requestLockFirmwareUpdate(noke: NokeDevice, context: Context) {
        requestCommands(noke, "lock/fwupdate/") { data ->
            val images = listOf("liveImages", "betaImages", "archiveImages", "meshLiveImages").flatMap { key ->
                data.optJSONArray(key)?.let { array -> (0 until array.length()).mapNotNull { array.optJSONObject(it) } } ?: emptyList()
            }
            val commands = strings(data.optJSONArray("commands"))
            onMain { firmwareUpdateDelegate?.selectImage(noke, images, commands) }
        }
    }

    /** Downloads the image, sends the commands that restart the device for the update, and hands over the file. */
    fun requestFirmwareDownload(noke: NokeDevice, context: Context, commands: ArrayList<String>, image: JSONObject) {
        val api = api()
        api.postDownload(api.baseUrl() + SmartEntryCoreApiClient.FirmwareDownload, image) { bytes ->
            val file = File(this.context.cacheDir, image.optString("file", "firmware").substringAfterLast('/').ifEmpty { "firmware" } + ".zip")
            file.writeBytes(bytes)
            // The commands go out only after the image is on disk.
            noke.sendCommands(commands)
            onMain { firmwareUpdateDelegate?.firmwareUpdateReady(file) }
        }
    }

    private fun known(device: PersistedNokeDevice): NokeDevice? {
        addDevice(device)
        return getDeviceByMac(device.mac)
    }

    /** Connects and runs the action once connected, or tells the error delegate it could not. */
    private fun connectFor(noke: NokeDevice, oneShot: Boolean = true, action: (NokeDevice) -> Unit) {
        // On a device that is already connected, the action runs at once on the caller's thread,
        // with no timeout. It is not marked one-shot, so it is not disconnected afterwards.
        if (noke.connectionState >= NokeDevice.CONNECTED) {
            action(noke)
            return
        }
        // A later request for the same mac replaces one that is still waiting.
        pendingRequests[noke.mac] = action
        if (oneShot) oneShotRequests.add(noke.mac) else oneShotRequests.remove(noke.mac)
        connect(noke)
        scope.launch {
            delay(REQUEST_TIMEOUT_MS)
            // The two-argument remove only succeeds while this same action is still waiting. An
            // action already run by onConnected, or replaced by a newer one, times out silently.
            if (pendingRequests.remove(noke.mac, action)) {
                oneShotRequests.remove(noke.mac)
                service.disconnect(noke)
                onMain { errorDelegate?.showBluetoothErrorDialog(noke.mac) }
            }
        }
    }

    private fun unlockConnected(noke: NokeDevice, device: PersistedNokeDevice) {
        if (device.hasOfflineUnlock()) {
            // Marks the attempt so that onError can fall back to an online unlock once if the
            // offline key is refused.
            offlineAttempts.add(noke.mac)
            noke.offlineKey = device.offlineKey
            // The plain offline command wins. The scheduled command is used only when the plain
            // one is missing.
            if (!device.offlineUnlockCommand.isNullOrEmpty()) {
                noke.offlineUnlockCmd = device.offlineUnlockCommand
                noke.offlineUnlock()
            } else {
                noke.offlineUnlockCmd = device.scheduledUnlockCommand
                noke.scheduledOfflineUnlock()
            }
        } else {
            requestCommands(noke, "lock/unlock/")
        }
    }

    /**
     * Posts {mac, session} plus extra to the cloud and hands the response's data on, by default
     * sending its commands to the device.
     */
    private fun requestCommands(noke: NokeDevice, path: String, extra: Map<String, Any?> = emptyMap(), onData: ((JSONObject) -> Unit)? = null) {
        // Map plus lets extra win, so a "mac" or "session" key in extra replaces the device's own.
        val body = JSONObject(mapOf("mac" to noke.mac, "session" to noke.session) + extra)
        api().doRequest(path, body) { error, data ->
            if (error == null && data.isEmpty()) return@doRequest
            if (error != null) return@doRequest requestFailed(noke, error)
            // A body that is not JSON, or has no "data", is read as an empty object and so gives
            // no commands.
            val response = runCatching { JSONObject(data).optJSONObject("data") }.getOrNull() ?: JSONObject()
            // With onData, no commands are sent here and the request is not finished.
            if (onData != null) return@doRequest onData(response)
            val commands = strings(response.optJSONArray("commands"))
            if (commands.isEmpty()) requestFailed(noke, SEError(SEError.EmptyCommands, "No commands for this device")) else noke.sendCommands(commands)
        }
    }

    private fun requestFailed(noke: NokeDevice, error: SEError) {
        onMain {
            errorDelegate?.showErrorDialog(error)
            delegate?.didError(noke, error)
        }
        // Runs on the calling thread, while the dialogs above are posted to the main thread.
        finishRequest(noke)
    }

    /** One-shot requests let the device go once they are over. */
    private fun finishRequest(noke: NokeDevice) {
        // remove is true only once, so only the first unlock or error schedules the disconnect.
        if (oneShotRequests.remove(noke.mac)) {
            scope.launch {
                // A one-shot device that unlocks at time 0 is disconnected at 3 s.
                delay(REQUEST_DISCONNECT_DELAY_MS)
                disconnectDevice(noke)
            }
        }
    }

    /**
     * A new ApiClient is made for each request.
     */
    private fun api(): SmartEntryCoreApiClient = ApiClient(context)

    // Events from the service (its thread)

    override fun onDiscovered(device: NokeDevice, kind: String, firmwareMode: Boolean) {
        val mac = device.mac
        if (firmwareMode) {
            // Firmware-mode sightings go only to the firmware delegate, once per device per
            // firmware scan. The flows and the other delegates never see them.
            if (scanForFirmware && firmwareReported.add(mac)) onMain { firmwareUpdateDelegate?.nokeReadyForFirmwareUpdate(device) }
            return
        }
        val type = knownTypes[mac]
        // A device the app has not added is ignored unless scanForAll is on.
        if (type == null && !scanForAll) return
        // The kind from the app's records wins over the kind the device reports.
        val deviceType = type ?: when (kind) {
            "fob" -> DeviceType.Fob
            "padlock" -> DeviceType.Padlock
            else -> DeviceType.UnitController
        }
        // The flow gets every sighting, repeats included.
        _nokeBluetoothDiscoveredEvents.tryEmit(ObservableNokeBluetoothDiscoveredEvent(device))
        // True only for the first sighting since clearDevices or clearNotifiedUnits.
        val isNew = notifiedUnits.add(mac)
        onMain {
            delegate?.didDiscover(device, deviceType)
            if (isNew) delegate?.didDiscoverNew(device, deviceType)
            rssiDelegate?.didUpdateRssi(device)
        }
    }

    override fun onConnected(device: NokeDevice) {
        _nokeBluetoothEvents.tryEmit(ObservableNokeBluetoothEvent(device, ConnectionState.Connected))
        onMain {
            delegate?.didConnect(device)
            diagnosticsDelegate?.didGetDiagnostics(JSONObject(device.diagnostics as Map<*, *>))
        }
        // Runs here on the service's thread, possibly before the posted delegate calls. Removing
        // it makes it run once and disarms its timeout.
        pendingRequests.remove(device.mac)?.invoke(device)
    }

    override fun onDisconnected(device: NokeDevice) {
        _nokeBluetoothEvents.tryEmit(ObservableNokeBluetoothEvent(device, ConnectionState.Disconnected))
        onMain { delegate?.didDisconnect(device) }
    }

    override fun onUnlocked(device: NokeDevice) {
        // A successful unlock clears the offline mark, so a later error gets no online fallback.
        offlineAttempts.remove(device.mac)
        _nokeBluetoothEvents.tryEmit(ObservableNokeBluetoothEvent(device, ConnectionState.Unlocked))
        onMain { delegate?.didUnlock(device) }
        finishRequest(device)
    }

    override fun onJammed(device: NokeDevice) {
        _nokeJammedUnlockingEvents.tryEmit(ObservableNokeJammedUnlockingEvent(device))
        // The popup shows once per device until resetJammedPopups, but the flow gets every jam.
        if (jammedPopups.add(device.mac)) onMain { delegate?.onNokeJammedUnlocking(device) }
    }

    override fun onError(device: NokeDevice, error: Int) {
        // Emitted before the fallback is decided, so the flow also sees refused offline attempts.
        _nokeBluetoothEvents.tryEmit(ObservableNokeBluetoothEvent(device, device.getConnectionStateEnum(), error))
        // A one-shot unlock whose offline key or command was refused goes online once.
        if (offlineAttempts.remove(device.mac) && error in listOf(NokeBluetoothService.ERROR_INVALID_KEY, NokeBluetoothService.ERROR_INVALID_COMMAND)) {
            // Returns without finishing, so the device stays connected for the online unlock.
            requestCommands(device, "lock/unlock/")
            return
        }
        val seError = SEError(error, UseCaseFailureAnalyticsMapper.nokeErrorAnalyticsValue(error))
        onMain { delegate?.didError(device, seError) }
        finishRequest(device)
    }

    private fun onMain(block: () -> Unit) {
        // Every delegate call is posted, so delegates run on the main thread in the order they
        // were posted.
        mainHandler.post(block)
    }

    companion object {
        private const val REQUEST_TIMEOUT_MS = 10_000L
        private const val REQUEST_DISCONNECT_DELAY_MS = 3_000L

        @Volatile
        private var instance: NokeDeviceController? = null

        /** One controller for the app; a new application (as each Robolectric test has) gets a new one. */
        @JvmStatic
        fun getInstance(context: Context): NokeDeviceController {
            // The singleton keeps the application context, so a screen passed in is not kept alive
            // by it.
            val appContext = context.applicationContext ?: context
            // The fast path takes no lock. @Volatile makes a controller set under the lock visible
            // here.
            instance?.takeIf { it.context === appContext }?.let { return it }
            return synchronized(this) {
                instance?.takeIf { it.context === appContext } ?: NokeDeviceController(appContext).also {
                    // Stops the old controller's timeouts and delayed disconnects. The new
                    // controller's init has already taken the service's listener.
                    instance?.scope?.cancel()
                    instance = it
                }
            }
        }

        private fun strings(array: JSONArray?): ArrayList<String> =
            ArrayList((0 until (array?.length() ?: 0)).map { array!!.getString(it) })

        /**
         * tryEmit never suspends. A collector that falls 64 events behind loses the oldest, and
         * events emitted with no collector are lost.
         */
        private fun <T> eventFlow() = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}

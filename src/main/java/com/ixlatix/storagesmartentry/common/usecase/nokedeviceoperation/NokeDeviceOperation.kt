/*
 * Runs one connect-and-act operation against a Noke lock identified by MAC address, and suspends
 * the caller until a single success or failure result is available. execute records the mac and
 * starts collecting the controller's Bluetooth events before it asks for a connection. Events for
 * that mac then drive session validation, the unlocked success, or an error failure. Each stage
 * arms a timeout that replaces the previous one and fails the operation if nothing happens in
 * time. Subclasses override onDeviceConnected to do the real work and may call setSuccessResult
 * before handleSuccess emits.
 */
package com.ixlatix.storagesmartentry.common.usecase.nokedeviceoperation

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationError
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationFailure
import com.ixlatix.storagesmartentry.common.usecase.results.DefaultNokeDeviceOperationSuccess
import com.ixlatix.storagesmartentry.common.usecase.results.NokeDeviceOperationSuccess
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.hardwareVersionEnum
import com.ixlatix.storagesmartentry.extensions.hasValidSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

open class NokeDeviceOperation(
    private val dispatcher: CoroutineDispatcher,
    val deviceController: NokeDeviceController,
) {
    /**
     * Counts reconnect attempts. With the default maximum of 1, the first invalid session leads to
     * one disconnect, rescan and reconnect, and a second invalid session fails with
     * InvalidSessionOnRetry.
     */
    private var invalidSessionRetries = 0
    var maxInvalidSessionRetries = 1
    /**
     * Set by execute. The event filters and handleSuccess read it, so execute must run before any
     * of them.
     */
    lateinit var mac: String
    private var timeoutJob: Job? = null
    /**
     * A SupervisorJob, so a failing child such as a timeout coroutine does not cancel its sibling
     * coroutines in the scope.
     */
    private val job = SupervisorJob()
    private var successResult: NokeDeviceOperationSuccess? = null
    open var storedAccessType: AccessType = AccessType.Rentable
    open val scope = CoroutineScope(job + dispatcher)
    open val timeout: Duration = 5.seconds
    open val restartScanningDelay: Duration = 1.5.seconds
    /**
     * Holds a replay of 1 with DROP_OLDEST overflow, so emit never suspends. A result emitted
     * before execute reaches first() is still replayed to it.
     */
    private val _operationResult = MutableSharedFlow<Result<NokeDeviceOperationSuccess>>(1, 1, BufferOverflow.DROP_OLDEST)

    open suspend fun execute(mac: String): Result<NokeDeviceOperationSuccess> = withContext(dispatcher) {
        this@NokeDeviceOperation.mac = mac
        // If the controller already knows the device, subclasses learn its hardware version before
        // any connection is made.
        deviceController.getDeviceByMac(mac)?.let {
            onHardwareVersionFound(it.hardwareVersionEnum())
        }
        // The collector is launched before the connect request is sent.
        observeEvents()
        connectToDevice(mac)
        return@withContext _operationResult.first()
    }

    internal fun observeEvents() {
        scope.launch {
            deviceController.nokeBluetoothEvents
                .filter { nokeBluetoothEvent -> nokeBluetoothEvent.device.mac == this@NokeDeviceOperation.mac }
                .distinctUntilChanged { old, new -> old.connectionState == new.connectionState && old.error == new.error }
                .onEach { nokeBluetoothEvent ->
                    if (nokeBluetoothEvent.error != null) {
                        // A non-null error takes precedence over whatever connection state the
                        // event carries.
                        handleNokeDeviceError(nokeBluetoothEvent.device, nokeBluetoothEvent.error)
                    } else {
                        when (nokeBluetoothEvent.connectionState) {
                            ConnectionState.Connected -> {
                                onHardwareVersionFound(nokeBluetoothEvent.device.hardwareVersionEnum())
                                validateSession(nokeBluetoothEvent.device)
                            }
                            ConnectionState.Unlocked -> handleUnlocked(nokeBluetoothEvent.device)
                            else -> return@onEach // Do Nothing
                        }
                    }
                }.collect()
        }
    }

    open suspend fun connectToDevice(mac: String) {
        // The timeout is armed before connecting. If no progress is made within timeout (5 s by
        // default), the operation fails with FailedToConnect for the stored access type.
        startTimeout(NokeDeviceOperationFailure.FailedToConnect(storedAccessType))
        deviceController.connectToDevice(mac, RequestType.None)
    }

    internal suspend fun validateSession(noke: NokeDevice) {
        if (noke.hasValidSession()) {
            // Re-arms the timeout, so the subclass work in onDeviceConnected must finish, or arm
            // its own timeout, within the limit.
            startTimeout(NokeDeviceOperationFailure.NothingDoneAfterConnected)
            onDeviceConnected(noke)
        } else {
            handleInvalidSession(noke)
        }
    }

    private suspend fun handleInvalidSession(noke: NokeDevice) {
        if (invalidSessionRetries >= maxInvalidSessionRetries) {
            handleFailure(NokeDeviceOperationFailure.InvalidSessionOnRetry)
        } else {
            invalidSessionRetries++
            // Disconnect device, restart scanning and try again
            deviceController.disconnectDevice(noke)
            // This timeout also covers the rescan. If rediscovery takes longer than timeout, the
            // operation fails with RestartScanning.
            startTimeout(NokeDeviceOperationFailure.RestartScanning)
            // Reconnecting re-arms the FailedToConnect timeout, replacing the RestartScanning one.
            restartScanningAndAwaitDiscovered().mac.let { mac ->
                connectToDevice(mac)
            }
        }
    }

    //Override to handle the rest of the success behavior
    open suspend fun onDeviceConnected(noke: NokeDevice) {
        debugErrorLog("NokeDeviceOperation", "onConnected not handled. Did you forget to override onDeviceConnected?")
    }

    open suspend fun handleUnlocked(noke: NokeDevice) {
        handleSuccess()
    }

    open suspend fun handleSuccess() {
        // Cancelling the pending timeout stops it from emitting a failure after the success.
        timeoutJob?.cancel()
        if (successResult == null) debugErrorLog("NokeDeviceOperation", "Returning DefaultNokeDeviceOperationSuccess")
        // Falls back to a default result that carries only the mac when no result was set.
        _operationResult.emit(Result.success(successResult ?: DefaultNokeDeviceOperationSuccess(mac)))
    }

    open suspend fun handleFailure(failureReason: NokeDeviceOperationError) {
        timeoutJob?.cancel()
        _operationResult.emit(Result.failure(failureReason))
    }

    open suspend fun handleNokeDeviceError(noke: NokeDevice, error: Int) {
        handleFailure(NokeDeviceOperationFailure.NokeDeviceError(error, noke.hardwareVersionEnum()))
    }

    open fun startTimeout(failure: NokeDeviceOperationError) {
        timeoutJob?.cancel()
        // Only one timeout is ever pending, because starting a new one cancels the previous one
        // first.
        timeoutJob = scope.launch {
            delay(timeout)
            handleFailure(failure)
        }
    }

    fun cancel() {
        // Stops the event collector and any pending timeout. It emits no result itself.
        scope.cancel()
    }

    open fun onHardwareVersionFound(hardwareVersion: NokeHardwareVersion) {
        // open to optionally override
    }

    private suspend fun restartScanningAndAwaitDiscovered(): NokeDevice {
        deviceController.restartScanning(restartScanningDelay)

        // The device's connectionState is compared against the ordinal of Discovered, not against
        // the enum value.
        return deviceController.nokeBluetoothDiscoveredEvents
            .filter { nokeBluetoothEvent -> nokeBluetoothEvent.device.mac == this@NokeDeviceOperation.mac }
            .filter { nokeBluetoothDiscoveredEvent -> nokeBluetoothDiscoveredEvent.device.connectionState == ConnectionState.Discovered.ordinal }
            .first()
            .device
    }

    /**
     * Takes effect only if called before handleSuccess runs.
     */
    fun setSuccessResult(result: NokeDeviceOperationSuccess) {
        successResult = result
    }
}

/*
 * Drives one unlock attempt on a Noke lock and records it as an analytics event. execute builds
 * the event, then runs the base operation. When the device connects, the stored device decides
 * between an offline unlock with the saved key and command, or an online unlock with commands
 * fetched from the lock repository. A device error during an offline attempt retries online if the
 * code counts as valid, wiping local keys for some codes; any other error fails. The event is
 * uploaded once, on success or failure, and the repository's connection state is updated at each
 * stage.
 */
package com.ixlatix.storagesmartentry.common.usecase.unlockdevice

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.constants.OfflineUnlockCommandType
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.responses.NokeDeviceCommandResponse
import com.ixlatix.storagesmartentry.common.analytics.AnalyticsUnlockEvent
import com.ixlatix.storagesmartentry.common.analytics.UnlockType
import com.ixlatix.storagesmartentry.common.usecase.UseCaseFailureAnalyticsMapper
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationError
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationFailure
import com.ixlatix.storagesmartentry.common.usecase.failures.UnlockUseCaseFailure
import com.ixlatix.storagesmartentry.common.usecase.nokedeviceoperation.NokeDeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.results.NokeDeviceOperationSuccess
import com.ixlatix.storagesmartentry.common.usecase.results.UnlockDeviceSuccess
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.hardwareVersionEnum
import com.ixlatix.storagesmartentry.models.SEError
import java.util.Date

/**
 * List of error codes that count as a valid unlock attempt.
 */
private val validAttemptErrors = listOf(299, 262, 261, 265, 267, 263, 309)

/**
 * List of error codes that should trigger a key wipe.
 */
private val wipeKeysErrors = listOf(262, 261, 265, 263, 309)

/**
 * Subclasses override onDeviceConnected, operationSuccess or execute to add device-specific
 * checks, calling super to keep this shared flow.
 */
open class UnlockDeviceUseCase (
    val dependencies: UnlockUseCaseDependencies,
    private val options: UnlockOperationOptions,
) : NokeDeviceOperation(dependencies.dispatcher, dependencies.deviceController) {
    // Analytics event for the current attempt. It is created in execute and set to null once
    // uploaded, so later saves for the same attempt do nothing.
    internal var event: AnalyticsUnlockEvent? = null

    // Written into the analytics event and storedAccessType for each run.
    open val accessType: AccessType
        get() = AccessType.Rentable

    override fun onHardwareVersionFound(hardwareVersion: NokeHardwareVersion) {
        // An Unknown report leaves any earlier hardware version in the event untouched.
        if (hardwareVersion != NokeHardwareVersion.Unknown) {
            event?.hardwareVersion = hardwareVersion
        }
    }

    fun initializeAnalyticsEvent(sharedPreferences: SharedPreferencesHelper, mac: String) {
        event = AnalyticsUnlockEvent(
            siteId = sharedPreferences.siteUUID.toInt(),
            userId = sharedPreferences.userUUID.toInt(),
            mac = mac,
            accessType = accessType
        )
    }

    open suspend fun updateConnectionState(connectionState: ConnectionState) {
        dependencies.lockRepository.updateConnectionState(
            mac = this.mac,
            connectionState = connectionState
        )
    }

    override suspend fun handleNokeDeviceError(noke: NokeDevice, error: Int) {
        debugLog("UseCase", "Got noke device error: $error")

        // An online unlock that failed, or an error that cannot be recovered from, fails the operation
        if (event?.unlockType == UnlockType.Online || !isValidAttempt(error)) {
            val failureReason = NokeDeviceOperationFailure.NokeDeviceError(
                code = error,
                hardwareVersion = noke.hardwareVersionEnum()
            )
            handleFailure(failureReason)
            return
        }

        // Only wipe keys from local storage on specific error codes
        if (shouldRemoveLocalKeys(error)) {
            removeInvalidLocalKeys(mac)
        }

        // Note: Update analytics information
        event?.let { unlockEvent ->
            unlockEvent.reasonForOnline = UseCaseFailureAnalyticsMapper.nokeErrorAnalyticsValue(error)
        }
        tryOnlineUnlock(noke)
    }

    private fun shouldRemoveLocalKeys(error: Int): Boolean {
        return wipeKeysErrors.contains(error)
    }

    // Marks the lock Connected, then chooses an offline or online unlock from the stored device.
    override suspend fun onDeviceConnected(noke: NokeDevice) {
        updateConnectionState(ConnectionState.Connected)

        debugLog("UseCase", "onDeviceConnected. Hardware version: ${noke.hardwareVersion}")

        // Look up the locally stored device
        val persistedDeviceCurrent = dependencies.lockRepository.getDeviceByMac(noke.mac)
        val persistedDevice = persistedDeviceCurrent

        if (persistedDevice == null) {
            // If we couldn't find the local device just skip straight to online
            event?.reasonForOnline = "Count not find device locally"
            tryOnlineUnlock(noke)
        } else {
            if (shouldTryOfflineUnlock(persistedDevice)) {
                // A missing key or command becomes an empty string rather than stopping the
                // offline attempt.
                val key = persistedDevice.offlineKey ?: ""
                val command = persistedDevice.preferredUnlockCommand() ?: ""
                tryOfflineUnlock(noke, key, command, persistedDevice.preferredOfflineUnlockMethod())
            } else {
                // Offline unlock is not possible or not allowed, so unlock online
                tryOnlineUnlock(noke)
            }
        }
    }

    // The key and command are set on the device before the timeout starts and the unlock is sent.
    // A method other than Scheduled or Offline sends nothing, leaving only the offline timeout
    // running.
    private fun tryOfflineUnlock(noke: NokeDevice, key: String, command: String, offlineUnlockMethod: OfflineUnlockCommandType) {
        debugLog("UseCase", "onDeviceConnected. Trying offline unlock with key: $key and command: $command")

        event?.unlockType = UnlockType.Offline
        noke.offlineKey = key
        noke.offlineUnlockCmd = command

        startTimeout(UnlockUseCaseFailure.OfflineUnlockTimeout)

        when(offlineUnlockMethod) {
            OfflineUnlockCommandType.Scheduled -> noke.scheduledOfflineUnlock()
            OfflineUnlockCommandType.Offline -> noke.offlineUnlock()
            else -> {}
        }
    }

    private suspend fun tryOnlineUnlock(noke: NokeDevice) {
        // Marking the event Online also makes any later device error fail instead of retrying, as
        // handleNokeDeviceError checks this.
        event?.unlockType = UnlockType.Online

        fetchUnlockCommands(noke)
    }

    private suspend fun fetchUnlockCommands(noke: NokeDevice) {
        // Started before the repository request so that the request is covered by the fetch
        // timeout.
        startTimeout(UnlockUseCaseFailure.FetchOnlineUnlockCommandsTimeout)
        val lockCommand = dependencies.lockRepository.getUnlockCommand(
            noke,
            options,
        )

        // Note: If success then sending of commands should continue so return instead of throw
        lockCommand.onSuccess {
            return handleLockCommand(noke, it)
        }

        // SEError failures report their code. Other exceptions report their message, or a fixed
        // text when the message is null.
        lockCommand.exceptionOrNull()?.let {
            if (it is SEError)  {
                handleFailure(UnlockUseCaseFailure.FetchCommandsError(it.code))
            } else {
                handleFailure(UnlockUseCaseFailure.FetchCommandsException(it.message ?: "No Exception message"))
            }
        }
    }

    private suspend fun handleLockCommand(noke: NokeDevice, lockCommand: NokeDeviceCommandResponse) {
        val commands = lockCommand.commands as ArrayList<String>
        // An empty list fails at once instead of sending nothing and waiting for the online
        // timeout.
        if (commands.isEmpty()) {
            handleFailure(UnlockUseCaseFailure.EmptyCommands)
            return
        }

        // A new timeout covers the command send phase, after the fetch succeeded.
        startTimeout(UnlockUseCaseFailure.OnlineUnlockTimeout)
        noke.sendCommands(commands)
    }

    private fun shouldTryOfflineUnlock(device: PersistedNokeDevice): Boolean {
        // Checks run in order, and the first one that blocks writes its reason to the event. The
        // order is: override or emergency options, then the device's own offline check, then the
        // force-online preference.
        if (options is UnlockOperationOptions.Override || options is UnlockOperationOptions.Emergency) {
            event?.reasonForOnline = "Override unlock"
            return false
        }

        val (canUnlock, reason) = device.canUnlockOfflineWithReason()
        if (!canUnlock) {
            event?.reasonForOnline = reason
            return false
        }

        if (dependencies.sharedPreferencesHelper.forceOnlineUnlocks) {
            event?.reasonForOnline = "Force online unlocks"
            return false
        }

        return true
    }

    override suspend fun handleFailure(failureReason: NokeDeviceOperationError) {
        // The failure is recorded first, while the event is still set. The lock is then marked
        // Disconnected before the base class finishes the failure.
        saveFailedEvent(failureReason = failureReason)

        updateConnectionState(ConnectionState.Disconnected)
        super.handleFailure(failureReason)
    }

    override suspend fun handleUnlocked(noke: NokeDevice) {
        updateConnectionState(ConnectionState.Unlocked)

        // refreshKeys is true only when the event says the unlock went online. A missing event
        // gives false.
        val response = event?.wasOnline
        setSuccessResult(UnlockDeviceSuccess(
            mac = noke.mac,
            refreshKeys = response == true
        ))

        operationSuccess(noke)
    }

    // Subclasses may replace this to run checks after the unlock, such as a jam wait, before
    // saving and finishing.
    open suspend fun operationSuccess(noke: NokeDevice) {
        saveSuccessfulEvent()
        super.handleUnlocked(noke)
    }

    private suspend fun saveFailedEvent(failureReason: NokeDeviceOperationError) {
        // Runs before the event is taken, so the RSSI average lands in the uploaded event.
        attemptToSetRSSIIfNeeded(failureReason)

        // Taking and clearing the event means only the first save, success or failure, uploads it.
        val unlockEvent = event ?: return
        event = null

        unlockEvent.failure(failureReason = failureReason)
        uploadAnalyticsEvent(unlockEvent)
    }

    open suspend fun saveSuccessfulEvent(endTime: Date = Date()) {
        val unlockEvent = event ?: return
        event = null

        unlockEvent.success(endTime)
        uploadAnalyticsEvent(unlockEvent)
    }

    private suspend fun uploadAnalyticsEvent(event: AnalyticsUnlockEvent) {
        dependencies.analyticsRepository.sendUnlockEvent(event)
    }

    private suspend fun removeInvalidLocalKeys(mac: String) {
        dependencies.lockRepository.removeInvalidLocalKeys(mac)
    }

    private fun isValidAttempt(error: Int): Boolean {
        return validAttemptErrors.contains(error)
    }

    private fun attemptToSetRSSIIfNeeded(failureReason: NokeDeviceOperationError) {
        // Only FailedToConnect failures get an RSSI. Any exception here is logged and ignored, so
        // the failure is still saved. Example: readings of -60, -70 and -71 average to -67.
        try {
            if (failureReason is NokeDeviceOperationFailure.FailedToConnect) {
                val device = dependencies.deviceController.getDeviceByMac(this.mac)
                device?.rssiArray?.let {
                    event?.rssi = it.average().toInt()
                }
            }
        } catch (e: Exception) {
            debugLog("UnlockDeviceUseCase", "Exception setting RSSI: ${e.message}")
        }
    }

    override suspend fun connectToDevice(mac: String) {
        // Connecting is written before the base class starts the connection.
        updateConnectionState(ConnectionState.Connecting)

        super.connectToDevice(mac)
    }

    override suspend fun execute(mac: String): Result<NokeDeviceOperationSuccess> {
        // The event is created before super.execute so that connection and error callbacks can
        // fill it in.
        initializeAnalyticsEvent(dependencies.sharedPreferencesHelper, mac)

        // storedAccessType is inherited and set from accessType for this run.
        storedAccessType = accessType

        return super.execute(mac)
    }
}

/*
 * Runs device operations against locks by MAC, at most one per MAC at a time, on a coroutine scope
 * built from the dependencies' dispatcher. executeUseCase claims the MAC in the controller's
 * shared set. The launched coroutine then picks a use case by the lock's access type and hardware
 * version, records it, runs it and cancels it. On success or failure it waits a disconnect delay,
 * releases the MAC from both collections, disconnects the device and may refresh offline keys.
 * Errors reach the caller only through onError.
 */
package com.ixlatix.storagesmartentry.common.usecase

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationError
import com.ixlatix.storagesmartentry.common.usecase.nokedeviceoperation.NokeDeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.results.NokeDeviceOperationSuccess
import com.ixlatix.storagesmartentry.common.usecase.results.UnlockDeviceSuccess
import com.ixlatix.storagesmartentry.common.usecase.unlockdevice.EntryUnlockDeviceUseCase
import com.ixlatix.storagesmartentry.common.usecase.unlockdevice.NokeIONUnlockDeviceUseCase
import com.ixlatix.storagesmartentry.common.usecase.unlockdevice.NokeOneUnlockDeviceUseCase
import com.ixlatix.storagesmartentry.common.usecase.unlockdevice.UnlockDeviceUseCase
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.hardwareVersionEnum
import com.ixlatix.storagesmartentry.models.SEError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val Tag = "UseCaseManager"

class UseCaseManager @Inject constructor(
    private val dependencies: UnlockUseCaseDependencies,
    private val deviceController: NokeDeviceController,
    private val featureFlagHelper: FeatureFlagHelper,
    private val permissionHelper: PermissionHelper,
    private val lockRepository: LockRepository,
    private val unitRepository: UnitRepository,
    private val useCaseErrorMapper: UseCaseErrorMapper
) {

    /**
     * Per-MAC record of the operation in progress, held in a ConcurrentHashMap because coroutines
     * on the dispatcher add and remove entries.
     */
    private val runningUseCases: MutableMap<String, NokeDeviceOperation> = ConcurrentHashMap()
    /**
     * Work launched here outlives the call, so executeUseCase returns before the device is
     * touched.
     */
    private val coroutineScope = CoroutineScope(dependencies.dispatcher)
    /**
     * A repeated request for a MAC that is still claimed is only logged; onError is not called for
     * it.
     */
    fun executeUseCase(operationType: DeviceOperation, onError: (SEError) -> Unit) {
        val mac = operationType.mac
        // Not allow for the use case to be called more than once. The controller's set, which
        // holds every MAC of the local map, claims the MAC at once, before the coroutine has built
        // the use case, so a second request is refused.
        if (!deviceController.runningUseCases.add(mac)) {
            debugLog(Tag, "Operation already running for $mac")
            return
        }
        coroutineScope.launch {
            val operation = getUseCase(operationType)
            // The controller's set already holds the MAC from the check above, so only the local
            // map changes here.
            addRunningUseCase(mac, operation)
            val seResult = operation.execute(mac)
            // Cancel runs after execute returns, on both outcomes, before any disconnect delay
            // begins.
            operation.cancel()
            seResult.onSuccess {
                debugLog("UseCase", "Operation success")
                val disconnectDelay = onSuccessDisconnectDelay(operation)
                postOperationSuccess(mac, disconnectDelay, it)
            }
            seResult.onFailure {
                debugLog("UseCase", "Operation failure: ${it.message}")
                // Throwables that the mapper turns into null are logged only; the cleanup below
                // still runs for them.
                useCaseErrorMapper.getSEError(it)?.let { seError ->
                    onError(seError)
                }
                val disconnectDelay = onFailureDisconnectDelay(operation)
                // Only a NokeDeviceOperationError can ask for a key refresh; any other throwable
                // gives false.
                val refreshKeys = (it as? NokeDeviceOperationError)?.shouldRefreshKeys ?: false
                postOperationFailure(
                    mac,
                    disconnectDelay,
                    refreshKeys
                )
            }
        }
    }

    /**
     * Branch order matters. A lock stored with Site access always gets the entry use case,
     * whatever its hardware. Otherwise a MAC with no known device gets the generic unlock, as do
     * devices whose version is neither NokeOne nor ION.
     */
    private suspend fun getUseCase(operationType: DeviceOperation): NokeDeviceOperation {
        // Add test for each hardware type and ensure use case returns the correct implementation
        return when(operationType) {
            is DeviceOperation.Unlock -> {
                // Looked up before the Site check, but only the later branches use it.
                val device = deviceController.getDeviceByMac(operationType.mac)
                if (isEntry(operationType.mac)) {
                    EntryUnlockDeviceUseCase(
                        featureFlagHelper,
                        permissionHelper,
                        unitRepository,
                        dependencies
                    )
                } else if (device == null) {
                    // When we have an access offline we wont get a device
                    UnlockDeviceUseCase(dependencies, operationType.options)
                } else {
                    when (device.hardwareVersionEnum()) {
                        NokeHardwareVersion.NokeOne -> NokeOneUnlockDeviceUseCase(dependencies, operationType.options)
                        NokeHardwareVersion.ION -> NokeIONUnlockDeviceUseCase(dependencies, operationType.options)
                        else -> {
                            UnlockDeviceUseCase(dependencies, operationType.options)
                        }
                    }
                }
            }
        }
    }

    /**
     * A MAC missing from the repository gives null, which is not Site, so the result is false.
     */
    private suspend fun isEntry(mac: String): Boolean {
        val device = lockRepository.getDeviceByMac(mac)
        return device?.accessType == AccessType.Site
    }


    private fun addRunningUseCase(mac: String, useCase: NokeDeviceOperation) {
        runningUseCases[mac] = useCase
        deviceController.runningUseCases.add(mac)
    }

    /**
     * Frees the MAC in both collections, after which the next executeUseCase for it is accepted.
     */
    private fun removeRunningUseCase(mac: String) {
        runningUseCases.remove(mac)
        deviceController.runningUseCases.remove(mac)
    }

    private suspend fun postOperationSuccess(mac: String, disconnectDelay: Duration, result: NokeDeviceOperationSuccess) {
        // The MAC stays claimed during this wait. For example, a second unlock sent 2 seconds
        // after a non-ION success is refused, while one sent after 3 seconds is accepted.
        delay(disconnectDelay)
        removeRunningUseCase(mac)
        // Disconnect comes after the release, so a request arriving during the disconnect is no
        // longer refused.
        deviceController.disconnectDevice(mac)
        // Keys are refreshed only for an unlock success that sets refreshKeys; other success types
        // never refresh.
        if (result is UnlockDeviceSuccess) {
            if (result.refreshKeys) {
                refreshOfflineKeys(mac)
            }
        }
    }

    private suspend fun postOperationFailure(mac: String, disconnectDelay: Duration, refreshKeys: Boolean) {
        delay(disconnectDelay)
        removeRunningUseCase(mac)
        deviceController.disconnectDevice(mac)
        if (refreshKeys) {
            refreshOfflineKeys(mac)
        }
    }

    private suspend fun refreshOfflineKeys(mac: String) {
        lockRepository.refreshKey(mac)
    }

    /**
     * An ION unlock success waits 0.5 s before cleanup; every other success waits 3 s.
     */
    private fun onSuccessDisconnectDelay(useCase: NokeDeviceOperation): Duration {
        return when(useCase) {
            is NokeIONUnlockDeviceUseCase -> 0.5.toDuration(DurationUnit.SECONDS)
            else -> 3.toDuration(DurationUnit.SECONDS)
        }
    }

    /**
     * Failures wait 0.5 s for every use case type, so only the success path varies its delay.
     */
    private fun onFailureDisconnectDelay(useCase: NokeDeviceOperation): Duration {
        return 0.5.toDuration(DurationUnit.SECONDS)
    }
}

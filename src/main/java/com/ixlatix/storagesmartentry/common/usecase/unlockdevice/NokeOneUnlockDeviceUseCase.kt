/*
 * Unlocks NokeONE devices through the shared unlock flow, adding a battery check when the device
 * connects. A battery reading below 3010 fails the operation with an insufficient-battery failure.
 * That failure carries the stored device's name, or "Unit" when no device is stored for the MAC.
 * Otherwise, connection handling continues in the base class.
 */
package com.ixlatix.storagesmartentry.common.usecase.unlockdevice

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeOneUnlockFailure
import com.ixlatix.storagesmartentry.extensions.debugLog

/**
 * Use case for unlocking NokeONE devices.
 */
class NokeOneUnlockDeviceUseCase(
    dependencies: UnlockUseCaseDependencies,
    options: UnlockOperationOptions
): UnlockDeviceUseCase(dependencies, options) {

    /**
     * Minimum battery level required to unlock.
     */
    private val minimumBatteryLevel = 3010

    override suspend fun onDeviceConnected(noke: NokeDevice) {
        // A low battery reports a failure and skips the connect handling below.
        if (!hasEnoughBattery(noke)) {
            // The name is only used for the failure message, so a missing stored device still
            // produces a failure.
            val unitName = dependencies.lockRepository.getDeviceByMac(noke.mac)?.name ?: "Unit"
            handleFailure(NokeOneUnlockFailure.InsufficientBattery(unitName))
            return
        }
        debugLog("NokeOneUnlockDeviceUseCase", "onDeviceConnected")
        super.onDeviceConnected(noke)
    }

    private fun hasEnoughBattery(noke: NokeDevice): Boolean {
        // Example: a reading of 3009 fails the check and 3010 passes, since the comparison is
        // inclusive.
        return noke.battery >= minimumBatteryLevel
    }

}

package com.ixlatix.storagesmartentry.controllers

import android.content.Context
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.NotificationHelper
import com.ixlatix.storagesmartentry.viewmodels.AutoUnlockRange
import javax.inject.Inject

class AutoUnlockController @Inject constructor(
    private val context: Context,
    private val lockRepository: LockRepository,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val useCaseManager: UseCaseManager
) {
    /**
     * Macs already handled in this mode; only the keys matter, the value is always 1.
     */
    private var autoUnlockedDevices = HashMap<String, Int>()

    private var autoUnlockEnabled: Boolean
        get() = sharedPreferencesHelper.autoUnlockEnabled
        private set(value) {
            sharedPreferencesHelper.autoUnlockEnabled = value
        }

    private fun reset() {
        // A fresh map, so a new mode never inherits devices from an earlier run.
        autoUnlockedDevices = HashMap()
    }

    private fun featureAndModeEnabled(): Boolean {
        val oneStep = featureFlagHelper.has(FeatureFlagHelper.Feature.OneStepUnlock)
        // Both the feature flag and the stored mode must be on; turning off either one stops all
        // auto unlocking.
        return oneStep && autoUnlockEnabled
    }

    fun startAutoUnlockMode() {
        reset()
        autoUnlockEnabled = true
    }

    fun endAutoUnlockMode() {
        autoUnlockEnabled = false
    }

    suspend fun checkAutoUnlock(noke: NokeDevice) {
        // ensure we are in a mode of automatic unlocking
        if (!featureAndModeEnabled()) return

        // ensure we have not already unlocked it
        if (autoUnlockedDevices[noke.mac] != null) return

        // make sure we are in range
        val rssi = noke.rssiArray.average()
        // Stronger signals are less negative, so an average below the range threshold is too far
        // away.
        if (rssi < getAutoUnlockRange().maxRSSI()) return

        try {
            var device = lockRepository.getDeviceByMac(noke.mac)

            var shouldUnlock = true

            // site devices are unlocked, rentable units are unlocked with a notification, anything else is never auto unlocked
            if (device?.accessType == AccessType.Site) {
                // however if we are trying to unlock the exit gate and it's the first device, we should not unlock
                // if there are existing autoUnlocks, we have already opened an enterance gate, so attempt to open the exit gate
                if (device?.hwType == HardwareType.ExitGate && autoUnlockedDevices.isEmpty()) {
                    // An exit gate is skipped only when it is the first device reached; after any
                    // other unlock it is opened.
                    shouldUnlock = false;
                }
            } else if (device?.accessType == AccessType.Rentable) {
                // Rentable units still unlock, with a notification added; shouldUnlock stays true.
                NotificationHelper().unitAutoUnlockedNotification(context, noke)
            } else {
                shouldUnlock = false;
            }

            // set as autoUnlocked
            autoUnlockedDevices[noke.mac] = 1

            // A mac with no stored device is marked but never unlocked.
            if (shouldUnlock && device != null) {
                unlockDevice(device)
            }
        } catch (exception: Exception) {
            debugLog("AutoUnlockController", "Error fetching device by mac: ${exception.message}")
        }
    }

    private fun unlockDevice(device: PersistedNokeDevice) {
        this.useCaseManager.executeUseCase(DeviceOperation.Unlock(device.mac)) {
            debugLog("AutoUnlockController", "Error unlocking device: ${device.mac}, ${it.message}")
        }
    }

    /**
     * Only site devices are cleared, so rentable units unlock once per mode until
     * startAutoUnlockMode resets the map.
     */
    suspend fun devicesDidBecomeInactive(macs: List<String>) {
        if (!featureAndModeEnabled()) return

        try {
            // inactive site devices may be auto unlocked again
            val siteDevices = lockRepository.getSiteAccessTypeDevicesWithMacs(macs)
            for (siteDeviceMac in siteDevices.map { it.mac }) {
                autoUnlockedDevices.remove(siteDeviceMac)
            }
        } catch (exception: Exception) {
            debugLog(
                "AutoUnlockController",
                "DeviceDidBecomeInactive. Error fetching device by mac: " + exception.message
            )
        }
    }

    private fun getAutoUnlockRange (): AutoUnlockRange {
        // valueOf throws if the stored string names no AutoUnlockRange; in checkAutoUnlock that
        // happens before the try block.
        return AutoUnlockRange.valueOf(sharedPreferencesHelper.autoUnlockRange)
    }
}

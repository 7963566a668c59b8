/*
 * Unlocks a device with site access and may record whether the opened unit was an entry. On
 * success, handleSuccess first checks feature flags and client permission. When they allow it, it
 * looks up the device by mac, then that device's unit, and stores the negated isExit value in
 * shared preferences. Only after that does it run the base success handling.
 */
package com.ixlatix.storagesmartentry.common.usecase.unlockdevice

import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions

class EntryUnlockDeviceUseCase(
    private val featureFlagHelper: FeatureFlagHelper,
    private val permissionHelper: PermissionHelper,
    private val unitRepository: UnitRepository,
    dependencies: UnlockUseCaseDependencies,
    options: UnlockOperationOptions = UnlockOperationOptions.None
) : UnlockDeviceUseCase(dependencies, options) {
    override val accessType: AccessType
        get() = AccessType.Site

    override suspend fun handleSuccess() {
        if (requireHasOpenedEntryCheck()) {
            updateHasOpenedEntry()
        }
        super.handleSuccess()
    }

    private fun requireHasOpenedEntryCheck(): Boolean {
        val oneStepUnlock = featureFlagHelper.has(FeatureFlagHelper.Feature.OneStepUnlock)
        val gracePeriod = featureFlagHelper.has(FeatureFlagHelper.Feature.GracePeriod)
        val isClient = permissionHelper.isClient()
        // True when OneStepUnlock is on, or when GracePeriod is on and the user is a client; both
        // flags off gives false.
        return oneStepUnlock || (gracePeriod && isClient)
    }

    private suspend fun updateHasOpenedEntry() {
        // A null device or unit ends quietly, leaving the stored flag unchanged.
        val device = dependencies.lockRepository.getDeviceByMac(mac) ?: return
        val unit = unitRepository.getUnit(device.unitUUID) ?: return

        dependencies.sharedPreferencesHelper.setHasOpenedEntry(!unit.isExit)
    }
}

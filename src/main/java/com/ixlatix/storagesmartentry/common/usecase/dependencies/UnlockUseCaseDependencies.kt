/*
 * Bundles a preferences helper, the lock, analytics and site repositories, a coroutine dispatcher
 * and a device controller into one value with read-only properties; as a data class it also gets
 * generated equals, hashCode and copy, so one dependency can be replaced through copy.
 */
package com.ixlatix.storagesmartentry.common.usecase.dependencies

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import kotlinx.coroutines.CoroutineDispatcher

data class UnlockUseCaseDependencies(
    val sharedPreferencesHelper: SharedPreferencesHelper,
    val lockRepository: LockRepository,
    val analyticsRepository: AnalyticsRepository,
    val dispatcher: CoroutineDispatcher,
    val deviceController: NokeDeviceController,
    val siteRepository: SiteRepository,
)

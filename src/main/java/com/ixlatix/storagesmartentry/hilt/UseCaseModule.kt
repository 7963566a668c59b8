/*
 * Supplies unlock use cases with one singleton bundle of their collaborators. That bundle holds
 * the dispatcher, the device controller, the preferences helper and the site, lock and analytics
 * repositories. Use cases then need a single injected object instead of six parameters.
 */
package com.ixlatix.storagesmartentry.hilt

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    /**
     * Hilt resolves all six parameters from the singleton graph. The named arguments let the
     * parameter order here differ from the constructor's without changing which value lands where.
     */
    @Provides
    @Singleton
    fun provideUnlockUseCaseDependencies(
        dispatcher: CoroutineDispatcher,
        deviceController: NokeDeviceController,
        sharedPreferencesHelper: SharedPreferencesHelper,
        siteRepository: SiteRepository,
        lockRepository: LockRepository,
        analyticsRepository: AnalyticsRepository
    ) = UnlockUseCaseDependencies(
        lockRepository = lockRepository,
        analyticsRepository = analyticsRepository,
        dispatcher = dispatcher,
        deviceController = deviceController,
        siteRepository = siteRepository,
        sharedPreferencesHelper = sharedPreferencesHelper
    )

}

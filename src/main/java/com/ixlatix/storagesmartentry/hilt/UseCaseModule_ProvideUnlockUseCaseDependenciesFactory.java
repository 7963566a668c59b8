/*
 * Gathers six collaborators into one UnlockUseCaseDependencies value by calling
 * UseCaseModule.INSTANCE.provideUnlockUseCaseDependencies. They are a CoroutineDispatcher, a
 * NokeDeviceController, a SharedPreferencesHelper, and the site, lock and analytics repositories.
 * Each get() pulls all six providers in declaration order and passes them through unchanged, then
 * checks the result for null. Unlike the other factories here, this one delegates to UseCaseModule
 * rather than NetworkModule.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository;
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies;
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseModule_ProvideUnlockUseCaseDependenciesFactory implements Factory<UnlockUseCaseDependencies> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NokeDeviceController> deviceControllerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The constructor only stores the six providers; none is called until get(), so creating the
   * factory does not create any dependency.
   */
  public UseCaseModule_ProvideUnlockUseCaseDependenciesFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UnlockUseCaseDependencies get() {
    // Java evaluates arguments left to right. If an early provider such as the device controller
    // one throws, the site, lock and analytics providers are never called.
    return provideUnlockUseCaseDependencies(dispatcherProvider.get(), deviceControllerProvider.get(), sharedPreferencesHelperProvider.get(), siteRepositoryProvider.get(), lockRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideUnlockUseCaseDependenciesFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // create() builds a fresh factory on each call; unlike the fob cache factory there is no
    // shared holder, since this factory carries its own providers.
    return new UseCaseModule_ProvideUnlockUseCaseDependenciesFactory(dispatcherProvider, deviceControllerProvider, sharedPreferencesHelperProvider, siteRepositoryProvider, lockRepositoryProvider, analyticsRepositoryProvider);
  }

  public static UnlockUseCaseDependencies provideUnlockUseCaseDependencies(
      CoroutineDispatcher dispatcher, NokeDeviceController deviceController,
      SharedPreferencesHelper sharedPreferencesHelper, SiteRepository siteRepository,
      LockRepository lockRepository, AnalyticsRepository analyticsRepository) {
    // A null from the module method becomes a NullPointerException here rather than surfacing
    // later when the value is used.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUnlockUseCaseDependencies(dispatcher, deviceController, sharedPreferencesHelper, siteRepository, lockRepository, analyticsRepository));
  }
}

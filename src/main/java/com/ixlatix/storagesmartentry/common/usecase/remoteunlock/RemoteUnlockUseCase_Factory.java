/*
 * Supplies RemoteUnlockUseCase objects to Dagger from six stored providers, covering preferences,
 * the lock and analytics repositories, the remote-unlock cache, the device controller and an
 * Android Context. Storing the providers does not resolve them; each get() asks every provider
 * once and passes the results to newInstance, which calls the RemoteUnlockUseCase constructor. The
 * cache argument is the type built by RemoteUnlockCache_Factory, which needs only a coroutine
 * dispatcher.
 */
package com.ixlatix.storagesmartentry.common.usecase.remoteunlock;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.controllers.RemoteUnlockCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteUnlockUseCase_Factory implements Factory<RemoteUnlockUseCase> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RemoteUnlockCache> remoteUnlockCacheProvider;

  private final Provider<NokeDeviceController> deviceControllerProvider;

  /**
   * Context is last here, in get(), in create and in newInstance, matching the RemoteUnlockUseCase
   * constructor order that newInstance forwards to.
   */
  private final Provider<Context> contextProvider;

  public RemoteUnlockUseCase_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteUnlockCache> remoteUnlockCacheProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.remoteUnlockCacheProvider = remoteUnlockCacheProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteUnlockUseCase get() {
    // Arguments are evaluated left to right, so the preferences helper is fetched first and the
    // Context last; an exception from any provider stops construction before the use case exists.
    return newInstance(sharedPreferencesHelperProvider.get(), lockRepositoryProvider.get(), analyticsRepositoryProvider.get(), remoteUnlockCacheProvider.get(), deviceControllerProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order and wrapping
   * them in a new factory.
   */
  public static RemoteUnlockUseCase_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RemoteUnlockCache> remoteUnlockCacheProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<Context> contextProvider) {
    return new RemoteUnlockUseCase_Factory(sharedPreferencesHelperProvider, lockRepositoryProvider, analyticsRepositoryProvider, remoteUnlockCacheProvider, deviceControllerProvider, contextProvider);
  }

  /**
   * Direct construction path that uses no providers, so each call yields a new RemoteUnlockUseCase
   * around whatever objects the caller passes.
   */
  public static RemoteUnlockUseCase newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      LockRepository lockRepository, AnalyticsRepository analyticsRepository,
      RemoteUnlockCache remoteUnlockCache, NokeDeviceController deviceController, Context context) {
    return new RemoteUnlockUseCase(sharedPreferencesHelper, lockRepository, analyticsRepository, remoteUnlockCache, deviceController, context);
  }
}

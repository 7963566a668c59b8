/*
 * Supplies NokeDiscoveredEventHandler objects to Dagger from four stored providers: the device
 * controller, the lock repository, an AutoUnlockController and a coroutine dispatcher. Each get()
 * resolves all four in that order and passes them to newInstance, which calls the handler's
 * constructor. The AutoUnlockController argument is the type AutoUnlockController_Factory builds,
 * so one handler request can reach through that factory down to UseCaseManager.
 */
package com.ixlatix.storagesmartentry.controllers;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NokeDiscoveredEventHandler_Factory implements Factory<NokeDiscoveredEventHandler> {
  private final Provider<NokeDeviceController> deviceControllerProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<AutoUnlockController> autoUnlockControllerProvider;

  /**
   * The dispatcher is a kotlinx CoroutineDispatcher, the same type that RemoteUnlockCache_Factory
   * supplies to RemoteUnlockCache.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NokeDiscoveredEventHandler_Factory(
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AutoUnlockController> autoUnlockControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.autoUnlockControllerProvider = autoUnlockControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NokeDiscoveredEventHandler get() {
    // Each call builds a new handler; Java's left-to-right argument evaluation fixes the order in
    // which the providers are asked.
    return newInstance(deviceControllerProvider.get(), lockRepositoryProvider.get(), autoUnlockControllerProvider.get(), dispatcherProvider.get());
  }

  public static NokeDiscoveredEventHandler_Factory create(
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<AutoUnlockController> autoUnlockControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NokeDiscoveredEventHandler_Factory(deviceControllerProvider, lockRepositoryProvider, autoUnlockControllerProvider, dispatcherProvider);
  }

  public static NokeDiscoveredEventHandler newInstance(NokeDeviceController deviceController,
      LockRepository lockRepository, AutoUnlockController autoUnlockController,
      CoroutineDispatcher dispatcher) {
    return new NokeDiscoveredEventHandler(deviceController, lockRepository, autoUnlockController, dispatcher);
  }
}

/*
 * Builds RemoteUnlockCache objects for Dagger from a CoroutineDispatcher provider that is queried
 * on each get() call; newInstance constructs one directly from a dispatcher the caller supplies.
 */
package com.ixlatix.storagesmartentry.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteUnlockCache_Factory implements Factory<RemoteUnlockCache> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteUnlockCache_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteUnlockCache get() {
    // A new cache is constructed on every call.
    return newInstance(dispatcherProvider.get());
  }

  public static RemoteUnlockCache_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteUnlockCache_Factory(dispatcherProvider);
  }

  public static RemoteUnlockCache newInstance(CoroutineDispatcher dispatcher) {
    return new RemoteUnlockCache(dispatcher);
  }
}

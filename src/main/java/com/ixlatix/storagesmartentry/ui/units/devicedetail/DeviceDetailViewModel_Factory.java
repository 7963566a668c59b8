/*
 * Creates DeviceDetailViewModel objects from three providers: LockRepository, RemoteUnlockUseCase
 * and UseCaseManager. get() asks each provider for a value, in that order, then passes the values
 * to newInstance, which calls the constructor with the same argument order. create() only stores
 * the three providers and resolves nothing until get() runs.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailViewModel_Factory implements Factory<DeviceDetailViewModel> {
  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  public DeviceDetailViewModel_Factory(Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
  }

  @Override
  public DeviceDetailViewModel get() {
    // Each call resolves all three providers again and builds a new view model. If any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(lockRepositoryProvider.get(), remoteUnlockUseCaseProvider.get(), useCaseManagerProvider.get());
  }

  public static DeviceDetailViewModel_Factory create(
      Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new DeviceDetailViewModel_Factory(lockRepositoryProvider, remoteUnlockUseCaseProvider, useCaseManagerProvider);
  }

  /**
   * Wraps the constructor for callers that already hold the three dependencies.
   */
  public static DeviceDetailViewModel newInstance(LockRepository lockRepository,
      RemoteUnlockUseCase remoteUnlockUseCase, UseCaseManager useCaseManager) {
    return new DeviceDetailViewModel(lockRepository, remoteUnlockUseCase, useCaseManager);
  }
}

/*
 * Produces EnterPinUnlockViewModel objects from a RemoteUnlockUseCase provider and a
 * UseCaseManager provider. get() resolves both providers in declaration order and passes the
 * results to newInstance, which calls the two-argument constructor. create() builds a factory
 * around the providers without resolving them.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock;

import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPinUnlockViewModel_Factory implements Factory<EnterPinUnlockViewModel> {
  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  public EnterPinUnlockViewModel_Factory(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
  }

  @Override
  public EnterPinUnlockViewModel get() {
    // Both providers are resolved again on each call, so every get() returns a new view model.
    return newInstance(remoteUnlockUseCaseProvider.get(), useCaseManagerProvider.get());
  }

  public static EnterPinUnlockViewModel_Factory create(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new EnterPinUnlockViewModel_Factory(remoteUnlockUseCaseProvider, useCaseManagerProvider);
  }

  /**
   * Static path for building the view model when both dependencies are already available.
   */
  public static EnterPinUnlockViewModel newInstance(RemoteUnlockUseCase remoteUnlockUseCase,
      UseCaseManager useCaseManager) {
    return new EnterPinUnlockViewModel(remoteUnlockUseCase, useCaseManager);
  }
}

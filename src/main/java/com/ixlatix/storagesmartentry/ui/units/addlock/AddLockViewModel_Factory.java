/*
 * Builds AddLockViewModel instances from a LockRepository provider and a RemoteUnlockUseCase
 * provider. get() takes one value from each provider, in that order, and passes both to
 * newInstance, which calls the constructor. create() only wraps the providers, and nothing is
 * resolved until get() runs.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLockViewModel_Factory implements Factory<AddLockViewModel> {
  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  public AddLockViewModel_Factory(Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider) {
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
  }

  @Override
  public AddLockViewModel get() {
    // Every call builds a new view model. Whether its dependencies are shared between view models
    // depends on how each provider is scoped.
    return newInstance(lockRepositoryProvider.get(), remoteUnlockUseCaseProvider.get());
  }

  public static AddLockViewModel_Factory create(Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider) {
    return new AddLockViewModel_Factory(lockRepositoryProvider, remoteUnlockUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static AddLockViewModel newInstance(LockRepository lockRepository,
      RemoteUnlockUseCase remoteUnlockUseCase) {
    return new AddLockViewModel(lockRepository, remoteUnlockUseCase);
  }
}

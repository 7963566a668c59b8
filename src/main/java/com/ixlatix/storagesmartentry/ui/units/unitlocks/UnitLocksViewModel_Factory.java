/*
 * Builds UnitLocksViewModel instances for Dagger from three stored providers. create and the
 * constructor only keep the providers. get() resolves each one and hands the values to
 * newInstance, which calls the view model constructor.
 */
package com.ixlatix.storagesmartentry.ui.units.unitlocks;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitLocksViewModel_Factory implements Factory<UnitLocksViewModel> {
  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  public UnitLocksViewModel_Factory(Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
  }

  @Override
  public UnitLocksViewModel get() {
    // The order here is lock repository, remote unlock use case, then use-case manager, which
    // differs from UnitDetailViewModel_Factory's order; it must follow this view model's own
    // constructor.
    return newInstance(lockRepositoryProvider.get(), remoteUnlockUseCaseProvider.get(), useCaseManagerProvider.get());
  }

  public static UnitLocksViewModel_Factory create(
      Provider<LockRepository> lockRepositoryProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new UnitLocksViewModel_Factory(lockRepositoryProvider, remoteUnlockUseCaseProvider, useCaseManagerProvider);
  }

  // Can be used directly with ready-made dependencies, and every call builds a new view model.
  public static UnitLocksViewModel newInstance(LockRepository lockRepository,
      RemoteUnlockUseCase remoteUnlockUseCase, UseCaseManager useCaseManager) {
    return new UnitLocksViewModel(lockRepository, remoteUnlockUseCase, useCaseManager);
  }
}

/*
 * Builds UnitDetailViewModel instances for Dagger from five providers. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them to newInstance, the single place here that calls the view model's
 * constructor. newInstance can also be called directly with ready-made dependencies.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitDetailViewModel_Factory implements Factory<UnitDetailViewModel> {
  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UnitDetailViewModel_Factory(Provider<LockRepository> lockRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UnitDetailViewModel get() {
    // Providers are read in constructor-parameter order: lock repository, unit repository,
    // use-case manager, remote unlock, IO dispatcher. Each get() asks every provider again and
    // builds a new view model, which shares dependencies only where a provider returns the same
    // object.
    return newInstance(lockRepositoryProvider.get(), unitRepositoryProvider.get(), useCaseManagerProvider.get(), remoteUnlockUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static UnitDetailViewModel_Factory create(
      Provider<LockRepository> lockRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UnitDetailViewModel_Factory(lockRepositoryProvider, unitRepositoryProvider, useCaseManagerProvider, remoteUnlockUseCaseProvider, ioDispatcherProvider);
  }

  // Argument order must match the UnitDetailViewModel constructor, so adding a dependency there
  // means changing this signature, get, create and the stored fields together.
  public static UnitDetailViewModel newInstance(LockRepository lockRepository,
      UnitRepository unitRepository, UseCaseManager useCaseManager,
      RemoteUnlockUseCase remoteUnlockUseCase, CoroutineDispatcher ioDispatcher) {
    return new UnitDetailViewModel(lockRepository, unitRepository, useCaseManager, remoteUnlockUseCase, ioDispatcher);
  }
}

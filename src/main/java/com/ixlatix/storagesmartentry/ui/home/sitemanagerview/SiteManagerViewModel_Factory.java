/*
 * Builds SiteManagerViewModel objects for Dagger from two providers. get resolves the
 * RemoteUnlockUseCase and LockRepository providers on each call and passes the results to
 * newInstance, which invokes the two-argument constructor. create and the constructor only store
 * the providers, so nothing is resolved until get runs.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteManagerViewModel_Factory implements Factory<SiteManagerViewModel> {
  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  public SiteManagerViewModel_Factory(Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<LockRepository> lockRepositoryProvider) {
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
  }

  @Override
  public SiteManagerViewModel get() {
    // Resolution order matches the constructor's parameters, and each call yields a new view
    // model.
    return newInstance(remoteUnlockUseCaseProvider.get(), lockRepositoryProvider.get());
  }

  public static SiteManagerViewModel_Factory create(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<LockRepository> lockRepositoryProvider) {
    return new SiteManagerViewModel_Factory(remoteUnlockUseCaseProvider, lockRepositoryProvider);
  }

  /**
   * Callable directly with concrete dependencies, bypassing the providers.
   */
  public static SiteManagerViewModel newInstance(RemoteUnlockUseCase ruuc,
      LockRepository lockRepository) {
    return new SiteManagerViewModel(ruuc, lockRepository);
  }
}

/*
 * Builds ClientGuideViewModel instances from five providers: remote-unlock use case, use case
 * manager, lock repository, site repository and an Android Context. create only stores the
 * providers. Each get resolves all five and passes them to newInstance, which calls the
 * constructor. No instance is cached, so each get returns a new view model.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview;

import android.content.Context;

import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientGuideViewModel_Factory implements Factory<ClientGuideViewModel> {
  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved. Which Context is supplied is decided by the binding behind
   * contextProvider, not here.
   */
  public ClientGuideViewModel_Factory(Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<Context> contextProvider) {
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientGuideViewModel get() {
    // Values are fetched in constructor order. If any provider throws, no view model is built.
    return newInstance(remoteUnlockUseCaseProvider.get(), useCaseManagerProvider.get(), lockRepositoryProvider.get(), siteRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor that wraps the providers without calling them.
   */
  public static ClientGuideViewModel_Factory create(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<Context> contextProvider) {
    return new ClientGuideViewModel_Factory(remoteUnlockUseCaseProvider, useCaseManagerProvider, lockRepositoryProvider, siteRepositoryProvider, contextProvider);
  }

  /**
   * For callers already holding the five dependencies. The argument order must match the
   * ClientGuideViewModel constructor.
   */
  public static ClientGuideViewModel newInstance(RemoteUnlockUseCase remoteUnlockUseCase,
      UseCaseManager useCaseManager, LockRepository lockRepository,
      SiteRepository siteRepository, Context context) {
    return new ClientGuideViewModel(remoteUnlockUseCase, useCaseManager, lockRepository, siteRepository, context);
  }
}

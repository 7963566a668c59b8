/*
 * Supplies a ShareRepository built by NetworkModule.INSTANCE.provideShareRepository from an
 * ApiClientV2 and an SEShareDao, both read from providers each time get() runs.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.daos.SEShareDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.common.repositories.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideShareRepositoryFactory implements Factory<ShareRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  /**
   * This provider's value becomes the dao parameter of the static provideShareRepository; only the
   * names differ.
   */
  private final Provider<SEShareDao> sharedDaoProvider;

  public NetworkModule_ProvideShareRepositoryFactory(Provider<ApiClientV2> apiClientProvider,
      Provider<SEShareDao> sharedDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sharedDaoProvider = sharedDaoProvider;
  }

  @Override
  public ShareRepository get() {
    // The API client provider is asked before the DAO provider; if it throws, the DAO is never
    // requested and no repository is built.
    return provideShareRepository(apiClientProvider.get(), sharedDaoProvider.get());
  }

  public static NetworkModule_ProvideShareRepositoryFactory create(
      Provider<ApiClientV2> apiClientProvider, Provider<SEShareDao> sharedDaoProvider) {
    return new NetworkModule_ProvideShareRepositoryFactory(apiClientProvider, sharedDaoProvider);
  }

  public static ShareRepository provideShareRepository(ApiClientV2 apiClient, SEShareDao dao) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShareRepository(apiClient, dao));
  }
}

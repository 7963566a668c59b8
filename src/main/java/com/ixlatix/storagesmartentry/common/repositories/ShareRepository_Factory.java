/*
 * Builds ShareRepository instances from an ApiClientV2 and an SEShareDao. The two providers are
 * saved at construction. get reads both and hands them to newInstance, which calls the
 * ShareRepository constructor with the client first and the dao second.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.SEShareDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  // Provides the SEShareDao that becomes the repository's sharedDao argument.
  private final Provider<SEShareDao> sharedDaoProvider;

  public ShareRepository_Factory(Provider<ApiClientV2> apiClientProvider,
      Provider<SEShareDao> sharedDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sharedDaoProvider = sharedDaoProvider;
  }

  @Override
  public ShareRepository get() {
    // Each call resolves both providers and builds a new repository.
    return newInstance(apiClientProvider.get(), sharedDaoProvider.get());
  }

  public static ShareRepository_Factory create(Provider<ApiClientV2> apiClientProvider,
      Provider<SEShareDao> sharedDaoProvider) {
    return new ShareRepository_Factory(apiClientProvider, sharedDaoProvider);
  }

  public static ShareRepository newInstance(ApiClientV2 apiClient, SEShareDao sharedDao) {
    return new ShareRepository(apiClient, sharedDao);
  }
}

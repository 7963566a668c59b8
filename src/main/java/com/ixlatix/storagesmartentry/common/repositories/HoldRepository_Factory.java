/*
 * Builds HoldRepository objects from an ApiClientV2, an SEHoldDao and an I/O CoroutineDispatcher.
 * The three providers are stored untouched. get reads each one when a repository is requested and
 * passes the values through newInstance to the constructor, so every call yields a new
 * HoldRepository.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.SEHoldDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HoldRepository_Factory implements Factory<HoldRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  // Provides the SEHoldDao that becomes the repository's dao argument.
  private final Provider<SEHoldDao> daoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HoldRepository_Factory(Provider<ApiClientV2> apiClientProvider,
      Provider<SEHoldDao> daoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.daoProvider = daoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HoldRepository get() {
    // Providers are read in constructor order: client, dao, dispatcher. If one throws, no
    // repository is built.
    return newInstance(apiClientProvider.get(), daoProvider.get(), ioDispatcherProvider.get());
  }

  public static HoldRepository_Factory create(Provider<ApiClientV2> apiClientProvider,
      Provider<SEHoldDao> daoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HoldRepository_Factory(apiClientProvider, daoProvider, ioDispatcherProvider);
  }

  public static HoldRepository newInstance(ApiClientV2 apiClient, SEHoldDao dao,
      CoroutineDispatcher ioDispatcher) {
    return new HoldRepository(apiClient, dao, ioDispatcher);
  }
}

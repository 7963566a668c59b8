/*
 * Produces a HoldRepository by passing an ApiClientV2, an SEHoldDao and a CoroutineDispatcher to
 * NetworkModule.INSTANCE.provideHoldRepository. The three values are read from their providers at
 * each get(). The static provideHoldRepository lets callers skip the providers when they already
 * hold the three values.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.daos.SEHoldDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkModule_ProvideHoldRepositoryFactory implements Factory<HoldRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  private final Provider<SEHoldDao> daoProvider;

  /**
   * The dispatcher arrives through an ordinary Provider, so the CoroutineDispatcher the repository
   * receives is set wholly by whatever supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworkModule_ProvideHoldRepositoryFactory(Provider<ApiClientV2> apiClientProvider,
      Provider<SEHoldDao> daoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.daoProvider = daoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HoldRepository get() {
    // Each call asks all three providers again, in this order, and nothing is cached here.
    return provideHoldRepository(apiClientProvider.get(), daoProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkModule_ProvideHoldRepositoryFactory create(
      Provider<ApiClientV2> apiClientProvider, Provider<SEHoldDao> daoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkModule_ProvideHoldRepositoryFactory(apiClientProvider, daoProvider, ioDispatcherProvider);
  }

  public static HoldRepository provideHoldRepository(ApiClientV2 apiClient, SEHoldDao dao,
      CoroutineDispatcher ioDispatcher) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHoldRepository(apiClient, dao, ioDispatcher));
  }
}

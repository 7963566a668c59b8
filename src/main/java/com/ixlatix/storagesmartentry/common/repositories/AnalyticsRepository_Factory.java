/*
 * Wires AnalyticsRepository from four dependencies: the ApiClientV2 client, a
 * SharedPreferencesHelper, a Gson instance and an I/O CoroutineDispatcher. The factory stores the
 * providers without reading them. get then takes one value from each, in the order client, helper,
 * gson, dispatcher, and forwards them to newInstance. Because the repository needs an ApiClientV2,
 * and the ApiClientV2 constructor takes a TokenManager, a request can set off construction further
 * down the chain.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.google.gson.Gson;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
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
public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AnalyticsRepository_Factory(Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // This order must match newInstance, which in turn matches the AnalyticsRepository
    // constructor.
    return newInstance(apiClientProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get(), ioDispatcherProvider.get());
  }

  public static AnalyticsRepository_Factory create(Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AnalyticsRepository_Factory(apiClientProvider, sharedPreferencesHelperProvider, gsonProvider, ioDispatcherProvider);
  }

  public static AnalyticsRepository newInstance(ApiClientV2 apiClient,
      SharedPreferencesHelper sharedPreferencesHelper, Gson gson,
      CoroutineDispatcher ioDispatcher) {
    return new AnalyticsRepository(apiClient, sharedPreferencesHelper, gson, ioDispatcher);
  }
}

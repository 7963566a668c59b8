/*
 * Supplies ActivityRepository objects through Dagger's Factory interface. It holds a provider of
 * ApiClientV2 and, on each get, takes a client from it and passes the client to the
 * ActivityRepository constructor.
 */
package com.ixlatix.storagesmartentry.activityfragment.repository;

import com.ixlatix.storagesmartentry.api.ApiClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  public ActivityRepository_Factory(Provider<ApiClientV2> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ActivityRepository get() {
    // The provider is read here and not in the constructor, so a client is resolved only when a
    // repository is requested.
    return newInstance(apiClientProvider.get());
  }

  public static ActivityRepository_Factory create(Provider<ApiClientV2> apiClientProvider) {
    return new ActivityRepository_Factory(apiClientProvider);
  }

  public static ActivityRepository newInstance(ApiClientV2 apiClient) {
    return new ActivityRepository(apiClient);
  }
}

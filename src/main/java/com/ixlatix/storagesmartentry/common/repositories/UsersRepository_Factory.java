/*
 * Builds UsersRepository objects from an SEUserDao and an ApiClient. This repository takes the
 * ApiClient type rather than the ApiClientV2 used by the other client-using repositories here. get
 * resolves both providers on each call and passes them, dao first, through newInstance to the
 * constructor.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.SEUserDao;
import com.ixlatix.storagesmartentry.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<SEUserDao> daoProvider;

  // Provides the ApiClient passed as the second constructor argument.
  private final Provider<ApiClient> apiClientProvider;

  public UsersRepository_Factory(Provider<SEUserDao> daoProvider,
      Provider<ApiClient> apiClientProvider) {
    this.daoProvider = daoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UsersRepository get() {
    return newInstance(daoProvider.get(), apiClientProvider.get());
  }

  public static UsersRepository_Factory create(Provider<SEUserDao> daoProvider,
      Provider<ApiClient> apiClientProvider) {
    return new UsersRepository_Factory(daoProvider, apiClientProvider);
  }

  public static UsersRepository newInstance(SEUserDao dao, ApiClient apiClient) {
    return new UsersRepository(dao, apiClient);
  }
}

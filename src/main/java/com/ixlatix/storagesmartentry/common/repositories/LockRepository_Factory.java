/*
 * Creates LockRepository instances from a PersistedNokeDeviceDao, an ApiClientV2, a
 * PermissionHelper and an I/O CoroutineDispatcher. In this factory the dao comes before the client
 * in both the constructor and newInstance. The providers are kept as given and resolved only
 * inside get. get reads each provider once and forwards all four values to newInstance, so each
 * call returns a new LockRepository.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao;
import com.ixlatix.smartentrycore.helpers.PermissionHelper;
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
public final class LockRepository_Factory implements Factory<LockRepository> {
  private final Provider<PersistedNokeDeviceDao> daoProvider;

  private final Provider<ApiClientV2> apiClientProvider;

  // Supplies the PermissionHelper passed as the third constructor argument.
  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LockRepository_Factory(Provider<PersistedNokeDeviceDao> daoProvider,
      Provider<ApiClientV2> apiClientProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.apiClientProvider = apiClientProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LockRepository get() {
    // Values are taken in the order dao, client, permission helper, dispatcher. A provider that
    // throws stops construction, and the exception reaches the caller of get.
    return newInstance(daoProvider.get(), apiClientProvider.get(), permissionHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static LockRepository_Factory create(Provider<PersistedNokeDeviceDao> daoProvider,
      Provider<ApiClientV2> apiClientProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LockRepository_Factory(daoProvider, apiClientProvider, permissionHelperProvider, ioDispatcherProvider);
  }

  public static LockRepository newInstance(PersistedNokeDeviceDao dao, ApiClientV2 apiClient,
      PermissionHelper permissionHelper, CoroutineDispatcher ioDispatcher) {
    return new LockRepository(dao, apiClient, permissionHelper, ioDispatcher);
  }
}

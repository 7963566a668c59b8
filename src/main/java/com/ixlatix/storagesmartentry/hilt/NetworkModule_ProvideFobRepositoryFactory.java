/*
 * Assembles a FobRepository from an ApiClientV2, a ConnectedFobCache, a PersistedNokeDeviceDao and
 * a NokeDeviceController, each fetched from its provider when get() runs. The four values pass
 * unchanged to NetworkModule.INSTANCE.provideFobRepository, and its result is checked for null
 * before being returned. Only the providers are stored, so the factory keeps no repository between
 * calls.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache;
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFobRepositoryFactory implements Factory<FobRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  private final Provider<ConnectedFobCache> connectedFobCacheProvider;

  private final Provider<PersistedNokeDeviceDao> persistedNokeDeviceDaoProvider;

  private final Provider<NokeDeviceController> nokeDeviceControllerProvider;

  /**
   * The constructor takes the providers in the same order get() calls them and does not call any
   * of them, so building the factory never builds a dependency.
   */
  public NetworkModule_ProvideFobRepositoryFactory(Provider<ApiClientV2> apiClientProvider,
      Provider<ConnectedFobCache> connectedFobCacheProvider,
      Provider<PersistedNokeDeviceDao> persistedNokeDeviceDaoProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.connectedFobCacheProvider = connectedFobCacheProvider;
    this.persistedNokeDeviceDaoProvider = persistedNokeDeviceDaoProvider;
    this.nokeDeviceControllerProvider = nokeDeviceControllerProvider;
  }

  @Override
  public FobRepository get() {
    // Arguments are fetched left to right; a provider that throws stops the rest, and no
    // repository is created.
    return provideFobRepository(apiClientProvider.get(), connectedFobCacheProvider.get(), persistedNokeDeviceDaoProvider.get(), nokeDeviceControllerProvider.get());
  }

  public static NetworkModule_ProvideFobRepositoryFactory create(
      Provider<ApiClientV2> apiClientProvider,
      Provider<ConnectedFobCache> connectedFobCacheProvider,
      Provider<PersistedNokeDeviceDao> persistedNokeDeviceDaoProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider) {
    return new NetworkModule_ProvideFobRepositoryFactory(apiClientProvider, connectedFobCacheProvider, persistedNokeDeviceDaoProvider, nokeDeviceControllerProvider);
  }

  public static FobRepository provideFobRepository(ApiClientV2 apiClient,
      ConnectedFobCache connectedFobCache, PersistedNokeDeviceDao persistedNokeDeviceDao,
      NokeDeviceController nokeDeviceController) {
    // NetworkModule.INSTANCE is the module's single instance; a null it returns causes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFobRepository(apiClient, connectedFobCache, persistedNokeDeviceDao, nokeDeviceController));
  }
}

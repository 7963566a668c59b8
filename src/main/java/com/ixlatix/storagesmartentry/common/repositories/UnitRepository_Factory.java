/*
 * Creates UnitRepository instances from an SEUnitDao and an ApiClientV2, with the dao first in
 * both the constructor and newInstance. get reads the two providers when it is called and returns
 * a new repository each time.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.SEUnitDao;
import com.ixlatix.storagesmartentry.api.ApiClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitRepository_Factory implements Factory<UnitRepository> {
  private final Provider<SEUnitDao> daoProvider;

  private final Provider<ApiClientV2> apiClientProvider;

  public UnitRepository_Factory(Provider<SEUnitDao> daoProvider,
      Provider<ApiClientV2> apiClientProvider) {
    this.daoProvider = daoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UnitRepository get() {
    // Providers are read only here, so a null provider given to the constructor fails at this
    // point and not earlier.
    return newInstance(daoProvider.get(), apiClientProvider.get());
  }

  public static UnitRepository_Factory create(Provider<SEUnitDao> daoProvider,
      Provider<ApiClientV2> apiClientProvider) {
    return new UnitRepository_Factory(daoProvider, apiClientProvider);
  }

  public static UnitRepository newInstance(SEUnitDao dao, ApiClientV2 apiClient) {
    return new UnitRepository(dao, apiClient);
  }
}

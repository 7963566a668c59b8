/*
 * Supplies MapRepository objects, each built around an SESiteMapDao. get reads the stored dao
 * provider and passes the dao to the constructor through newInstance.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import com.ixlatix.smartentrycore.database.daos.SESiteMapDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<SESiteMapDao> daoProvider;

  public MapRepository_Factory(Provider<SESiteMapDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MapRepository get() {
    // The dao is fetched on each call, so no repository is built before it is requested.
    return newInstance(daoProvider.get());
  }

  public static MapRepository_Factory create(Provider<SESiteMapDao> daoProvider) {
    return new MapRepository_Factory(daoProvider);
  }

  public static MapRepository newInstance(SESiteMapDao dao) {
    return new MapRepository(dao);
  }
}

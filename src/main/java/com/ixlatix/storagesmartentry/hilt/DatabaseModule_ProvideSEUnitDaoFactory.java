/*
 * Supplies an SEUnitDao from DatabaseModule.INSTANCE, using an AppDatabase that is resolved only
 * when a DAO is requested.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SEUnitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSEUnitDaoFactory implements Factory<SEUnitDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSEUnitDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SEUnitDao get() {
    // Every call resolves the provider again, so constructing this factory never opens or touches
    // the database.
    return provideSEUnitDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSEUnitDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSEUnitDaoFactory(appDatabaseProvider);
  }

  public static SEUnitDao provideSEUnitDao(AppDatabase appDatabase) {
    // Throws instead of returning null when the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSEUnitDao(appDatabase));
  }
}

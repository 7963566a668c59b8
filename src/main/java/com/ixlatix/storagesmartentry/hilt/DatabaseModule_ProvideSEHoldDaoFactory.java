/*
 * Supplies an SEHoldDao by resolving an AppDatabase and passing it to
 * DatabaseModule.INSTANCE.provideSEHoldDao, with a null result rejected.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SEHoldDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSEHoldDaoFactory implements Factory<SEHoldDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSEHoldDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SEHoldDao get() {
    // Resolves the database only when a DAO is requested, so constructing the factory does not
    // touch the database.
    return provideSEHoldDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSEHoldDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSEHoldDaoFactory(appDatabaseProvider);
  }

  public static SEHoldDao provideSEHoldDao(AppDatabase appDatabase) {
    // Throws instead of returning null when the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSEHoldDao(appDatabase));
  }
}

/*
 * Supplies an SEShareDao through DatabaseModule.INSTANCE from an AppDatabase that is resolved
 * lazily through the stored provider.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SEShareDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSEShareDaoFactory implements Factory<SEShareDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSEShareDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SEShareDao get() {
    // Each request resolves the database again and goes back to the module; no DAO is kept by this
    // factory.
    return provideSEShareDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSEShareDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSEShareDaoFactory(appDatabaseProvider);
  }

  public static SEShareDao provideSEShareDao(AppDatabase appDatabase) {
    // Raises an exception on a null module result, so an injected SEShareDao is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSEShareDao(appDatabase));
  }
}

/*
 * Supplies an SESiteMapDao. An AppDatabase is resolved from the provider and passed to
 * DatabaseModule.INSTANCE; the static method lets a caller that already holds the database skip
 * the provider.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSESiteMapDaoFactory implements Factory<SESiteMapDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSESiteMapDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SESiteMapDao get() {
    // Resolves the database and calls the module anew on each request; this factory stores no DAO.
    return provideSESiteMapDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSESiteMapDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSESiteMapDaoFactory(appDatabaseProvider);
  }

  public static SESiteMapDao provideSESiteMapDao(AppDatabase appDatabase) {
    // Stops with an exception on a null module result, so consumers can assume a non-null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSESiteMapDao(appDatabase));
  }
}

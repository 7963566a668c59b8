/*
 * Supplies an SESiteDao by passing a resolved AppDatabase to
 * DatabaseModule.INSTANCE.provideSESiteDao and refusing a null result.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SESiteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSESiteDaoFactory implements Factory<SESiteDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSESiteDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SESiteDao get() {
    // The AppDatabase is resolved on every call, so sharing a database across DAOs depends on the
    // provider's scope.
    return provideSESiteDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSESiteDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSESiteDaoFactory(appDatabaseProvider);
  }

  public static SESiteDao provideSESiteDao(AppDatabase appDatabase) {
    // Throws if the module returns null, rather than injecting a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSESiteDao(appDatabase));
  }
}

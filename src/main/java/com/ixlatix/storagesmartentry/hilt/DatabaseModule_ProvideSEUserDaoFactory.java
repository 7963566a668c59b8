/*
 * Supplies an SEUserDao by resolving an AppDatabase and passing it to DatabaseModule.INSTANCE. The
 * UsersRepository factory takes this DAO as one of its two inputs.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.SEUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSEUserDaoFactory implements Factory<SEUserDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSEUserDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SEUserDao get() {
    // The database provider is consulted on each call; whether the DAO is reused depends on scope
    // outside this factory.
    return provideSEUserDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSEUserDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSEUserDaoFactory(appDatabaseProvider);
  }

  public static SEUserDao provideSEUserDao(AppDatabase appDatabase) {
    // Throws on a null module result, so the UsersRepository factory never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSEUserDao(appDatabase));
  }
}

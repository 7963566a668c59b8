/*
 * Supplies a PersistedNokeDeviceDao. It resolves an AppDatabase from its provider and asks
 * DatabaseModule.INSTANCE for the DAO. The DAO factories in this package follow the same path,
 * each taking only an AppDatabase provider.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePersistedNokeDeviceDaoFactory implements Factory<PersistedNokeDeviceDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePersistedNokeDeviceDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PersistedNokeDeviceDao get() {
    // The database provider is resolved on every call, so whether all DAOs share one AppDatabase
    // is decided by that provider's scope.
    return providePersistedNokeDeviceDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePersistedNokeDeviceDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePersistedNokeDeviceDaoFactory(appDatabaseProvider);
  }

  public static PersistedNokeDeviceDao providePersistedNokeDeviceDao(AppDatabase appDatabase) {
    // A null DAO from the module causes an exception here rather than a deferred failure at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePersistedNokeDeviceDao(appDatabase));
  }
}

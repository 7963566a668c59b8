/*
 * Dagger factory for the AppDatabase that DatabaseModule provides. Unlike the AppModule factories,
 * it holds state, the context provider, so create() builds a new factory each time.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.smartentrycore.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is fetched from the provider on every get(), so each call asks DatabaseModule
    // again. Whether the same database comes back is up to DatabaseModule and the binding's scope.
    // A null result throws.
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}

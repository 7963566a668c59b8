/*
 * Supplies a UnitQueryBuilder from DatabaseModule.INSTANCE. Unlike the DAO factories in this
 * module, it depends on a SharedPreferencesHelper rather than an AppDatabase, so it inherits any
 * failure of the SharedPreferencesHelper factory, which itself needs a Context.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUnitQueryBuilderFactory implements Factory<UnitQueryBuilder> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DatabaseModule_ProvideUnitQueryBuilderFactory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UnitQueryBuilder get() {
    // Resolves the preferences helper on every request, so a scoped helper is shared and an
    // unscoped one is rebuilt each time.
    return provideUnitQueryBuilder(sharedPreferencesHelperProvider.get());
  }

  public static DatabaseModule_ProvideUnitQueryBuilderFactory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DatabaseModule_ProvideUnitQueryBuilderFactory(sharedPreferencesHelperProvider);
  }

  public static UnitQueryBuilder provideUnitQueryBuilder(
      SharedPreferencesHelper sharedPreferencesHelper) {
    // Throws when the module returns null, so injected builders are never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUnitQueryBuilder(sharedPreferencesHelper));
  }
}

/*
 * Builds FiltersViewModel instances from a unit query builder provider and a shared-preferences
 * helper provider. get resolves both providers and calls newInstance, which runs the constructor.
 * Every get makes a new view model.
 */
package com.ixlatix.storagesmartentry.ui.common;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<UnitQueryBuilder> unitQueryBuilderProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public FiltersViewModel_Factory(Provider<UnitQueryBuilder> unitQueryBuilderProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.unitQueryBuilderProvider = unitQueryBuilderProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Providers are resolved in constructor order: query builder, then preferences helper.
    return newInstance(unitQueryBuilderProvider.get(), sharedPreferencesHelperProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static FiltersViewModel_Factory create(
      Provider<UnitQueryBuilder> unitQueryBuilderProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new FiltersViewModel_Factory(unitQueryBuilderProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Builds the view model from ready dependencies. The argument order must match the
   * FiltersViewModel constructor.
   */
  public static FiltersViewModel newInstance(UnitQueryBuilder unitQueryBuilder,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new FiltersViewModel(unitQueryBuilder, sharedPreferencesHelper);
  }
}

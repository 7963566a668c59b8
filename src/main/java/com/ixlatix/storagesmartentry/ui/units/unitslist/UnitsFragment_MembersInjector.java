/*
 * Fills UnitsFragment's sharedPreferencesHelper and unitQueryBuilder fields from two providers.
 * injectMembers fetches each value and assigns it through one static helper per field. The static
 * helpers can also be called on their own to set a single field.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitsFragment_MembersInjector implements MembersInjector<UnitsFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<UnitQueryBuilder> unitQueryBuilderProvider;

  public UnitsFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UnitQueryBuilder> unitQueryBuilderProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.unitQueryBuilderProvider = unitQueryBuilderProvider;
  }

  public static MembersInjector<UnitsFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UnitQueryBuilder> unitQueryBuilderProvider) {
    return new UnitsFragment_MembersInjector(sharedPreferencesHelperProvider, unitQueryBuilderProvider);
  }

  @Override
  public void injectMembers(UnitsFragment instance) {
    // The fields are set one after the other, preferences helper first, so if a provider's get()
    // throws, the later field stays unset. Each injection asks the providers again, so their scope
    // decides whether fragments share objects.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectUnitQueryBuilder(instance, unitQueryBuilderProvider.get());
  }

  public static void injectSharedPreferencesHelper(UnitsFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // This direct field write only compiles while the field stays visible to this package.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectUnitQueryBuilder(UnitsFragment instance,
      UnitQueryBuilder unitQueryBuilder) {
    instance.unitQueryBuilder = unitQueryBuilder;
  }
}

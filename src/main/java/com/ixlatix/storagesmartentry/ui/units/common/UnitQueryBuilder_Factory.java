/*
 * Builds UnitQueryBuilder objects, each from a SharedPreferencesHelper taken from the held
 * provider when get() is called.
 */
package com.ixlatix.storagesmartentry.ui.units.common;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitQueryBuilder_Factory implements Factory<UnitQueryBuilder> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public UnitQueryBuilder_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UnitQueryBuilder get() {
    // A new UnitQueryBuilder is constructed on every call. Only the sharing of the helper depends
    // on the provider.
    return newInstance(sharedPreferencesHelperProvider.get());
  }

  public static UnitQueryBuilder_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new UnitQueryBuilder_Factory(sharedPreferencesHelperProvider);
  }

  /**
   * Can be called directly when a helper is already at hand, bypassing the provider.
   */
  public static UnitQueryBuilder newInstance(SharedPreferencesHelper sharedPreferencesHelper) {
    return new UnitQueryBuilder(sharedPreferencesHelper);
  }
}

/*
 * Supplies a SharedPreferencesHelper by passing a resolved Context to AppModule.INSTANCE. Other
 * factories here take this helper as a dependency, namely the AutoUnlockController and
 * UnitQueryBuilder factories, so a failure here also fails those.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Each get() resolves the Context and calls the module again; this factory does not cache the
    // helper it returns.
    return provideSharedPreferencesHelper(contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesHelperFactory(contextProvider);
  }

  public static SharedPreferencesHelper provideSharedPreferencesHelper(Context context) {
    // Throws on a null module result, so dependent factories never receive a null helper.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferencesHelper(context));
  }
}

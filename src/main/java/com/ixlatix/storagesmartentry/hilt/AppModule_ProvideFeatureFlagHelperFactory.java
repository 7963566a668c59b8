/*
 * Supplies a FeatureFlagHelper. It resolves a Context from its provider, passes it to
 * AppModule.INSTANCE.provideFeatureFlagHelper, and rejects a null result. The AutoUnlockController
 * factory also takes a FeatureFlagHelper provider.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagHelperFactory implements Factory<FeatureFlagHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFeatureFlagHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    // The Context is fetched anew on every get(), so this factory holds no Context between calls.
    return provideFeatureFlagHelper(contextProvider.get());
  }

  public static AppModule_ProvideFeatureFlagHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFeatureFlagHelperFactory(contextProvider);
  }

  public static FeatureFlagHelper provideFeatureFlagHelper(Context context) {
    // Throws instead of returning null when the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeatureFlagHelper(context));
  }
}

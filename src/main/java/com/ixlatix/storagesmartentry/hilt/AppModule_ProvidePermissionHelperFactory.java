/*
 * Supplies a PermissionHelper built by AppModule.INSTANCE from a Context. Instances resolve the
 * Context lazily through the provider, and the static method serves callers that already hold a
 * Context.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    // Resolves the Context only when a helper is requested, not when the factory is constructed.
    return providePermissionHelper(contextProvider.get());
  }

  public static AppModule_ProvidePermissionHelperFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionHelperFactory(contextProvider);
  }

  public static PermissionHelper providePermissionHelper(Context context) {
    // Rejects a null module result with an exception, so a PermissionHelper handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePermissionHelper(context));
  }
}

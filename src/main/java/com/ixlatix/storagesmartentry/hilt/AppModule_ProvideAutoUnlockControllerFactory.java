/*
 * Builds an AutoUnlockController for Dagger by handing five dependencies to
 * AppModule.INSTANCE.provideAutoUnlockController. An instance keeps one Provider per dependency
 * and resolves all five on each get(). The static provideAutoUnlockController serves callers that
 * already hold the values, so they can skip the providers. Both paths end in the same not-null
 * check.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.controllers.AutoUnlockController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAutoUnlockControllerFactory implements Factory<AutoUnlockController> {
  /**
   * Providers are stored instead of resolved values, so no dependency is built until get() is
   * called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  public AppModule_ProvideAutoUnlockControllerFactory(Provider<Context> contextProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    this.contextProvider = contextProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
  }

  @Override
  public AutoUnlockController get() {
    // Every call resolves all five providers in parameter order (context, lock repository,
    // preferences helper, feature flags, use-case manager) and asks the module again. This factory
    // keeps no result of its own, so any reuse of a controller comes from the module or the
    // surrounding scope.
    return provideAutoUnlockController(contextProvider.get(), lockRepositoryProvider.get(), sharedPreferencesHelperProvider.get(), featureFlagHelperProvider.get(), useCaseManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same five providers in the same order;
   * reordering them here or in the constructor would silently swap same-typed arguments only if
   * types matched, so keep the order aligned with the module method.
   */
  public static AppModule_ProvideAutoUnlockControllerFactory create(
      Provider<Context> contextProvider, Provider<LockRepository> lockRepositoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new AppModule_ProvideAutoUnlockControllerFactory(contextProvider, lockRepositoryProvider, sharedPreferencesHelperProvider, featureFlagHelperProvider, useCaseManagerProvider);
  }

  public static AutoUnlockController provideAutoUnlockController(Context context,
      LockRepository lockRepository, SharedPreferencesHelper sharedPreferencesHelper,
      FeatureFlagHelper featureFlagHelper, UseCaseManager useCaseManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAutoUnlockController(context, lockRepository, sharedPreferencesHelper, featureFlagHelper, useCaseManager));
  }
}

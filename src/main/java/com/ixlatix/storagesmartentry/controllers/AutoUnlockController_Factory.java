/*
 * Supplies AutoUnlockController objects to Dagger from five stored providers: a Context, the lock
 * repository, preferences and feature-flag helpers, and a UseCaseManager. The constructor and
 * create only keep the providers, and each get() resolves all five and forwards them to
 * newInstance, which calls the AutoUnlockController constructor. Because UseCaseManager is the
 * type built by UseCaseManager_Factory, asking for an AutoUnlockController can pull in that
 * factory's own dependencies too.
 */
package com.ixlatix.storagesmartentry.controllers;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUnlockController_Factory implements Factory<AutoUnlockController> {
  private final Provider<Context> contextProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Resolved last in get(), so the other four dependencies already exist when the UseCaseManager
   * is requested.
   */
  private final Provider<UseCaseManager> useCaseManagerProvider;

  public AutoUnlockController_Factory(Provider<Context> contextProvider,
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
    // Arguments are evaluated left to right; a provider that throws stops the remaining ones from
    // being asked and no controller is returned.
    return newInstance(contextProvider.get(), lockRepositoryProvider.get(), sharedPreferencesHelperProvider.get(), featureFlagHelperProvider.get(), useCaseManagerProvider.get());
  }

  public static AutoUnlockController_Factory create(Provider<Context> contextProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new AutoUnlockController_Factory(contextProvider, lockRepositoryProvider, sharedPreferencesHelperProvider, featureFlagHelperProvider, useCaseManagerProvider);
  }

  /**
   * Constructs a new AutoUnlockController from objects the caller supplies, without touching any
   * provider.
   */
  public static AutoUnlockController newInstance(Context context,
      LockRepository lockRepository, SharedPreferencesHelper sharedPreferencesHelper,
      FeatureFlagHelper featureFlagHelper, UseCaseManager useCaseManager) {
    return new AutoUnlockController(context, lockRepository, sharedPreferencesHelper, featureFlagHelper, useCaseManager);
  }
}

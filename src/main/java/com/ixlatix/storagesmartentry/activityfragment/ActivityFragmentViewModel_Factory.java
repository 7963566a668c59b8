/*
 * Builds ActivityFragmentViewModel instances for Dagger from four providers stored at
 * construction. The constructor and the static create method both just keep the providers. Each
 * get call asks every provider for a value in a fixed order: repository, permission helper,
 * preferences helper, then context. It hands these to newInstance, which calls the view model's
 * constructor directly. Whether a provider hands out a fresh or a shared object is decided by that
 * provider, not here.
 */
package com.ixlatix.storagesmartentry.activityfragment;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.activityfragment.repository.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFragmentViewModel_Factory implements Factory<ActivityFragmentViewModel> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ActivityFragmentViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Context> contextProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached between calls, so every call builds a new view model.
   */
  @Override
  public ActivityFragmentViewModel get() {
    return newInstance(activityRepositoryProvider.get(), permissionHelperProvider.get(), sharedPreferencesHelperProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ActivityFragmentViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Context> contextProvider) {
    return new ActivityFragmentViewModel_Factory(activityRepositoryProvider, permissionHelperProvider, sharedPreferencesHelperProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already built, so it can create the view model without any
   * providers.
   */
  public static ActivityFragmentViewModel newInstance(ActivityRepository activityRepository,
      PermissionHelper permissionHelper, SharedPreferencesHelper sharedPreferencesHelper,
      Context context) {
    return new ActivityFragmentViewModel(activityRepository, permissionHelper, sharedPreferencesHelper, context);
  }
}

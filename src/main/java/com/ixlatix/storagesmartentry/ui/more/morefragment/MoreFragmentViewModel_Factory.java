/*
 * Builds MoreFragmentViewModel instances for Dagger from eight Providers: unit, map and site
 * repositories, permission, shared-preference and feature-flag helpers, an IO CoroutineDispatcher
 * and an Android Context. The constructor and create only store the providers and resolve nothing.
 * get resolves every provider in a fixed order and passes the results to newInstance, which calls
 * the view model constructor. The parameter order is the same in the constructor, create and
 * newInstance, so changing one means changing all of them and the view model constructor too.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.MapRepository;
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository;
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MoreFragmentViewModel_Factory implements Factory<MoreFragmentViewModel> {
  /**
   * Each provider field holds one constructor dependency and is read only inside get.
   */
  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  /**
   * Supplies the dispatcher that the view model receives as ioDispatcher; the factory only passes
   * it on and runs nothing on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Passed to the view model unchanged. Which Context the binding yields depends on the binding
   * itself.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the eight providers without calling get, so no dependency is built until a view model
   * is requested.
   */
  public MoreFragmentViewModel_Factory(Provider<UnitRepository> unitRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreFragmentViewModel get() {
    // Resolves all eight providers on each call, in constructor-argument order, and builds a new
    // view model. Unscoped bindings therefore yield fresh dependencies for every view model. If
    // any get() throws, no view model is built.
    return newInstance(unitRepositoryProvider.get(), permissionHelperProvider.get(), sharedPreferencesHelperProvider.get(), featureFlagHelperProvider.get(), mapRepositoryProvider.get(), siteRepositoryProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point with the same signature as the constructor; it wraps the providers in a new
   * factory.
   */
  public static MoreFragmentViewModel_Factory create(
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new MoreFragmentViewModel_Factory(unitRepositoryProvider, permissionHelperProvider, sharedPreferencesHelperProvider, featureFlagHelperProvider, mapRepositoryProvider, siteRepositoryProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Builds a view model from ready values and skips the providers. It is the single place that
   * calls the constructor, so a change to the view model's parameters must be made here.
   */
  public static MoreFragmentViewModel newInstance(UnitRepository unitRepository,
      PermissionHelper permissionHelper, SharedPreferencesHelper sharedPreferencesHelper,
      FeatureFlagHelper featureFlagHelper, MapRepository mapRepository,
      SiteRepository siteRepository, CoroutineDispatcher ioDispatcher, Context context) {
    return new MoreFragmentViewModel(unitRepository, permissionHelper, sharedPreferencesHelper, featureFlagHelper, mapRepository, siteRepository, ioDispatcher, context);
  }
}

/*
 * Builds EntriesBottomFragmentViewModel objects for Dagger by holding one Provider per constructor
 * dependency and resolving all eleven of them only when get is called. create wraps a set of
 * providers in a new factory. get asks each provider for a value and hands the values to
 * newInstance. newInstance calls the view model constructor with its arguments in the same
 * positional order. The factory keeps no state besides the final provider references, so one
 * factory can yield any number of view models.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

import android.content.Context;

import com.ixlatix.smartentrycore.helpers.DateFormatHelper;
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;
import com.ixlatix.storagesmartentry.common.utility.DeviceRSSIProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each Provider field is read only inside get, so no dependency is resolved until a view model is
 * actually requested.
 */
public final class EntriesBottomFragmentViewModel_Factory implements Factory<EntriesBottomFragmentViewModel> {
  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<DeviceRSSIProvider> rssiProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<HoldRepository> holdRepositoryProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the eleven providers as given without calling any of them; nothing is checked here, so
   * a null provider only fails later when get dereferences it.
   */
  public EntriesBottomFragmentViewModel_Factory(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DeviceRSSIProvider> rssiProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<HoldRepository> holdRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider, Provider<Context> contextProvider) {
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.rssiProvider = rssiProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.holdRepositoryProvider = holdRepositoryProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls every provider exactly once per call and builds a new view model each time; whether the
   * dependencies themselves are shared between calls depends on how each provider is scoped, not
   * on this method.
   */
  @Override
  public EntriesBottomFragmentViewModel get() {
    // Arguments must follow the constructor's parameter order; since all eleven parameter types
    // differ, a swapped pair fails to compile rather than mis-wiring at run time.
    return newInstance(remoteUnlockUseCaseProvider.get(), lockRepositoryProvider.get(), useCaseManagerProvider.get(), permissionHelperProvider.get(), rssiProvider.get(), dateFormatHelperProvider.get(), sharedPreferencesHelperProvider.get(), featureFlagHelperProvider.get(), holdRepositoryProvider.get(), unitRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a fresh factory on each call
   * rather than a cached one.
   */
  public static EntriesBottomFragmentViewModel_Factory create(
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DeviceRSSIProvider> rssiProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<HoldRepository> holdRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider, Provider<Context> contextProvider) {
    return new EntriesBottomFragmentViewModel_Factory(remoteUnlockUseCaseProvider, lockRepositoryProvider, useCaseManagerProvider, permissionHelperProvider, rssiProvider, dateFormatHelperProvider, sharedPreferencesHelperProvider, featureFlagHelperProvider, holdRepositoryProvider, unitRepositoryProvider, contextProvider);
  }

  /**
   * Usable without any providers, for example to build the view model directly from hand-made
   * dependencies in a test.
   */
  public static EntriesBottomFragmentViewModel newInstance(RemoteUnlockUseCase ruuc,
      LockRepository lockRepository, UseCaseManager useCaseManager,
      PermissionHelper permissionHelper, DeviceRSSIProvider rssiProvider,
      DateFormatHelper dateFormatHelper, SharedPreferencesHelper sharedPreferencesHelper,
      FeatureFlagHelper featureFlagHelper, HoldRepository holdRepository,
      UnitRepository unitRepository, Context context) {
    // Passes its arguments through unchanged, so any null argument reaches the view model
    // constructor as is.
    return new EntriesBottomFragmentViewModel(ruuc, lockRepository, useCaseManager, permissionHelper, rssiProvider, dateFormatHelper, sharedPreferencesHelper, featureFlagHelper, holdRepository, unitRepository, context);
  }
}

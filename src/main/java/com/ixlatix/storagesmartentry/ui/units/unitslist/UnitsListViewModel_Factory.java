/*
 * Builds UnitsListViewModel instances for Dagger from eleven providers: repositories, use cases,
 * helpers, a DeviceRSSIProvider and an Android Context. The constructor and create only store the
 * providers. get() resolves all eleven at once and passes them to newInstance, the only place here
 * that calls the view model's constructor. Every dependency is fetched again on each get(), so
 * each call yields a new view model. That view model shares collaborators only where their
 * providers return the same objects.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitsListViewModel_Factory implements Factory<UnitsListViewModel> {
  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<UseCaseManager> useCaseManagerProvider;

  private final Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  // Unlike the other fields, this one is named rssiProvider, and it feeds the parameter named rssi
  // in newInstance.
  private final Provider<DeviceRSSIProvider> rssiProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<HoldRepository> holdRepositoryProvider;

  // The Context is resolved like any other dependency, so which Context arrives depends on the
  // binding behind this provider.
  private final Provider<Context> contextProvider;

  // Every parameter has a distinct type, so a swapped argument fails to compile. The order still
  // has to match create and the field assignments below.
  public UnitsListViewModel_Factory(Provider<LockRepository> lockRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DeviceRSSIProvider> rssiProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<HoldRepository> holdRepositoryProvider, Provider<Context> contextProvider) {
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.useCaseManagerProvider = useCaseManagerProvider;
    this.remoteUnlockUseCaseProvider = remoteUnlockUseCaseProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.rssiProvider = rssiProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.holdRepositoryProvider = holdRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitsListViewModel get() {
    // Resolution runs left to right in newInstance's parameter order, lock repository first and
    // Context last. If any provider throws, the call stops before the view model is built, and
    // values already resolved are dropped.
    return newInstance(lockRepositoryProvider.get(), useCaseManagerProvider.get(), remoteUnlockUseCaseProvider.get(), unitRepositoryProvider.get(), permissionHelperProvider.get(), rssiProvider.get(), featureFlagHelperProvider.get(), sharedPreferencesHelperProvider.get(), dateFormatHelperProvider.get(), holdRepositoryProvider.get(), contextProvider.get());
  }

  // Static entry point for wiring the factory; it only forwards the eleven providers to the
  // constructor and resolves none of them.
  public static UnitsListViewModel_Factory create(Provider<LockRepository> lockRepositoryProvider,
      Provider<UseCaseManager> useCaseManagerProvider,
      Provider<RemoteUnlockUseCase> remoteUnlockUseCaseProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<DeviceRSSIProvider> rssiProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<HoldRepository> holdRepositoryProvider, Provider<Context> contextProvider) {
    return new UnitsListViewModel_Factory(lockRepositoryProvider, useCaseManagerProvider, remoteUnlockUseCaseProvider, unitRepositoryProvider, permissionHelperProvider, rssiProvider, featureFlagHelperProvider, sharedPreferencesHelperProvider, dateFormatHelperProvider, holdRepositoryProvider, contextProvider);
  }

  // Takes plain dependencies in the view model constructor's order. Adding or reordering a
  // constructor parameter requires matching edits here and in get, create, the constructor and the
  // fields.
  public static UnitsListViewModel newInstance(LockRepository lockRepository,
      UseCaseManager useCaseManager, RemoteUnlockUseCase remoteUnlockUseCase,
      UnitRepository unitRepository, PermissionHelper permissionHelper,
      DeviceRSSIProvider rssi, FeatureFlagHelper featureFlagHelper,
      SharedPreferencesHelper sharedPreferencesHelper, DateFormatHelper dateFormatHelper,
      HoldRepository holdRepository, Context context) {
    return new UnitsListViewModel(lockRepository, useCaseManager, remoteUnlockUseCase, unitRepository, permissionHelper, rssi, featureFlagHelper, sharedPreferencesHelper, dateFormatHelper, holdRepository, context);
  }
}

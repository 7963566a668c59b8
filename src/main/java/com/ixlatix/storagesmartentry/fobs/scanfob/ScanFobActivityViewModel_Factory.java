/*
 * Builds ScanFobActivityViewModel instances from providers for an application Context, a
 * NokeDeviceController and a FobRepository. The providers are saved at construction and resolved
 * only inside get(), so each get() asks all three providers again and returns a new view model.
 * Whether the dependencies are shared between instances is decided by the providers' scopes.
 */
package com.ixlatix.storagesmartentry.fobs.scanfob;

import android.content.Context;

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanFobActivityViewModel_Factory implements Factory<ScanFobActivityViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<NokeDeviceController> nokeDeviceControllerProvider;

  private final Provider<FobRepository> fobRepositoryProvider;

  public ScanFobActivityViewModel_Factory(Provider<Context> appContextProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider,
      Provider<FobRepository> fobRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.nokeDeviceControllerProvider = nokeDeviceControllerProvider;
    this.fobRepositoryProvider = fobRepositoryProvider;
  }

  @Override
  public ScanFobActivityViewModel get() {
    // Resolves the providers in constructor order (context, controller, repository) and delegates
    // to newInstance, so both paths build the view model the same way.
    return newInstance(appContextProvider.get(), nokeDeviceControllerProvider.get(), fobRepositoryProvider.get());
  }

  public static ScanFobActivityViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider,
      Provider<FobRepository> fobRepositoryProvider) {
    return new ScanFobActivityViewModel_Factory(appContextProvider, nokeDeviceControllerProvider, fobRepositoryProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, with no providers involved.
   */
  public static ScanFobActivityViewModel newInstance(Context appContext,
      NokeDeviceController nokeDeviceController, FobRepository fobRepository) {
    return new ScanFobActivityViewModel(appContext, nokeDeviceController, fobRepository);
  }
}

/*
 * Builds UpdateFobFirmwareViewModel instances by pulling an application Context, a
 * NokeDeviceController and a FobRepository from Dagger providers. The providers are stored at
 * construction and resolved only inside get(), so each get() asks all three providers again and
 * returns a new view model. Whether those dependencies are shared between view models depends on
 * how the providers are scoped, not on this class.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate;

import android.content.Context;

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFobFirmwareViewModel_Factory implements Factory<UpdateFobFirmwareViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<NokeDeviceController> nokeDeviceControllerProvider;

  private final Provider<FobRepository> fobRepositoryProvider;

  public UpdateFobFirmwareViewModel_Factory(Provider<Context> appContextProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider,
      Provider<FobRepository> fobRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.nokeDeviceControllerProvider = nokeDeviceControllerProvider;
    this.fobRepositoryProvider = fobRepositoryProvider;
  }

  @Override
  public UpdateFobFirmwareViewModel get() {
    // Resolves the providers in constructor order (context, controller, repository) and hands the
    // values to newInstance, so both paths build the view model the same way.
    return newInstance(appContextProvider.get(), nokeDeviceControllerProvider.get(), fobRepositoryProvider.get());
  }

  public static UpdateFobFirmwareViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider,
      Provider<FobRepository> fobRepositoryProvider) {
    return new UpdateFobFirmwareViewModel_Factory(appContextProvider, nokeDeviceControllerProvider, fobRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * any providers.
   */
  public static UpdateFobFirmwareViewModel newInstance(Context appContext,
      NokeDeviceController nokeDeviceController, FobRepository fobRepository) {
    return new UpdateFobFirmwareViewModel(appContext, nokeDeviceController, fobRepository);
  }
}

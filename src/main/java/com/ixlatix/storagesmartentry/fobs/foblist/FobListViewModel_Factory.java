/*
 * Builds FobListViewModel instances from a FobRepository provider and a NokeDeviceController
 * provider; unlike the firmware and scan view models, no Context is injected. Both providers are
 * kept from construction and resolved only in get(), so each get() fetches fresh values from them
 * and returns a new view model. The static newInstance path skips providers entirely.
 */
package com.ixlatix.storagesmartentry.fobs.foblist;

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FobListViewModel_Factory implements Factory<FobListViewModel> {
  private final Provider<FobRepository> fobRepositoryProvider;

  private final Provider<NokeDeviceController> nokeDeviceControllerProvider;

  public FobListViewModel_Factory(Provider<FobRepository> fobRepositoryProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider) {
    this.fobRepositoryProvider = fobRepositoryProvider;
    this.nokeDeviceControllerProvider = nokeDeviceControllerProvider;
  }

  @Override
  public FobListViewModel get() {
    // Resolves the repository first, then the controller, matching the FobListViewModel
    // constructor's parameter order.
    return newInstance(fobRepositoryProvider.get(), nokeDeviceControllerProvider.get());
  }

  public static FobListViewModel_Factory create(Provider<FobRepository> fobRepositoryProvider,
      Provider<NokeDeviceController> nokeDeviceControllerProvider) {
    return new FobListViewModel_Factory(fobRepositoryProvider, nokeDeviceControllerProvider);
  }

  /**
   * Builds the view model straight from the two dependencies, for callers that already hold them.
   */
  public static FobListViewModel newInstance(FobRepository fobRepository,
      NokeDeviceController nokeDeviceController) {
    return new FobListViewModel(fobRepository, nokeDeviceController);
  }
}

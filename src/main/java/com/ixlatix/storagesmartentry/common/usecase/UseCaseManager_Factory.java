/*
 * Supplies UseCaseManager objects to Dagger from seven stored providers, one per constructor
 * argument, including the error mapper that UseCaseErrorMapper_Factory builds. The constructor and
 * create only keep the providers, so no dependency is resolved until get() runs. Each get() then
 * asks every provider once and hands the results to newInstance, which calls the UseCaseManager
 * constructor. newInstance can also be called on its own when the caller already holds all seven
 * objects.
 */
package com.ixlatix.storagesmartentry.common.usecase;

import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository;
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies;
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseManager_Factory implements Factory<UseCaseManager> {
  /**
   * Providers are held instead of values so that resolution waits until get(); the factory keeps
   * no built UseCaseManager between calls.
   */
  private final Provider<UnlockUseCaseDependencies> dependenciesProvider;

  private final Provider<NokeDeviceController> deviceControllerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<UseCaseErrorMapper> useCaseErrorMapperProvider;

  public UseCaseManager_Factory(Provider<UnlockUseCaseDependencies> dependenciesProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<UseCaseErrorMapper> useCaseErrorMapperProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.useCaseErrorMapperProvider = useCaseErrorMapperProvider;
  }

  @Override
  public UseCaseManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // written; if one throws, the later ones are not called and no UseCaseManager is built.
    return newInstance(dependenciesProvider.get(), deviceControllerProvider.get(), featureFlagHelperProvider.get(), permissionHelperProvider.get(), lockRepositoryProvider.get(), unitRepositoryProvider.get(), useCaseErrorMapperProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same seven providers in the same order
   * and returns a new factory wrapping them.
   */
  public static UseCaseManager_Factory create(
      Provider<UnlockUseCaseDependencies> dependenciesProvider,
      Provider<NokeDeviceController> deviceControllerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LockRepository> lockRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<UseCaseErrorMapper> useCaseErrorMapperProvider) {
    return new UseCaseManager_Factory(dependenciesProvider, deviceControllerProvider, featureFlagHelperProvider, permissionHelperProvider, lockRepositoryProvider, unitRepositoryProvider, useCaseErrorMapperProvider);
  }

  /**
   * Bypasses the providers entirely, so every call constructs a fresh UseCaseManager from the
   * objects passed in, in the constructor's parameter order.
   */
  public static UseCaseManager newInstance(UnlockUseCaseDependencies dependencies,
      NokeDeviceController deviceController, FeatureFlagHelper featureFlagHelper,
      PermissionHelper permissionHelper, LockRepository lockRepository,
      UnitRepository unitRepository, UseCaseErrorMapper useCaseErrorMapper) {
    return new UseCaseManager(dependencies, deviceController, featureFlagHelper, permissionHelper, lockRepository, unitRepository, useCaseErrorMapper);
  }
}

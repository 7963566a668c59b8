/*
 * Fills two MainActivity fields, the auto-unlock controller and the login analytics manager, from
 * Dagger providers. injectMembers pulls one value from each provider and hands it to the matching
 * static setter. The setters write the fields directly from this class, so those fields need
 * package-level or wider access.
 */
package com.ixlatix.storagesmartentry.ui;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;
import com.ixlatix.storagesmartentry.controllers.AutoUnlockController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AutoUnlockController> autoUnlockControllerProvider;

  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public MainActivity_MembersInjector(Provider<AutoUnlockController> autoUnlockControllerProvider,
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.autoUnlockControllerProvider = autoUnlockControllerProvider;
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  /**
   * Builds a new injector on each call. The providers are kept unresolved until injectMembers
   * runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AutoUnlockController> autoUnlockControllerProvider,
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new MainActivity_MembersInjector(autoUnlockControllerProvider, loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The controller is set before the analytics manager. Each injectMembers call queries both
    // providers again.
    injectAutoUnlockController(instance, autoUnlockControllerProvider.get());
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectAutoUnlockController(MainActivity instance,
      AutoUnlockController autoUnlockController) {
    // Assigns the given value, null included, without checks.
    instance.autoUnlockController = autoUnlockController;
  }

  public static void injectLoginAnalyticsManager(MainActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

/*
 * Sets InstallerSiteSelectionActivity's loginAnalyticsManager field from a Dagger Provider. create
 * and the constructor only store the provider. Each injectMembers call resolves one manager from
 * it and hands that manager to the public static setter, which other code may also call with a
 * manager it already holds.
 */
package com.ixlatix.storagesmartentry.ui.login;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallerSiteSelectionActivity_MembersInjector implements MembersInjector<InstallerSiteSelectionActivity> {
  /**
   * Resolved lazily, once per injectMembers call, not when this injector is built.
   */
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public InstallerSiteSelectionActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<InstallerSiteSelectionActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new InstallerSiteSelectionActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(InstallerSiteSelectionActivity instance) {
    // A new get() per injection; whether instances repeat depends on the binding's scope.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectLoginAnalyticsManager(InstallerSiteSelectionActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // A direct field write, so the field cannot be private; a null argument is stored as is.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

/*
 * Fills the login analytics dependency into an existing WelcomeIntroActivity. injectMembers
 * resolves one LoginAnalyticsManager from the provider and hands it to the static setter, which
 * assigns the activity's field.
 */
package com.ixlatix.storagesmartentry.ui.welcome;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeIntroActivity_MembersInjector implements MembersInjector<WelcomeIntroActivity> {
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public WelcomeIntroActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<WelcomeIntroActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new WelcomeIntroActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeIntroActivity instance) {
    // A new get() happens on each injection, so whether two activities share a manager depends on
    // the binding's scope.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  /**
   * Injects the {@link WelcomeIntroActivity#loginAnalyticsManager} field
   */
  public static void injectLoginAnalyticsManager(WelcomeIntroActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // The field is assigned directly, so it must be reachable from this package.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

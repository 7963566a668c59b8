/*
 * Sets TwoStepAuthActivity's loginAnalyticsManager field from a Dagger Provider. The injector
 * stores the provider when it is built. Each injectMembers call resolves one manager and passes it
 * to the public static setter, which other code can call directly when it already holds a manager.
 */
package com.ixlatix.storagesmartentry.ui.login;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoStepAuthActivity_MembersInjector implements MembersInjector<TwoStepAuthActivity> {
  /**
   * Looked up anew on every injectMembers call.
   */
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public TwoStepAuthActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<TwoStepAuthActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new TwoStepAuthActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(TwoStepAuthActivity instance) {
    // Each injection calls get() again; the binding's scope decides whether the same manager comes
    // back.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectLoginAnalyticsManager(TwoStepAuthActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // Direct field assignment, so the field must be package-visible; no null check is made.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

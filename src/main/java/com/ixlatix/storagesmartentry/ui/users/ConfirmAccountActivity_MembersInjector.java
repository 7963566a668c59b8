/*
 * Fills the login analytics dependency into an existing ConfirmAccountActivity. injectMembers
 * takes one LoginAnalyticsManager from the held provider and passes it to the static setter, which
 * writes the activity's field directly.
 */
package com.ixlatix.storagesmartentry.ui.users;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAccountActivity_MembersInjector implements MembersInjector<ConfirmAccountActivity> {
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public ConfirmAccountActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<ConfirmAccountActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new ConfirmAccountActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmAccountActivity instance) {
    // Calls get() on every injection, so whether activities share one manager depends on how the
    // provider's binding is scoped.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  /**
   * Injects the {@link ConfirmAccountActivity#loginAnalyticsManager} field
   */
  public static void injectLoginAnalyticsManager(ConfirmAccountActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // This is a plain field write, so the field must be visible from this package.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

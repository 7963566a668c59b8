/*
 * Sets LoginActivity's loginAnalyticsManager field from a Dagger Provider. The injector stores the
 * provider when it is built. Each injectMembers call resolves one manager from it and passes it to
 * the public static setter, which can also be called on its own with a ready value.
 */
package com.ixlatix.storagesmartentry.ui.login;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Not resolved until injectMembers runs.
   */
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new LoginActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get() once per injection, so the binding's scope decides whether instances are reused.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectLoginAnalyticsManager(LoginActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // Direct assignment, so the field must be visible within the package; the value is not checked
    // for null.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

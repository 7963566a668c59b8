/*
 * Sets LoginValidateActivity's loginAnalyticsManager field from a Dagger Provider. The provider is
 * stored when the injector is built. injectMembers resolves one manager from it and delegates to
 * the public static setter, which code holding a manager can also call directly without a
 * provider.
 */
package com.ixlatix.storagesmartentry.ui.login;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginValidateActivity_MembersInjector implements MembersInjector<LoginValidateActivity> {
  /**
   * Queried only inside injectMembers, never in the constructor.
   */
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public LoginValidateActivity_MembersInjector(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<LoginValidateActivity> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new LoginValidateActivity_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginValidateActivity instance) {
    // A separate get() on each call; sharing of instances follows the binding's scope.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectLoginAnalyticsManager(LoginValidateActivity instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // Assigns the field directly, so it cannot be private; a null value is written without
    // complaint.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

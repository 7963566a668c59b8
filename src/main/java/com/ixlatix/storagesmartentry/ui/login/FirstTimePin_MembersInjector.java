/*
 * Sets FirstTimePin's loginAnalyticsManager field from a Dagger Provider. injectMembers pulls one
 * instance from the provider held since construction and passes it to the static setter. Code that
 * already holds an analytics manager can call that setter directly and skip the provider.
 */
package com.ixlatix.storagesmartentry.ui.login;

import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstTimePin_MembersInjector implements MembersInjector<FirstTimePin> {
  /**
   * Kept unresolved until injection time, so each injectMembers call asks for a value anew.
   */
  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  public FirstTimePin_MembersInjector(Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
  }

  public static MembersInjector<FirstTimePin> create(
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider) {
    return new FirstTimePin_MembersInjector(loginAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FirstTimePin instance) {
    // Calls get() on every injection, so whether activities share one manager depends on how the
    // provider's binding is scoped.
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
  }

  public static void injectLoginAnalyticsManager(FirstTimePin instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    // A plain field write from another class, so the field must be non-private in FirstTimePin;
    // the value is stored without a null check.
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }
}

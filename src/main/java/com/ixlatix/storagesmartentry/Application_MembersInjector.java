/*
 * Fills the three injected fields of Application for Dagger. The constructor, or create, stores
 * one Provider per dependency, and injectMembers asks each provider for an instance and writes it
 * straight into the matching field. The static inject methods each set one field and need no
 * injector instance. Because the fields are assigned directly, Application must keep them
 * non-private and visible from this package.
 */
package com.ixlatix.storagesmartentry;

import com.ixlatix.storagesmartentry.api.TokenManager;
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;
import com.ixlatix.storagesmartentry.controllers.NokeDiscoveredEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<NokeDiscoveredEventHandler> discoveredEventHandlerProvider;

  private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public Application_MembersInjector(
      Provider<NokeDiscoveredEventHandler> discoveredEventHandlerProvider,
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.discoveredEventHandlerProvider = discoveredEventHandlerProvider;
    this.loginAnalyticsManagerProvider = loginAnalyticsManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<Application> create(
      Provider<NokeDiscoveredEventHandler> discoveredEventHandlerProvider,
      Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new Application_MembersInjector(discoveredEventHandlerProvider, loginAnalyticsManagerProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    injectDiscoveredEventHandler(instance, discoveredEventHandlerProvider.get());
    injectLoginAnalyticsManager(instance, loginAnalyticsManagerProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectDiscoveredEventHandler(Application instance,
      NokeDiscoveredEventHandler discoveredEventHandler) {
    instance.discoveredEventHandler = discoveredEventHandler;
  }

  public static void injectLoginAnalyticsManager(Application instance,
      LoginAnalyticsManager loginAnalyticsManager) {
    instance.loginAnalyticsManager = loginAnalyticsManager;
  }

  public static void injectTokenManager(Application instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}

/*
 * Produces LoginAnalyticsManager instances from an AnalyticsRepository, an I/O CoroutineDispatcher
 * and a Context. The factory keeps only providers. get resolves each one at call time and passes
 * the three values to newInstance, which makes the single constructor call. create and newInstance
 * are static, so wiring code can get either the factory or a manager without an instance of this
 * class.
 */
package com.ixlatix.storagesmartentry.common.analytics;

import android.content.Context;

import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginAnalyticsManager_Factory implements Factory<LoginAnalyticsManager> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public LoginAnalyticsManager_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginAnalyticsManager get() {
    // A new manager is built on every call. Whether the repository or dispatcher is shared across
    // managers depends on what those providers return.
    return newInstance(analyticsRepositoryProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static LoginAnalyticsManager_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new LoginAnalyticsManager_Factory(analyticsRepositoryProvider, ioDispatcherProvider, contextProvider);
  }

  public static LoginAnalyticsManager newInstance(AnalyticsRepository analyticsRepository,
      CoroutineDispatcher ioDispatcher, Context context) {
    return new LoginAnalyticsManager(analyticsRepository, ioDispatcher, context);
  }
}

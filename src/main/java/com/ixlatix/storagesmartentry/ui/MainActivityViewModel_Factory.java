/*
 * Builds MainActivityViewModel instances for Dagger from four providers: notifications repository,
 * analytics repository, Crashlytics and lock repository. create wraps the providers without
 * resolving them. Each get call then fetches a value from every provider and hands them to
 * newInstance, which runs the constructor. Nothing is cached here, so every get produces a
 * separate view model.
 */
package com.ixlatix.storagesmartentry.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<LockRepository> lockRepositoryProvider;

  public MainActivityViewModel_Factory(
      Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<LockRepository> lockRepositoryProvider) {
    this.remoteNotificationsRepositoryProvider = remoteNotificationsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Values are fetched left to right in constructor-parameter order. A provider that throws
    // stops construction before the view model exists.
    return newInstance(remoteNotificationsRepositoryProvider.get(), analyticsRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), lockRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers, so a missing binding
   * surfaces at get time, not here.
   */
  public static MainActivityViewModel_Factory create(
      Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<LockRepository> lockRepositoryProvider) {
    return new MainActivityViewModel_Factory(remoteNotificationsRepositoryProvider, analyticsRepositoryProvider, firebaseCrashlyticsProvider, lockRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers.
   * The argument order must match the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(
      RemoteNotificationsRepository remoteNotificationsRepository,
      AnalyticsRepository analyticsRepository, FirebaseCrashlytics firebaseCrashlytics,
      LockRepository lockRepository) {
    return new MainActivityViewModel(remoteNotificationsRepository, analyticsRepository, firebaseCrashlytics, lockRepository);
  }
}

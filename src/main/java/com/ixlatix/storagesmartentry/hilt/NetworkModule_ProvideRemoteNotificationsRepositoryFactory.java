/*
 * Creates a RemoteNotificationsRepository from an ApiClientV2, a SharedPreferencesHelper and a
 * FirebaseMessaging instance. get() reads each provider in that order and forwards the values to
 * NetworkModule.INSTANCE.provideRemoteNotificationsRepository. create() and the constructor only
 * store the providers. Nothing is cached, so each get() reaches the module method again.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteNotificationsRepositoryFactory implements Factory<RemoteNotificationsRepository> {
  private final Provider<ApiClientV2> apiClientProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * FirebaseMessaging comes through a Provider like the other inputs, so the factory never looks
   * up a Firebase instance itself and uses whichever object of that type the provider returns.
   */
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public NetworkModule_ProvideRemoteNotificationsRepositoryFactory(
      Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public RemoteNotificationsRepository get() {
    return provideRemoteNotificationsRepository(apiClientProvider.get(), sharedPreferencesHelperProvider.get(), firebaseMessagingProvider.get());
  }

  public static NetworkModule_ProvideRemoteNotificationsRepositoryFactory create(
      Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new NetworkModule_ProvideRemoteNotificationsRepositoryFactory(apiClientProvider, sharedPreferencesHelperProvider, firebaseMessagingProvider);
  }

  public static RemoteNotificationsRepository provideRemoteNotificationsRepository(
      ApiClientV2 apiClient, SharedPreferencesHelper sharedPreferencesHelper,
      FirebaseMessaging firebaseMessaging) {
    // The null check runs after the module method returns; a null result raises
    // NullPointerException, and nothing is returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteNotificationsRepository(apiClient, sharedPreferencesHelper, firebaseMessaging));
  }
}

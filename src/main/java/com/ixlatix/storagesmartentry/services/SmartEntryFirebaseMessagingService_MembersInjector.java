/*
 * Fills three fields of a SmartEntryFirebaseMessagingService (API client, preferences helper,
 * notifications repository) from Dagger providers. An injector instance holds the providers, and
 * injectMembers pulls one value from each and passes it to a matching static setter. The setters
 * can also be called directly with ready values. Each setter writes the service field by name from
 * another class, so those fields cannot be private.
 */
package com.ixlatix.storagesmartentry.services;

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartEntryFirebaseMessagingService_MembersInjector implements MembersInjector<SmartEntryFirebaseMessagingService> {
  private final Provider<ApiClientV2> apiClientProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider;

  public SmartEntryFirebaseMessagingService_MembersInjector(
      Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.remoteNotificationsRepositoryProvider = remoteNotificationsRepositoryProvider;
  }

  /**
   * Returns a new injector on every call and does not cache one. The providers are stored but not
   * called here.
   */
  public static MembersInjector<SmartEntryFirebaseMessagingService> create(
      Provider<ApiClientV2> apiClientProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<RemoteNotificationsRepository> remoteNotificationsRepositoryProvider) {
    return new SmartEntryFirebaseMessagingService_MembersInjector(apiClientProvider, sharedPreferencesHelperProvider, remoteNotificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartEntryFirebaseMessagingService instance) {
    // Each injectMembers call asks every provider again, so whether two services share an object
    // depends on the provider's binding, not on this class.
    injectApiClient(instance, apiClientProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectRemoteNotificationsRepository(instance, remoteNotificationsRepositoryProvider.get());
  }

  public static void injectApiClient(SmartEntryFirebaseMessagingService instance,
      ApiClientV2 apiClient) {
    // Assigns whatever is passed, including null, with no check.
    instance.apiClient = apiClient;
  }

  public static void injectSharedPreferencesHelper(SmartEntryFirebaseMessagingService instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectRemoteNotificationsRepository(
      SmartEntryFirebaseMessagingService instance,
      RemoteNotificationsRepository remoteNotificationsRepository) {
    instance.remoteNotificationsRepository = remoteNotificationsRepository;
  }
}

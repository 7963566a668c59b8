/*
 * Supplies an ApiClient by resolving a Context and passing it to
 * NetworkModule.INSTANCE.provideApiClient. The UsersRepository factory consumes this client.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.ixlatix.storagesmartentry.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideApiClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    // Resolves the Context on each call and goes back to the module, so reuse of a client depends
    // on the scope around this factory.
    return provideApiClient(contextProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideApiClientFactory(contextProvider);
  }

  public static ApiClient provideApiClient(Context context) {
    // Throws if the module returns null, so a null client never reaches the repository or other
    // consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient(context));
  }
}

/*
 * Builds an ApiClientV2 on demand. It pulls a Context, SharedPreferencesHelper, Gson and
 * TokenManager from their providers and hands them to NetworkModule.INSTANCE.provideApiClientV2.
 * Callers can hold the factory from create() and call get() each time, or call the static
 * provideApiClientV2 directly when they already have the four values. The factory stores only the
 * providers, so each get() asks them afresh and keeps no ApiClientV2 of its own.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.google.gson.Gson;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.api.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiClientV2Factory implements Factory<ApiClientV2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public NetworkModule_ProvideApiClientV2Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiClientV2 get() {
    // Java evaluates the four provider calls left to right, so if one throws, the later providers
    // are never asked and no client is built.
    return provideApiClientV2(contextProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get(), tokenManagerProvider.get());
  }

  public static NetworkModule_ProvideApiClientV2Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new NetworkModule_ProvideApiClientV2Factory(contextProvider, sharedPreferencesHelperProvider, gsonProvider, tokenManagerProvider);
  }

  public static ApiClientV2 provideApiClientV2(Context context,
      SharedPreferencesHelper sharedPreferencesHelper, Gson gson, TokenManager tokenManager) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // object that asked for the client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClientV2(context, sharedPreferencesHelper, gson, tokenManager));
  }
}

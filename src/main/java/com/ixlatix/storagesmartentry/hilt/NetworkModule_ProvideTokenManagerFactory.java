/*
 * Yields a TokenManager built by NetworkModule.INSTANCE.provideTokenManager from a
 * SharedPreferencesHelper, a CoroutineDispatcher, a Context and a Gson. The factory stores only
 * the four providers and reads all of them again on each get(), so no TokenManager is held here.
 * The ApiClientV2 factory in this package takes a TokenManager provider as an input, so this
 * factory feeds that one.
 */
package com.ixlatix.storagesmartentry.hilt;

import android.content.Context;

import com.google.gson.Gson;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.api.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideTokenManagerFactory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenManager get() {
    // Parameter order here is preferences, dispatcher, context, gson, which differs from the
    // ApiClientV2 factory's context-first order; each call must match its own module method's
    // order.
    return provideTokenManager(sharedPreferencesHelperProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(sharedPreferencesHelperProvider, ioDispatcherProvider, contextProvider, gsonProvider);
  }

  public static TokenManager provideTokenManager(
      SharedPreferencesHelper sharedPreferencesHelper, CoroutineDispatcher ioDispatcher,
      Context context, Gson gson) {
    // A null TokenManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenManager(sharedPreferencesHelper, ioDispatcher, context, gson));
  }
}

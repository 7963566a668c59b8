/*
 * Creates TokenManager objects from a SharedPreferencesHelper, a CoroutineDispatcher for I/O work,
 * a Context and a Gson. The providers are captured at construction and read only when get is
 * called, so no dependency is resolved until a TokenManager is needed. newInstance follows the
 * TokenManager constructor's parameter order, and get must keep that order when it forwards
 * values.
 */
package com.ixlatix.storagesmartentry.api;

import android.content.Context;

import com.google.gson.Gson;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Supplies the dispatcher passed as the ioDispatcher constructor argument. Which dispatcher it
  // yields is decided by whatever binding feeds this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public TokenManager_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenManager get() {
    // Arguments are forwarded in constructor order: helper, dispatcher, context, gson.
    return newInstance(sharedPreferencesHelperProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static TokenManager_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new TokenManager_Factory(sharedPreferencesHelperProvider, ioDispatcherProvider, contextProvider, gsonProvider);
  }

  public static TokenManager newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      CoroutineDispatcher ioDispatcher, Context context, Gson gson) {
    return new TokenManager(sharedPreferencesHelper, ioDispatcher, context, gson);
  }
}

/*
 * Builds ApiClientV2 instances from four dependencies: an Android Context, a
 * SharedPreferencesHelper, a Gson instance and a TokenManager. The constructor only stores the
 * four providers. get reads each one in turn and hands the results to newInstance, which calls the
 * ApiClientV2 constructor directly. Because create and newInstance are static, other wiring code
 * can build the factory or a client without an instance of this class.
 */
package com.ixlatix.storagesmartentry.api;

import android.content.Context;

import com.google.gson.Gson;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiClientV2_Factory implements Factory<ApiClientV2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ApiClientV2_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<TokenManager> tokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiClientV2 get() {
    // Each call reads all four providers again and constructs a new ApiClientV2. A null provider
    // passed to the constructor shows up here as a NullPointerException.
    return newInstance(contextProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get(), tokenManagerProvider.get());
  }

  public static ApiClientV2_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Gson> gsonProvider, Provider<TokenManager> tokenManagerProvider) {
    return new ApiClientV2_Factory(contextProvider, sharedPreferencesHelperProvider, gsonProvider, tokenManagerProvider);
  }

  public static ApiClientV2 newInstance(Context context,
      SharedPreferencesHelper sharedPreferencesHelper, Gson gson, TokenManager tokenManager) {
    return new ApiClientV2(context, sharedPreferencesHelper, gson, tokenManager);
  }
}

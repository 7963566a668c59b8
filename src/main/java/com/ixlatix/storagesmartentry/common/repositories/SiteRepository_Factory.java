/*
 * Produces SiteRepository objects from an SESiteDao, a SharedPreferencesHelper and an Android
 * Context, and takes no API client. get reads the three providers in constructor order and
 * forwards their values through newInstance. The static create and newInstance methods let callers
 * build the factory or a repository directly.
 */
package com.ixlatix.storagesmartentry.common.repositories;

import android.content.Context;

import com.ixlatix.smartentrycore.database.daos.SESiteDao;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SiteRepository_Factory implements Factory<SiteRepository> {
  private final Provider<SESiteDao> seSiteDaoProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Supplies the Context passed as the last constructor argument. What kind of Context it is
  // depends on the binding behind this provider.
  private final Provider<Context> contextProvider;

  public SiteRepository_Factory(Provider<SESiteDao> seSiteDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Context> contextProvider) {
    this.seSiteDaoProvider = seSiteDaoProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SiteRepository get() {
    return newInstance(seSiteDaoProvider.get(), sharedPreferencesHelperProvider.get(), contextProvider.get());
  }

  public static SiteRepository_Factory create(Provider<SESiteDao> seSiteDaoProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<Context> contextProvider) {
    return new SiteRepository_Factory(seSiteDaoProvider, sharedPreferencesHelperProvider, contextProvider);
  }

  public static SiteRepository newInstance(SESiteDao seSiteDao,
      SharedPreferencesHelper sharedPreferencesHelper, Context context) {
    return new SiteRepository(seSiteDao, sharedPreferencesHelper, context);
  }
}

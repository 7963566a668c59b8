/*
 * Registers SiteManagerViewModel in two Dagger maps under a lazy class key: KeyModule contributes
 * the constant true as a marker, while BindsModule maps the same key to the instance typed as
 * ViewModel.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SiteManagerViewModel_HiltModules {
  private SiteManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SiteManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SiteManagerViewModel.class)
    public abstract ViewModel binds(SiteManagerViewModel vm);
  }
}

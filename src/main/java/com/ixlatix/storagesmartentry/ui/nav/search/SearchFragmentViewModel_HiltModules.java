package com.ixlatix.storagesmartentry.ui.nav.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the modules that register SearchFragmentViewModel with Hilt; never instantiated.
 */
public final class SearchFragmentViewModel_HiltModules {
  /**
   * A holder only; the private constructor stops instances.
   */
  private SearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SearchFragmentViewModel into the ViewModel map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchFragmentViewModel.class)
    public abstract ViewModel binds(SearchFragmentViewModel vm);
  }

  /**
   * The method is static, so Dagger calls it without an instance and the constructor stays
   * private.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key marks SearchFragmentViewModel as a Hilt view model; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

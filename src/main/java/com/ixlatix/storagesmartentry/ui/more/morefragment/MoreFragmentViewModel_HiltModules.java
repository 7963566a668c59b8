/*
 * Holds two Dagger modules that register MoreFragmentViewModel under its class key in multibound
 * maps. One adds a boolean marker entry and the other binds the view model as a ViewModel.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreFragmentViewModel_HiltModules {
  /**
   * Private constructor: the class serves only as a namespace for the nested modules.
   */
  private MoreFragmentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the value true into a map of booleans keyed lazily by MoreFragmentViewModel's class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoreFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the ViewModel map under the same class key, so both maps use
     * one key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreFragmentViewModel.class)
    public abstract ViewModel binds(MoreFragmentViewModel vm);
  }
}

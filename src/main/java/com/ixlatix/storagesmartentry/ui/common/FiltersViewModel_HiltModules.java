/*
 * Registers FiltersViewModel in two class-keyed multibinding maps. BindsModule maps the class to
 * the injected instance typed as ViewModel. KeyModule maps the same class key to true, so the key
 * map records that the class is present.
 */
package com.ixlatix.storagesmartentry.ui.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FiltersViewModel_HiltModules {
  /**
   * Never instantiated. It only groups the two modules.
   */
  private FiltersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as its ViewModel supertype under its class key, without wrapping or
     * copying it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public abstract ViewModel binds(FiltersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a presence marker for the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

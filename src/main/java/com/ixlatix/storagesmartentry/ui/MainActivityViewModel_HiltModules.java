/*
 * Registers MainActivityViewModel in two class-keyed multibinding maps. BindsModule maps the class
 * to the injected instance typed as ViewModel. KeyModule maps the same class key to true, marking
 * the class as present in the key map.
 */
package com.ixlatix.storagesmartentry.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityViewModel_HiltModules {
  /**
   * The holder class is never instantiated. Only its nested modules are used.
   */
  private MainActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under its ViewModel supertype with the class as map key. No wrapper
     * or copy is made.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; the map entry itself is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ClientGuideViewModel in two class-keyed multibinding maps. BindsModule maps the class
 * to the injected instance as a ViewModel. KeyModule maps the same class key to true, marking its
 * presence in the key map.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientGuideViewModel_HiltModules {
  /**
   * Never instantiated. It only holds the nested modules.
   */
  private ClientGuideViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under its class key, with no wrapper or copy.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClientGuideViewModel.class)
    public abstract ViewModel binds(ClientGuideViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant marker value. The presence of the entry is what the key map records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Contributes EnterPinUnlockViewModel to Dagger maps keyed by its class. BindsModule binds the
 * view model as a ViewModel entry, while KeyModule puts true under the same key.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterPinUnlockViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the outer class only groups the two nested modules.
   */
  private EnterPinUnlockViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterPinUnlockViewModel.class)
    public abstract ViewModel binds(EnterPinUnlockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because this method is static, no KeyModule instance is needed, and the private constructor
     * rules one out.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EnterPinUnlockViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two Dagger modules keyed by the AddLockViewModel class. BindsModule adds the view model to
 * a map of ViewModel bindings, and KeyModule puts true under the same key in a Boolean map.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddLockViewModel_HiltModules {
  private AddLockViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key identifies the entry by class name, so the class need not be loaded just
     * to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddLockViewModel.class)
    public abstract ViewModel binds(AddLockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddLockViewModel.class)
    public static boolean provide() {
      // The value is constant; only the presence of the key carries meaning.
      return true;
    }
  }
}

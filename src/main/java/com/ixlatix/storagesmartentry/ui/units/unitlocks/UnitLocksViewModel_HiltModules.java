/*
 * Registers UnitLocksViewModel in Hilt's view-model maps. BindsModule puts the instance binding
 * under the class key, and KeyModule adds a constant true under the same key, marking the class as
 * present in the key map.
 */
package com.ixlatix.storagesmartentry.ui.units.unitlocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnitLocksViewModel_HiltModules {
  private UnitLocksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnitLocksViewModel.class)
    public abstract ViewModel binds(UnitLocksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnitLocksViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UnitsListViewModel in Hilt's view-model maps. BindsModule puts the instance binding
 * under the class key, and KeyModule adds a constant true under the same key, marking the class as
 * present in the key map.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnitsListViewModel_HiltModules {
  private UnitsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnitsListViewModel.class)
    public abstract ViewModel binds(UnitsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnitsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

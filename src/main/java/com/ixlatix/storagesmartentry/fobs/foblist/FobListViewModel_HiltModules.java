/*
 * Registers FobListViewModel with Hilt's view-model maps under a lazy class key. KeyModule
 * contributes a true marker and BindsModule binds the view model as a ViewModel under the same
 * key.
 */
package com.ixlatix.storagesmartentry.fobs.foblist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FobListViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only groups the modules.
   */
  private FobListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FobListViewModel.class)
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
    @LazyClassKey(FobListViewModel.class)
    public abstract ViewModel binds(FobListViewModel viewModel);
  }
}

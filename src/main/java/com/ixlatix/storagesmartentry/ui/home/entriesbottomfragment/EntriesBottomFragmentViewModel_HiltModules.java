/*
 * Registers EntriesBottomFragmentViewModel in two Dagger multibinding maps keyed lazily by its
 * class: KeyModule adds a constant true entry that marks the class, and BindsModule adds the view
 * model itself, typed as ViewModel, under the same key.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EntriesBottomFragmentViewModel_HiltModules {
  private EntriesBottomFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntriesBottomFragmentViewModel.class)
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
    @LazyClassKey(EntriesBottomFragmentViewModel.class)
    public abstract ViewModel binds(EntriesBottomFragmentViewModel vm);
  }
}

/*
 * Registers UsersFragmentViewModel with Hilt's view model maps. BindsModule puts the view model
 * under its class key, and KeyModule puts a flag under that same key.
 */
package com.ixlatix.storagesmartentry.ui.users.usersfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsersFragmentViewModel_HiltModules {
  private UsersFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsersFragmentViewModel.class)
    public abstract ViewModel binds(UsersFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks the class key as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UsersFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

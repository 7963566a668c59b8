/*
 * Groups two Dagger modules, both keyed by the ActivityFragmentViewModel class through
 * @LazyClassKey. BindsModule adds the view model to a map of ViewModel bindings, and KeyModule
 * adds the value true to a boolean map under the same key.
 */
package com.ixlatix.storagesmartentry.activityfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityFragmentViewModel_HiltModules {
  /**
   * A private constructor stops instances of the outer class; only its nested modules are used.
   */
  private ActivityFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityFragmentViewModel.class)
    public abstract ViewModel binds(ActivityFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the map entry itself marks the view model's class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivityFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

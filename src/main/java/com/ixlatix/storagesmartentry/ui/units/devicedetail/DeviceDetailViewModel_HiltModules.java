/*
 * Registers DeviceDetailViewModel under its class key in two Dagger multibinding maps. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceDetailViewModel_HiltModules {
  private DeviceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor stops this module from being instantiated; Dagger reads only its
     * abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    public abstract ViewModel binds(DeviceDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceDetailViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries differ only by their key.
      return true;
    }
  }
}

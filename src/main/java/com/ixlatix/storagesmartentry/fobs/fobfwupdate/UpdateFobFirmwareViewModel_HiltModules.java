/*
 * Registers UpdateFobFirmwareViewModel with Hilt under a lazily resolved class key. KeyModule adds
 * a true marker to the key map and BindsModule binds the view model as a plain ViewModel under the
 * same key, so the two map entries match.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateFobFirmwareViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only groups the two modules.
   */
  private UpdateFobFirmwareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateFobFirmwareViewModel.class)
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
    @LazyClassKey(UpdateFobFirmwareViewModel.class)
    public abstract ViewModel binds(UpdateFobFirmwareViewModel viewModel);
  }
}

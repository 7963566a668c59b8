/*
 * Supplies the KeyModule value through Dagger's Factory interface by delegating to
 * KeyModule.provide, which always yields true.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

import dagger.internal.Factory;

public final class EntriesBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EntriesBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EntriesBottomFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, giving one lazily built,
   * thread-safe shared instance that is valid to share because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final EntriesBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the constant true from EnterPinUnlockViewModel_HiltModules.KeyModule as a Boolean
 * factory, and every create() call returns the same instance.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock;

import dagger.internal.Factory;

public final class EnterPinUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean the Factory interface requires.
    return provide();
  }

  public static EnterPinUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterPinUnlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, the first time create() reads the holder class.
   */
  private static final class InstanceHolder {
    private static final EnterPinUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPinUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean from AddLockViewModel_HiltModules.KeyModule.provide(), which returns true,
 * through one shared factory instance.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock;

import dagger.internal.Factory;

public final class AddLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddLockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it. JVM class
   * initialisation makes that happen once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AddLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, with get and provide both
 * delegating to KeyModule.provide.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnitsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built on first call because the JVM initializes InstanceHolder
    // only when it is first referenced; the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnitsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UnitsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

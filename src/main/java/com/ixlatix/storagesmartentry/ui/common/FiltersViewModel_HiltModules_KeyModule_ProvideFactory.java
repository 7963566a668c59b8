/*
 * Supplies FiltersViewModel's KeyModule boolean as a Dagger Factory. create always returns the
 * single instance built lazily in a nested holder class. Both get and provide forward to
 * KeyModule.provide.
 */
package com.ixlatix.storagesmartentry.ui.common;

import dagger.internal.Factory;

public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean into the Boolean required by Factory.
    return provide();
  }

  public static FiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first access, so INSTANCE is created exactly once.
   */
  private static final class InstanceHolder {
    private static final FiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the KeyModule's constant true as a Dagger Factory of Boolean. A single shared instance
 * comes from a lazy holder class.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment;

import dagger.internal.Factory;

public final class MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean on each call.
    return provide();
  }

  public static MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance; it is created the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, which always returns true.
    return MoreFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE during class initialization, so concurrent first calls to create
   * still see one object.
   */
  private static final class InstanceHolder {
    private static final MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

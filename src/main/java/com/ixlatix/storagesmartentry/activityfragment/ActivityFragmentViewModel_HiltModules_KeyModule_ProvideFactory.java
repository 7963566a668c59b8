/*
 * Exposes KeyModule's constant true as a Dagger factory. create returns one shared instance kept
 * in a nested holder, which the runtime builds on first access. get and the static provide both
 * delegate to KeyModule.provide.
 */
package com.ixlatix.storagesmartentry.activityfragment;

import dagger.internal.Factory;

public final class ActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field is set up when create first reads it, which yields one
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies, as a boxed Boolean, the constant true marker that KeyModule contributes for
 * ScanFobActivityViewModel.
 */
package com.ixlatix.storagesmartentry.fobs.scanfob;

import dagger.internal.Factory;

public final class ScanFobActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanFobActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory holds no state, one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanFobActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create() call, building the instance once under
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final ScanFobActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanFobActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

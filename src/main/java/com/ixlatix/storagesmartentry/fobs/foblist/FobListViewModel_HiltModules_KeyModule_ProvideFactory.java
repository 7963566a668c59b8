/*
 * Supplies, as a boxed Boolean, the constant true marker that KeyModule contributes for
 * FobListViewModel.
 */
package com.ixlatix.storagesmartentry.fobs.foblist;

import dagger.internal.Factory;

public final class FobListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FobListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FobListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use, which builds the instance lazily and once under JVM class-initialization
   * locking.
   */
  private static final class InstanceHolder {
    private static final FobListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FobListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

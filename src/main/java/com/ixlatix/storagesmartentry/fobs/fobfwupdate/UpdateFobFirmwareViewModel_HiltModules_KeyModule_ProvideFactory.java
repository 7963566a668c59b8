/*
 * Supplies, as a boxed Boolean, the constant true marker that KeyModule contributes for
 * UpdateFobFirmwareViewModel.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate;

import dagger.internal.Factory;

public final class UpdateFobFirmwareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateFobFirmwareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so the one instance held in InstanceHolder is returned on every
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateFobFirmwareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, so the instance is built lazily and
   * once, with the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final UpdateFobFirmwareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateFobFirmwareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

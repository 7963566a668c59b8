/*
 * Supplies ClientGuideViewModel's KeyModule boolean as a Dagger Factory. create always returns one
 * shared instance from a nested holder class. get and provide both delegate to KeyModule.provide.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview;

import dagger.internal.Factory;

public final class ClientGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory's Boolean type.
    return provide();
  }

  public static ClientGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientGuideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when InstanceHolder is first touched, under JVM
   * class-init locking.
   */
  private static final class InstanceHolder {
    private static final ClientGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the SiteManagerViewModel key marker as a Factory of Boolean; get and provide both
 * delegate to KeyModule.provide.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview;

import dagger.internal.Factory;

public final class SiteManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SiteManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SiteManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily creates the single stateless instance returned by every create call.
   */
  private static final class InstanceHolder {
    private static final SiteManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

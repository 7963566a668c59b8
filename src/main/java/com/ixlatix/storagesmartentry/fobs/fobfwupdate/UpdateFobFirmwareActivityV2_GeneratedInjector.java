/*
 * Declares the single method through which the dependency graph fills the injected members of an
 * UpdateFobFirmwareActivityV2.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate;

public interface UpdateFobFirmwareActivityV2_GeneratedInjector {
  void injectUpdateFobFirmwareActivityV2(UpdateFobFirmwareActivityV2 updateFobFirmwareActivity);
}

/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * ScanFobActivityV2.
 */
package com.ixlatix.storagesmartentry.fobs.scanfob;

public interface ScanFobActivityV2_GeneratedInjector {
  void injectScanFobActivityV2(ScanFobActivityV2 scanFobActivity);
}

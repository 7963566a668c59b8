/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * FobsActivityV2.
 */
package com.ixlatix.storagesmartentry.fobs.foblist;

public interface FobsActivityV2_GeneratedInjector {
  void injectFobsActivityV2(FobsActivityV2 fobsActivity);
}

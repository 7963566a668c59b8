package com.ixlatix.storagesmartentry.ui.more.morefragment;

/**
 * Declares the single method through which a component injects MoreFragment's dependencies.
 */
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}

package com.ixlatix.storagesmartentry.ui.nav.search;

/**
 * Hilt's component implements this to inject SearchFragment; the method name must stay unique among
 * injector interfaces.
 */
public interface SearchFragment_GeneratedInjector {
  /**
   * Sets SearchFragment's injected members from the component that implements this.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}

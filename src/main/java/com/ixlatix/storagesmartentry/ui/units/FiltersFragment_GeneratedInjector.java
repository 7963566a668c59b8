/*
 * Declares the method through which a FiltersFragment receives its injected members.
 */
package com.ixlatix.storagesmartentry.ui.units;

public interface FiltersFragment_GeneratedInjector {
  void injectFiltersFragment(FiltersFragment filtersFragment);
}

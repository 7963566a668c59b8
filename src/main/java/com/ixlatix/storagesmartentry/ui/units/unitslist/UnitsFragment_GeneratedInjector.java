/*
 * Declares the method Hilt calls to inject fields into UnitsFragment.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist;

public interface UnitsFragment_GeneratedInjector {
  void injectUnitsFragment(UnitsFragment unitsFragment);
}

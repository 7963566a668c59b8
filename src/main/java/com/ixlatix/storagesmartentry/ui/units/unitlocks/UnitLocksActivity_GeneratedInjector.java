/*
 * Declares the method Hilt calls to inject fields into UnitLocksActivity.
 */
package com.ixlatix.storagesmartentry.ui.units.unitlocks;

public interface UnitLocksActivity_GeneratedInjector {
  void injectUnitLocksActivity(UnitLocksActivity unitLocksActivity);
}

/*
 * Declares the method Hilt calls to inject fields into UnitDetailActivity.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail;

public interface UnitDetailActivity_GeneratedInjector {
  void injectUnitDetailActivity(UnitDetailActivity unitDetailActivity);
}

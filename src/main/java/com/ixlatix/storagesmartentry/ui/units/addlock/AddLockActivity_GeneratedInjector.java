/*
 * Declares the single method by which an AddLockActivity gets its members injected.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock;

public interface AddLockActivity_GeneratedInjector {
  void injectAddLockActivity(AddLockActivity addLockActivity);
}

/*
 * Declares the injection method for the members of an EnterPinUnlockActivity.
 */
package com.ixlatix.storagesmartentry.ui.units.enterpinunlock;

public interface EnterPinUnlockActivity_GeneratedInjector {
  void injectEnterPinUnlockActivity(EnterPinUnlockActivity enterPinUnlockActivity);
}

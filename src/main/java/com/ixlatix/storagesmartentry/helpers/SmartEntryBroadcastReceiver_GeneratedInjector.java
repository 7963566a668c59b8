/*
 * Declares the one method through which a SmartEntryBroadcastReceiver receives its injected
 * members.
 */
package com.ixlatix.storagesmartentry.helpers;

public interface SmartEntryBroadcastReceiver_GeneratedInjector {
  void injectSmartEntryBroadcastReceiver(SmartEntryBroadcastReceiver smartEntryBroadcastReceiver);
}

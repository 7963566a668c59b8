/*
 * Declares one method that injects dependencies into a given SmartEntryFirebaseMessagingService
 * instance.
 */
package com.ixlatix.storagesmartentry.services;

public interface SmartEntryFirebaseMessagingService_GeneratedInjector {
  void injectSmartEntryFirebaseMessagingService(SmartEntryFirebaseMessagingService service);
}

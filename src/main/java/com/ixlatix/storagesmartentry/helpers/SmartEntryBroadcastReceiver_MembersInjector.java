/*
 * Fills the useCaseManager field of a SmartEntryBroadcastReceiver from a Dagger Provider.
 * injectMembers pulls one UseCaseManager per call and passes it to the static setter, which a
 * caller that already holds a UseCaseManager can also call directly.
 */
package com.ixlatix.storagesmartentry.helpers;

import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartEntryBroadcastReceiver_MembersInjector implements MembersInjector<SmartEntryBroadcastReceiver> {
  private final Provider<UseCaseManager> useCaseManagerProvider;

  public SmartEntryBroadcastReceiver_MembersInjector(
      Provider<UseCaseManager> useCaseManagerProvider) {
    this.useCaseManagerProvider = useCaseManagerProvider;
  }

  public static MembersInjector<SmartEntryBroadcastReceiver> create(
      Provider<UseCaseManager> useCaseManagerProvider) {
    return new SmartEntryBroadcastReceiver_MembersInjector(useCaseManagerProvider);
  }

  @Override
  public void injectMembers(SmartEntryBroadcastReceiver instance) {
    // get() runs on every injection, so whether several receivers share one UseCaseManager is
    // decided by the provider's scope, not here.
    injectUseCaseManager(instance, useCaseManagerProvider.get());
  }

  public static void injectUseCaseManager(SmartEntryBroadcastReceiver instance,
      UseCaseManager useCaseManager) {
    // Writes the field from another class, so the field must stay visible within the package and
    // cannot be private.
    instance.useCaseManager = useCaseManager;
  }
}

/*
 * Fills the permissionHelper field of an EntriesBottomFragment: injectMembers pulls one
 * PermissionHelper from the stored provider and hands it to injectPermissionHelper, which assigns
 * the field directly.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntriesBottomFragment_MembersInjector implements MembersInjector<EntriesBottomFragment> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  public EntriesBottomFragment_MembersInjector(
      Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<EntriesBottomFragment> create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new EntriesBottomFragment_MembersInjector(permissionHelperProvider);
  }

  /**
   * Runs fully on every call, overwriting the field with whatever the provider returns that time.
   */
  @Override
  public void injectMembers(EntriesBottomFragment instance) {
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectPermissionHelper(EntriesBottomFragment instance,
      PermissionHelper permissionHelper) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.permissionHelper = permissionHelper;
  }
}

/*
 * Fills the permissionHelper field of a FiltersFragment. Each injectMembers call takes a value
 * from the held provider and passes it to the static setter.
 */
package com.ixlatix.storagesmartentry.ui.units;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  public FiltersFragment_MembersInjector(Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new FiltersFragment_MembersInjector(permissionHelperProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // get() runs on every injection, so whether fragments share one PermissionHelper depends on
    // the provider's scope.
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Static, so a caller that already has a PermissionHelper can set it without a provider. The
   * field is written directly, so it cannot be private.
   */
  public static void injectPermissionHelper(FiltersFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}

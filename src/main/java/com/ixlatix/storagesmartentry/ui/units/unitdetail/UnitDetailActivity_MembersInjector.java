/*
 * Sets UnitDetailActivity's permissionHelper field from a Provider. create wraps the provider in
 * an injector, and injectMembers fetches one PermissionHelper per call and assigns it through the
 * static injectPermissionHelper.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitDetailActivity_MembersInjector implements MembersInjector<UnitDetailActivity> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  public UnitDetailActivity_MembersInjector(Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<UnitDetailActivity> create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new UnitDetailActivity_MembersInjector(permissionHelperProvider);
  }

  @Override
  public void injectMembers(UnitDetailActivity instance) {
    // get() runs again on every injection, so the provider's scope decides whether activities
    // share one helper.
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectPermissionHelper(UnitDetailActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}

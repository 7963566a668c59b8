/*
 * Exposes the KeyModule flag as a Dagger factory. create returns one shared instance, and get
 * delegates to KeyModule.provide, so it yields true every time.
 */
package com.ixlatix.storagesmartentry.ui.users.usersfragment;

import dagger.internal.Factory;

public final class UsersFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsersFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsersFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only when create first reads this holder class.
   */
  private static final class InstanceHolder {
    private static final UsersFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

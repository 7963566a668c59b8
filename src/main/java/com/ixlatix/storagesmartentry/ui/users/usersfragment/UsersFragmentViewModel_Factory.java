/*
 * Builds UsersFragmentViewModel instances for Dagger. The factory holds four providers, and each
 * get() asks every provider for a value and passes the values, in a fixed order, through
 * newInstance to the view model's constructor. create only wraps the providers without resolving
 * them. newInstance lets a caller that already holds the dependencies build the view model
 * directly.
 */
package com.ixlatix.storagesmartentry.ui.users.usersfragment;

import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.common.repositories.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UsersFragmentViewModel_Factory implements Factory<UsersFragmentViewModel> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * The dispatcher taken from this provider becomes the view model's ioDispatcher argument; which
   * dispatcher it is depends on the binding behind the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UsersFragmentViewModel_Factory(Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UsersFragmentViewModel get() {
    // All four providers are resolved on every call, and newInstance uses new, so each call
    // returns a fresh view model.
    return newInstance(permissionHelperProvider.get(), sharedPreferencesHelperProvider.get(), usersRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UsersFragmentViewModel_Factory create(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UsersFragmentViewModel_Factory(permissionHelperProvider, sharedPreferencesHelperProvider, usersRepositoryProvider, ioDispatcherProvider);
  }

  public static UsersFragmentViewModel newInstance(PermissionHelper permissionHelper,
      SharedPreferencesHelper sharedPreferencesHelper, UsersRepository usersRepository,
      CoroutineDispatcher ioDispatcher) {
    // The argument order must match the constructor: permission helper, preferences helper,
    // repository, then dispatcher.
    return new UsersFragmentViewModel(permissionHelper, sharedPreferencesHelper, usersRepository, ioDispatcher);
  }
}

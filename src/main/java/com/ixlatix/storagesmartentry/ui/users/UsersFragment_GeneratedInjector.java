/*
 * Declares the method a Dagger component uses to inject a UsersFragment.
 */
package com.ixlatix.storagesmartentry.ui.users;

public interface UsersFragment_GeneratedInjector {
  void injectUsersFragment(UsersFragment usersFragment);
}

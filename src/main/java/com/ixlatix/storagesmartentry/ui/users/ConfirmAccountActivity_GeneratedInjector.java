/*
 * Declares the method a Dagger component uses to inject a ConfirmAccountActivity.
 */
package com.ixlatix.storagesmartentry.ui.users;

public interface ConfirmAccountActivity_GeneratedInjector {
  void injectConfirmAccountActivity(ConfirmAccountActivity confirmAccountActivity);
}

package com.ixlatix.storagesmartentry.ui.login;

/**
 * Declares the single method through which a component injects LoginActivity's dependencies.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}

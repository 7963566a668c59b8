package com.ixlatix.storagesmartentry.ui.login;

/**
 * Declares the single method through which a component injects LoginValidateActivity's
 * dependencies.
 */
public interface LoginValidateActivity_GeneratedInjector {
  void injectLoginValidateActivity(LoginValidateActivity loginValidateActivity);
}

package com.ixlatix.storagesmartentry.ui.login;

/**
 * Declares the single method through which a component injects TwoStepAuthActivity's dependencies.
 */
public interface TwoStepAuthActivity_GeneratedInjector {
  void injectTwoStepAuthActivity(TwoStepAuthActivity twoStepAuthActivity);
}

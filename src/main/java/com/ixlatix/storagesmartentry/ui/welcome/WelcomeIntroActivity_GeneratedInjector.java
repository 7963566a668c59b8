/*
 * Declares the method a Dagger component uses to inject a WelcomeIntroActivity.
 */
package com.ixlatix.storagesmartentry.ui.welcome;

public interface WelcomeIntroActivity_GeneratedInjector {
  void injectWelcomeIntroActivity(WelcomeIntroActivity welcomeIntroActivity);
}

/*
 * Declares the single method through which a component injects FirstTimePin's dependencies.
 */
package com.ixlatix.storagesmartentry.ui.login;

public interface FirstTimePin_GeneratedInjector {
  void injectFirstTimePin(FirstTimePin firstTimePin);
}

/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package com.ixlatix.storagesmartentry.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}

/*
 * Declares one method that takes an ActivityFragment to be injected.
 */
package com.ixlatix.storagesmartentry.activityfragment;

public interface ActivityFragment_GeneratedInjector {
  void injectActivityFragment(ActivityFragment activityFragment);
}

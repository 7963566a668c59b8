/*
 * Declares the hook Hilt uses to fill an EntriesBottomFragment's members.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

public interface EntriesBottomFragment_GeneratedInjector {
  void injectEntriesBottomFragment(EntriesBottomFragment entriesBottomFragment);
}

/*
 * Declares one method that injects dependencies into a given ClientGuideView.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview;

public interface ClientGuideView_GeneratedInjector {
  void injectClientGuideView(ClientGuideView view);
}

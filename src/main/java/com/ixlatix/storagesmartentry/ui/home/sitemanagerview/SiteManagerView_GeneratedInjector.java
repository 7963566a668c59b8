/*
 * Declares the hook Hilt calls to inject a SiteManagerView's members.
 */
package com.ixlatix.storagesmartentry.ui.home.sitemanagerview;

public interface SiteManagerView_GeneratedInjector {
  void injectSiteManagerView(SiteManagerView siteManagerView);
}

package com.ixlatix.storagesmartentry.ui.login;

/**
 * Declares the single method through which a component injects InstallerSiteSelectionActivity's
 * dependencies.
 */
public interface InstallerSiteSelectionActivity_GeneratedInjector {
  void injectInstallerSiteSelectionActivity(
      InstallerSiteSelectionActivity installerSiteSelectionActivity);
}

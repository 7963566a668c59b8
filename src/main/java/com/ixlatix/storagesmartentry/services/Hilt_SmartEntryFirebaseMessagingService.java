// Hilt base class of SmartEntryFirebaseMessagingService (what Hilt's annotation processor generates; written by hand for this build).
package com.ixlatix.storagesmartentry.services;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_SmartEntryFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); volatile so the double-checked lock below hands other
   * threads a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the service's fields are injected only once, even if inject() is called
   * again.
   */
  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before the base onCreate, so the injected fields are set before any later
    // callback uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // Checked again under the lock because another thread may have created the manager between
      // the first check and taking the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmartEntryFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectSmartEntryFirebaseMessagingService(UnsafeCasts.<SmartEntryFirebaseMessagingService>unsafeCast(this));
    }
  }
}

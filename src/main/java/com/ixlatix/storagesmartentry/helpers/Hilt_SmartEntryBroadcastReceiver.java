// Hilt base class of SmartEntryBroadcastReceiver (what Hilt's annotation processor generates; written by hand for this build).
package com.ixlatix.storagesmartentry.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the smart entry receiver's fields from the application's component on
 * each receiver instance's first broadcast.
 */
public abstract class Hilt_SmartEntryBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Annotated CallSuper: a subclass must call this first, as SmartEntryBroadcastReceiver does
    // before using useCaseManager, or its injected fields stay unset.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SmartEntryBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSmartEntryBroadcastReceiver(UnsafeCasts.<SmartEntryBroadcastReceiver>unsafeCast(this));
          // Raised only after injection returns, and checked again under the lock, so two
          // broadcasts arriving together inject once, and a failed injection is retried.
          injected = true;
        }
      }
    }
  }
}

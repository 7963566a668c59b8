// Hilt base class of WelcomeIntroActivity (what Hilt's annotation processor generates; written by hand for this build).
package com.ixlatix.storagesmartentry.ui.welcome;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlatix.storagesmartentry.ui.welcome.BaseCompatActivity;

/**
 * Keeps one component manager per activity, created on first use, and injects the activity's
 * fields once after its context becomes available.
 */
public abstract class Hilt_WelcomeIntroActivity extends BaseCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock still sees a manager that is fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WelcomeIntroActivity() {
    super();
    // The listener calls inject() when the activity's context becomes available during onCreate,
    // so injected fields are set before the activity uses them there.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes repeated calls to inject() do nothing after the first.
    if (!injected) {
      injected = true;
      ((WelcomeIntroActivity_GeneratedInjector) this.generatedComponent()).injectWelcomeIntroActivity(UnsafeCasts.<WelcomeIntroActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with the activity's factory, which falls back to super's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

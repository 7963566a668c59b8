// Hilt base class of EntriesBottomFragment (what Hilt's annotation processor generates; written by hand for this build).
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.BaseBottomSheetFragment;

/**
 * Extends BaseBottomSheetFragment rather than Fragment, so the sheet keeps the app's bottom sheet
 * theme and still gets member injection.
 */
public abstract class Hilt_EntriesBottomFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
  /**
   * The host context, wrapped so that lookups through it reach this fragment's component; it is
   * created once and then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free null check in componentManager sees a manager published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the injector is called, so a repeated onAttach leaves members injected once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does the same as the Context overload; the injected flag keeps the two from injecting twice.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // While detached the base context is null, and null is returned instead of a wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so views inflated for this sheet can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // keeps two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to EntriesBottomFragment_GeneratedInjector and this instance to
   * EntriesBottomFragment, so the instance is expected to be an EntriesBottomFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EntriesBottomFragment_GeneratedInjector) this.generatedComponent()).injectEntriesBottomFragment(UnsafeCasts.<EntriesBottomFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels asked for without an explicit factory go through the factory built here from this
    // fragment and the base default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

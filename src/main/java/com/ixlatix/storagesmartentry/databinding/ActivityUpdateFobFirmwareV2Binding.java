/*
 * Declares the data-binding base for the activity_update_fob_firmware_v2 layout. It holds typed
 * view fields and the bindable view model, and leaves setViewModel to
 * ActivityUpdateFobFirmwareV2BindingImpl. Each static factory resolves a binding component, using
 * DataBindingUtil's default when none is given. It then hands the layout id to ViewDataBinding,
 * which inflates or binds and returns a binding of this type. Unlike plain view bindings, values
 * flow from the view model into these views through setViewModel and the rebind cycle.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel;

public abstract class ActivityUpdateFobFirmwareV2Binding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  /**
   * Written only through setViewModel in the subclass and read by its binding pass and click
   * handler; null means no view model is bound.
   */
  @Bindable
  protected UpdateFobFirmwareViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * tracks.
   */
  protected ActivityUpdateFobFirmwareV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView instructionsTv, ProgressBar progressBar,
      TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.instructionsTv = instructionsTv;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
  }

  public abstract void setViewModel(@Nullable UpdateFobFirmwareViewModel viewModel);

  @Nullable
  public UpdateFobFirmwareViewModel getViewModel() {
    // Returns whatever was last set, which may be null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the same layout id is used in every factory below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains its binding through DataBindingUtil, then
    // returns it typed as this class.
    return ViewDataBinding.<ActivityUpdateFobFirmwareV2Binding>inflateInternal(inflater, R.layout.activity_update_fob_firmware_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mirror the one-argument inflate, with an explicit component.
    return ViewDataBinding.<ActivityUpdateFobFirmwareV2Binding>inflateInternal(inflater, R.layout.activity_update_fob_firmware_v2, null, false, component);
  }

  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateFobFirmwareV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast fails if
    // the result is some other binding type.
    return (ActivityUpdateFobFirmwareV2Binding)bind(component, view, R.layout.activity_update_fob_firmware_v2);
  }
}

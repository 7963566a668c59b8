/*
 * Holds direct references to the four text views of the add-hold sheet and offers static ways to
 * obtain them. The inflate overloads inflate R.layout.add_hold_dialog_v2 through the data binding
 * framework, which builds the concrete binding and fills these fields. bind wraps a view already
 * inflated from that layout. Each overload without a component forwards to the one that takes
 * DataBindingUtil's default component.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

/**
 * Binding for R.layout.add_hold_dialog_v2, the sheet that offers hold open, hold for a time and schedule a hold; it has no variables, only the views.
 */
public abstract class AddHoldDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView holdOpen;

  @NonNull
  public final TextView setSchedule;

  @NonNull
  public final TextView setTime;

  /**
   * Each field is set once here from a view that the implementation cast out of its bindings
   * array.
   */
  protected AddHoldDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView holdOpen, TextView setSchedule, TextView setTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.holdOpen = holdOpen;
    this.setSchedule = setSchedule;
    this.setTime = setTime;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static AddHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddHoldDialogV2Binding>inflateInternal(inflater, R.layout.add_hold_dialog_v2, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static AddHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from add_hold_dialog_v2; the overload casts its result to this type.
   */
  @NonNull
  public static AddHoldDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddHoldDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AddHoldDialogV2Binding)bind(component, view, R.layout.add_hold_dialog_v2);
  }
}

/*
 * Holds direct references to the hold-duration sheet's hour and minute number pickers and its
 * cancel and done buttons, plus static ways to obtain them. inflate creates the tree from
 * R.layout.hold_duration_dialog_v2 through the data binding framework, which returns the concrete
 * binding with these fields filled. bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

/**
 * Binding for R.layout.hold_duration_dialog_v2, the sheet that picks how long a hold lasts; it has no variables, only the views.
 */
public abstract class HoldDurationDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * A plain NumberPicker view; its range and value are not set by this binding.
   */
  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  /**
   * The four views are assigned once here, from slots 1 to 4 that the implementation cast.
   */
  protected HoldDurationDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button doneButton, NumberPicker hoursPicker, NumberPicker minutesPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  /**
   * root lends layout parameters; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static HoldDurationDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HoldDurationDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoldDurationDialogV2Binding>inflateInternal(inflater, R.layout.hold_duration_dialog_v2, root, attachToRoot, component);
  }

  /**
   * Forwards with a null root and false, so the caller attaches the returned root view.
   */
  @NonNull
  public static HoldDurationDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from hold_duration_dialog_v2; the overload casts its result to this
   * type.
   */
  @NonNull
  public static HoldDurationDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HoldDurationDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HoldDurationDialogV2Binding)bind(component, view, R.layout.hold_duration_dialog_v2);
  }
}

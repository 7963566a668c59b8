/*
 * Holds direct references to the schedule-hold sheet's views: cancel and done buttons, plus start
 * and end text views, each inside its own LinearLayout. It also offers static ways to obtain them.
 * inflate creates the tree from R.layout.schedule_hold_dialog_v2 through the data binding
 * framework, which returns the concrete binding with all six fields filled. bind wraps a view that
 * was already inflated. Overloads without a component pass DataBindingUtil's default component.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

/**
 * Binding for R.layout.schedule_hold_dialog_v2, the sheet that picks the start and end of a scheduled hold; it has no variables, only the views.
 */
public abstract class ScheduleHoldDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * The layout that contains the end date text view. It is exposed separately, so callers can act
   * on the row as well as on its text.
   */
  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView startDateTv;

  /**
   * The six views are assigned once here from slots 1 to 6, in the same order as these parameters.
   */
  protected ScheduleHoldDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button doneButton, LinearLayout endDateLayout, TextView endDateTv, LinearLayout startDateLayout, TextView startDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.endDateLayout = endDateLayout;
    this.endDateTv = endDateTv;
    this.startDateLayout = startDateLayout;
    this.startDateTv = startDateTv;
  }

  /**
   * As with LayoutInflater, root gives layout parameters, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ScheduleHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleHoldDialogV2Binding>inflateInternal(inflater, R.layout.schedule_hold_dialog_v2, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root and false, so the caller must attach the returned root view.
   */
  @NonNull
  public static ScheduleHoldDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from schedule_hold_dialog_v2, since the result is cast to this type.
   */
  @NonNull
  public static ScheduleHoldDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleHoldDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleHoldDialogV2Binding)bind(component, view, R.layout.schedule_hold_dialog_v2);
  }
}

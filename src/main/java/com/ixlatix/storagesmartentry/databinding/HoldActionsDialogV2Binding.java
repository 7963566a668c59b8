/*
 * Holds direct references to the hold-actions sheet's title, description and countdown text views
 * and its remove button, and offers static ways to obtain them. inflate creates the view tree from
 * R.layout.hold_actions_dialog_v2 through the data binding framework, which returns the concrete
 * binding with these fields filled. bind wraps a tree that was already inflated. Overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

/**
 * Binding for R.layout.hold_actions_dialog_v2, the sheet that shows a hold and removes it; it has no variables, only the views.
 */
public abstract class HoldActionsDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * The only Button among these fields; the implementation casts slot 3 to Button to fill it.
   */
  @NonNull
  public final Button removeHoldButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Each view is assigned once here and never replaced, so a binding always refers to the tree it
   * was made from.
   */
  protected HoldActionsDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdownTv, TextView descriptionTv, Button removeHoldButton, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTv = countdownTv;
    this.descriptionTv = descriptionTv;
    this.removeHoldButton = removeHoldButton;
    this.titleTv = titleTv;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * also added to it.
   */
  @NonNull
  public static HoldActionsDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HoldActionsDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HoldActionsDialogV2Binding>inflateInternal(inflater, R.layout.hold_actions_dialog_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller adds the returned root view.
   */
  @NonNull
  public static HoldActionsDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from hold_actions_dialog_v2, since the result is cast to this type.
   */
  @NonNull
  public static HoldActionsDialogV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HoldActionsDialogV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HoldActionsDialogV2Binding)bind(component, view, R.layout.hold_actions_dialog_v2);
  }
}

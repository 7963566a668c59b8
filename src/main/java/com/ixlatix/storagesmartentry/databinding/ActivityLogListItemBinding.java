/*
 * Holds direct references to the five views of a log row, so callers fill them without lookups.
 * The class declares no variables and no bindable properties, so nothing updates itself; callers
 * set text and icon on the fields directly. Each static helper ends in a deprecated overload that
 * passes activity_log_list_item to the ViewDataBinding base. That overload uses the default
 * binding component unless one is given.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

/**
 * Binding for R.layout.activity_log_list_item, one activity log row: an icon, the name and detail,
 * and the date and time; it has no variables, only the views.
 */
public abstract class ActivityLogListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Each field is final and set once here from the views the subclass found in the inflated
   * layout.
   */
  protected ActivityLogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView detailView, ImageView iconView, TextView nameView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.detailView = detailView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @NonNull
  public static ActivityLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters for the row.
    return ViewDataBinding.<ActivityLogListItemBinding>inflateInternal(inflater, R.layout.activity_log_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The four-argument overload is called directly with a null parent and false, so the row comes
    // back unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_log_list_item; a view from any other layout
    // does not yield this binding.
    return (ActivityLogListItemBinding)bind(component, view, R.layout.activity_log_list_item);
  }
}

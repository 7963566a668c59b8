/*
 * Binds the hours_cell layout, whose root is the app's HoursCell view, to its two text views.
 * inflate builds the tree, and bind finds time_view and then title_view. It either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.HoursCell;

public final class HoursCellBinding implements ViewBinding {
  @NonNull
  private final HoursCell rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private HoursCellBinding(@NonNull HoursCell rootView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public HoursCell getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; with attachToParent true it adds the root to parent itself,
   * so parent must then be non-null.
   */
  @NonNull
  public static HoursCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hours_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a HoursCell. If both ids are absent, only time_view is reported,
   * because its check breaks first.
   */
  @NonNull
  public static HoursCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new HoursCellBinding((HoursCell) rootView, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

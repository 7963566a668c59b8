/*
 * Binds the firmware cell layout, whose root is the app's own FirmwareCell view holding four text
 * views for date, detail, name and time. inflate builds the tree and bind fetches each text view
 * by id, returning a complete binding or throwing with the missing resource's name.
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
import com.ixlatix.storagesmartentry.views.FirmwareCell;

public final class FirmwareCellBinding implements ViewBinding {
  /**
   * Typed as FirmwareCell, so getRoot() hands callers that class directly without a cast.
   */
  @NonNull
  private final FirmwareCell rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  private FirmwareCellBinding(@NonNull FirmwareCell rootView, @NonNull TextView dateView,
      @NonNull TextView detailView, @NonNull TextView nameView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.detailView = detailView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public FirmwareCell getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must inflate to a FirmwareCell, since bind casts to it.
    View root = inflater.inflate(R.layout.firmware_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Four TextView lookups in the order date, detail, name, time; a cell missing both name_view
    // and time_view reports name_view, because the scan stops at the first null.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast is where a root of any other type fails, with ClassCastException rather than the
      // missing-view message.
      return new FirmwareCellBinding((FirmwareCell) rootView, dateView, detailView, nameView,
          timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the expandable header cell's accessory image, label text and validation
 * text, each found once in the inflated view tree. Both inflate overloads pass their result to
 * bind, which either returns a binding with every field filled or throws, so no field of a
 * returned binding is null.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ExpandableHeaderCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView validationTv;

  private ExpandableHeaderCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessory, @NonNull TextView textView, @NonNull TextView validationTv) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.textView = textView;
    this.validationTv = validationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableHeaderCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableHeaderCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.expandable_header_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableHeaderCellLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order; if accessory exists but text_view does not, id is R.id.text_view
    // when the break fires and the exception names it.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.validation_tv;
      TextView validationTv = ViewBindings.findChildViewById(rootView, id);
      if (validationTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ExpandableHeaderCellLayoutBinding((LinearLayout) rootView, accessory, textView,
          validationTv);
    }
    // Only reached through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

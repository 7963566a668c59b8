/*
 * Binds the home_grid_cell layout, whose root must be the app's HomeGridCell view, to six child
 * views. inflate builds the tree and bind looks each view up by id in a fixed order. bind stops at
 * the first missing view and throws a NullPointerException naming it; otherwise it returns a
 * binding that stores only the references it found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.HomeGridCell;

public final class HomeGridCellBinding implements ViewBinding {
  @NonNull
  private final HomeGridCell rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final TextView outOfRangeTv;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView tertiaryImage;

  /**
   * Declared as AppCompatTextView rather than TextView, so a view at unit_name that is not an
   * AppCompatTextView fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView unitName;

  private HomeGridCellBinding(@NonNull HomeGridCell rootView,
      @NonNull LinearLayout borderLayout, @NonNull TextView outOfRangeTv,
      @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage,
      @NonNull ImageView tertiaryImage, @NonNull AppCompatTextView unitName) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.outOfRangeTv = outOfRangeTv;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public HomeGridCell getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself always passes false, and
   * attaching is done afterwards by addView.
   */
  @NonNull
  public static HomeGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridCellBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves the failing id in place. For
    // example, a missing primary_image stops the checks there, and secondary_image, tertiary_image
    // and unit_name are never searched.
    missingId: {
      id = R.id.border_layout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.out_of_range_tv;
      TextView outOfRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (outOfRangeTv == null) {
        break missingId;
      }

      id = R.id.primary_image;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.tertiary_image;
      ImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      id = R.id.unit_name;
      AppCompatTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new HomeGridCellBinding((HomeGridCell) rootView, borderLayout, outOfRangeTv,
          primaryImage, secondaryImage, tertiaryImage, unitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

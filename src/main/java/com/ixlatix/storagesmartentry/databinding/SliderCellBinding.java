/*
 * Wraps the slider_cell layout: a RelativeLayout root with seven children. These are an accessory
 * ImageView, an accessory_layout LinearLayout, a cell_slider SeekBar, max_value and min_value
 * TextViews, a separator plain View and a text_view TextView. inflate builds the tree and passes
 * it to bind. bind checks each child in that order and constructs the binding only when all seven
 * are found, otherwise it throws naming the first missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SliderCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final SeekBar cellSlider;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  /**
   * Declared only as View, so any widget class with the separator id satisfies its lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  /**
   * Private, and maxValue comes before minValue in its parameters; bind is the only caller and
   * passes them in this same order.
   */
  private SliderCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull SeekBar cellSlider,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull View separator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.cellSlider = cellSlider;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.separator = separator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.slider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seven failed lookups one exit, and id at that exit is the last
    // id assigned.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.accessory_layout;
      LinearLayout accessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryLayout == null) {
        break missingId;
      }

      id = R.id.cell_slider;
      // The generic result is cast on assignment, so a non-SeekBar view with id cell_slider throws
      // ClassCastException here.
      SeekBar cellSlider = ViewBindings.findChildViewById(rootView, id);
      if (cellSlider == null) {
        break missingId;
      }

      id = R.id.max_value;
      // max_value is checked before min_value; the order only matters for which id is reported
      // when several are missing.
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a RelativeLayout
      // for the cast to succeed.
      return new SliderCellBinding((RelativeLayout) rootView, accessory, accessoryLayout, cellSlider,
          maxValue, minValue, separator, textView);
    }
    // Example: if separator and text_view are both absent, id is R.id.separator here and the
    // message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

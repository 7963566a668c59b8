/*
 * Binds the switch_cell layout, a RelativeLayout containing a text label, a SwitchCompat toggle,
 * an image view, a LinearLayout and a separator view, to typed fields. inflate loads the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind looks up the five
 * children in a fixed order and builds the binding only if all of them are present; otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SwitchCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  /**
   * The lookup's result is cast to SwitchCompat, so a framework Switch carrying this ID would fail
   * with ClassCastException, since it is not a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat cellSwitch;

  /**
   * Declared as a plain View, so a widget of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  private SwitchCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull SwitchCompat cellSwitch,
      @NonNull View separator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.cellSwitch = cellSwitch;
    this.separator = separator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape the layout parameters while addView alone
    // performs the attach, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first: if accessory and text_view were both absent, the exception would name
      // accessory.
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

      id = R.id.cell_switch;
      SwitchCompat cellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cellSwitch == null) {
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

      // At this point all five children are non-null; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new SwitchCellBinding((RelativeLayout) rootView, accessory, accessoryLayout,
          cellSwitch, separator, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

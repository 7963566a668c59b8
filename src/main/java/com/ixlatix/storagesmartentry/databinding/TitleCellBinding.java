/*
 * Holds the views of the title_cell layout, whose root is a TitleCell. inflate builds the layout
 * and passes it to bind, which looks up the accessory image, the accessory layout and the title
 * text by id and fails on the first one absent.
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
import com.ixlatix.storagesmartentry.views.TitleCell;

public final class TitleCellBinding implements ViewBinding {
  @NonNull
  private final TitleCell rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final TextView title;

  private TitleCellBinding(@NonNull TitleCell rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public TitleCell getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view for the
    // message below.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a TitleCell or the cast throws ClassCastException.
      return new TitleCellBinding((TitleCell) rootView, accessory, accessoryLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

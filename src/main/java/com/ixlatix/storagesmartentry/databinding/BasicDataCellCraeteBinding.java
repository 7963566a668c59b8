/*
 * Binds the basic_data_cell_craete layout, a RelativeLayout root holding two text views, an
 * accessory image inside its own layout, a next image, a text container and an underline view. The
 * inflate overloads produce the root view and pass it to bind, which resolves the seven children
 * by id in a fixed order and stops at the first one absent. Only a fully resolved set reaches the
 * private constructor, so callers can use every public field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class BasicDataCellCraeteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final View underline;

  private BasicDataCellCraeteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accessory, @NonNull LinearLayout accessoryLayout,
      @NonNull TextView detailTv, @NonNull ImageView next, @NonNull TextView titleTv,
      @NonNull LinearLayout tvContainer, @NonNull View underline) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.detailTv = detailTv;
    this.next = next;
    this.titleTv = titleTv;
    this.tvContainer = tvContainer;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDataCellCraeteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDataCellCraeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but never attaching during inflation lets the root pick up layout params
    // from it, while inflate still returns the root itself. attachToParent true then adds it, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_data_cell_craete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDataCellCraeteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Example: if title_tv is absent, the four earlier lookups succeed and the break leaves the
    // block with id equal to R.id.title_tv. The exception names that id, and later lookups are not
    // attempted.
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

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_container;
      LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new BasicDataCellCraeteBinding((RelativeLayout) rootView, accessory, accessoryLayout,
          detailTv, next, titleTv, tvContainer, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the slice_selected_layout tree, whose root is a CardView holding slice_type and unit_count
 * TextViews and a view_units_button Button. inflate builds the tree and delegates to bind. bind
 * looks up the three children in that order and returns a binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SliceSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sliceType;

  @NonNull
  public final TextView unitCount;

  @NonNull
  public final Button viewUnitsButton;

  private SliceSelectedLayoutBinding(@NonNull CardView rootView, @NonNull TextView sliceType,
      @NonNull TextView unitCount, @NonNull Button viewUnitsButton) {
    this.rootView = rootView;
    this.sliceType = sliceType;
    this.unitCount = unitCount;
    this.viewUnitsButton = viewUnitsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly by the addView
    // below.
    View root = inflater.inflate(R.layout.slice_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id holding the lookup
    // that failed.
    missingId: {
      id = R.id.slice_type;
      TextView sliceType = ViewBindings.findChildViewById(rootView, id);
      if (sliceType == null) {
        break missingId;
      }

      id = R.id.unit_count;
      TextView unitCount = ViewBindings.findChildViewById(rootView, id);
      if (unitCount == null) {
        break missingId;
      }

      id = R.id.view_units_button;
      // A view under view_units_button that is not a Button throws ClassCastException at this
      // assignment rather than reaching the error path.
      Button viewUnitsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUnitsButton == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or a subclass
      // of it.
      return new SliceSelectedLayoutBinding((CardView) rootView, sliceType, unitCount,
          viewUnitsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the no-units layout, whose root is the custom NoUnitsFoundCell view, and exposes its
 * single text child. bind checks that the text view exists and otherwise throws with the resource
 * name of the missing id.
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
import com.ixlatix.storagesmartentry.views.NoUnitsFoundCell;

public final class NoUnitsLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as NoUnitsFoundCell, so callers get the custom type without casting.
   */
  @NonNull
  private final NoUnitsFoundCell rootView;

  @NonNull
  public final TextView textView;

  private NoUnitsLayoutBinding(@NonNull NoUnitsFoundCell rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NoUnitsFoundCell getRoot() {
    return rootView;
  }

  @NonNull
  public static NoUnitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoUnitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_units_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoUnitsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view passed in must itself be a NoUnitsFoundCell; a layout with any other root
      // type fails this cast.
      return new NoUnitsLayoutBinding((NoUnitsFoundCell) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

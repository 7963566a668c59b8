/*
 * Holds the three children of the next cell layout (an image, a text and a plain view) behind a
 * RelativeLayout root. Inflating hands the root to bind, which checks each child by id in order.
 * It throws a NullPointerException naming the first child that is missing.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class NextCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View underline;

  /**
   * Private, so holders are only built by bind after every child has been found.
   */
  private NextCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView next,
      @NonNull TextView textView, @NonNull View underline) {
    this.rootView = rootView;
    this.next = next;
    this.textView = textView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater. When it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.next_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.underline;
      // Typed as a plain View, so the layout may use any view class for this id.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new NextCellBinding((RelativeLayout) rootView, next, textView, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

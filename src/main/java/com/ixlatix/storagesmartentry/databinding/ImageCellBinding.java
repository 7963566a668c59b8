/*
 * Binds the image_cell layout to an ImageCell root and three children. inflate creates the tree
 * and passes it to bind, which resolves detail_tv, image_view and text_view in that order. bind
 * throws a NullPointerException naming the first view that is absent; otherwise it wraps the root
 * and the three views in an immutable binding.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.ImageCell;

public final class ImageCellBinding implements ViewBinding {
  @NonNull
  private final ImageCell rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ImageCellBinding(@NonNull ImageCell rootView, @NonNull TextView detailTv,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ImageCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout parameters suited to parent
    // while still returning the cell itself for bind.
    View root = inflater.inflate(R.layout.image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root of another type, even after all three
      // children were found.
      return new ImageCellBinding((ImageCell) rootView, detailTv, imageView, textView);
    }
    // Reached only by a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

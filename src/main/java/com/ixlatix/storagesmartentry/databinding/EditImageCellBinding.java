/*
 * Inflates the edit_image_cell layout, whose root is a RelativeLayout, and keeps typed references
 * to five children: an action bar, an add-photo label, delete and edit icons, and the image. Both
 * inflate overloads inflate detached, optionally add the view to the parent and then call bind.
 * bind checks every child in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find.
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

public final class EditImageCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView addPhotoTv;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView image;

  private EditImageCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionView,
      @NonNull TextView addPhotoTv, @NonNull ImageView deleteButton, @NonNull ImageView editButton,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.addPhotoTv = addPhotoTv;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell itself. Attaching happens by hand
    // below, which keeps bind pointed at the cell root rather than at parent.
    View root = inflater.inflate(R.layout.edit_image_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditImageCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that was not
    // found, for example R.id.delete_button if the first two were present.
    missingId: {
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.add_photo_tv;
      TextView addPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTv == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element in the layout.
      return new EditImageCellBinding((RelativeLayout) rootView, actionView, addPhotoTv,
          deleteButton, editButton, image);
    }
    // The ID is resolved to its resource name only on failure, so the lookup costs nothing in the
    // normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

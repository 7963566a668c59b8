/*
 * Binds the delete_cell layout, a RelativeLayout root holding a delete text view and a
 * delete_underline view. bind finds both by id, delete first, and builds the binding only when
 * both exist; otherwise it throws, naming the first missing one.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class DeleteCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  /**
   * Declared as View, so any view class carrying delete_underline is accepted without a cast
   * failure.
   */
  @NonNull
  public final View deleteUnderline;

  private DeleteCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull View deleteUnderline) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteUnderline = deleteUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // still returning the root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.delete_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Example: with both children missing, the message names delete, because its lookup runs first
    // and the break skips the second.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_underline;
      View deleteUnderline = ViewBindings.findChildViewById(rootView, id);
      if (deleteUnderline == null) {
        break missingId;
      }

      return new DeleteCellBinding((RelativeLayout) rootView, delete, deleteUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the note comment dialog layout: an editable comment field and two text views
 * used as delete and save controls, under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind requires each child and otherwise throws with the resource name of the
 * missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class NoteCommentDetailDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  /**
   * Typed as TextView, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView saveButton;

  private NoteCommentDetailDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEt, @NonNull TextView deleteButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCommentDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params, so the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCommentDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_comment_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCommentDetailDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comment field, delete, save. If several are missing, only the first
    // in this order is named in the exception.
    missingId: {
      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NoteCommentDetailDialogFragmentBinding((LinearLayout) rootView, commentEt,
          deleteButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

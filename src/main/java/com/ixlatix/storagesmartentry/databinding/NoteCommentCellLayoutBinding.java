/*
 * Holds the three text views of a note comment cell, whose root is the custom NoteCommentCell
 * view. Inflating passes the new root to bind, which looks up the comment, date and name views in
 * that order. It throws a NullPointerException naming the first one that is absent.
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
import com.ixlatix.storagesmartentry.views.NoteCommentCell;

public final class NoteCommentCellLayoutBinding implements ViewBinding {
  @NonNull
  private final NoteCommentCell rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so a holder exists only after bind has found all three children.
   */
  private NoteCommentCellLayoutBinding(@NonNull NoteCommentCell rootView,
      @NonNull TextView commentTv, @NonNull TextView dateTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public NoteCommentCell getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while attaching stays under the
    // attachToParent flag. A null parent with the flag set to true fails at addView.
    View root = inflater.inflate(R.layout.note_comment_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCommentCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must itself be a NoteCommentCell, or this cast throws ClassCastException.
      return new NoteCommentCellLayoutBinding((NoteCommentCell) rootView, commentTv, dateTv, nameTv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

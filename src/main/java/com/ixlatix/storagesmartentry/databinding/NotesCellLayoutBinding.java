/*
 * Gives typed access to the notes cell layout: an editable notes field and its title under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the two children by id. It
 * throws a NullPointerException naming whichever child is absent first.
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

public final class NotesCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text is read or written through this reference; the holder keeps no copy of the field's
   * content.
   */
  @NonNull
  public final EditText notesEt;

  @NonNull
  public final TextView title;

  private NotesCellLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText notesEt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.notesEt = notesEt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent here,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.notes_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notes_et;
      EditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root other than LinearLayout fails the cast.
      return new NotesCellLayoutBinding((LinearLayout) rootView, notesEt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

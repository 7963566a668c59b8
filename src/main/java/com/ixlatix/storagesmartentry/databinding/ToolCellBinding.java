/*
 * Holds the views of the tool_cell layout under a RelativeLayout root: a count text, the CardView
 * around it and a title text. inflate creates the layout and hands it to bind, which finds each
 * view by id in order and throws on the first one missing.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ToolCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView countView;

  @NonNull
  public final TextView title;

  private ToolCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull CardView countView, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.countView = countView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, since addView below would then throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.tool_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolCellBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id; the
    // return inside is reached only when all three views were found.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_view;
      CardView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolCellBinding((RelativeLayout) rootView, count, countView, title);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

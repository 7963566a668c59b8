/*
 * Gives typed access to the views of the activity_unit_locks layout. The inflate methods build the
 * view tree, optionally add it to a parent, and pass its root to bind. bind finds the add button,
 * the instructions text and the recycler view by id, then wraps them with the root in an immutable
 * instance. If a view cannot be found, it throws a NullPointerException that names the first
 * missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlatix.storagesmartentry.R;

/**
 * Every field is final and set only by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityUnitLocksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUnitLocksBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView instructions,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.instructions = instructions;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitLocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout root gets no layout params from inflation and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root and not the parent. The parent is still passed so the root gets layout params of
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_unit_locks, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitLocksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityUnitLocksBinding((RelativeLayout) rootView, addButton, instructions,
          recyclerView);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing instructions view gives a message ending in id/instructions, after the package
    // prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

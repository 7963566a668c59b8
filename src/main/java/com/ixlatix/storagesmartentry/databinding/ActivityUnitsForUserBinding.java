/*
 * Maps the activity_units_for_user layout to typed fields for a toolbar with a title, two image
 * buttons, a recycler view and a swipe-refresh container, all under a LinearLayout root. Callers
 * use inflate to create the tree, or bind for an existing one. Both end in bind, which resolves
 * the six ids in order and either returns the filled binding or throws NullPointerException for
 * the first one it cannot find.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

/**
 * Instances are immutable snapshots of the view lookups and carry no listeners or other state.
 */
public final class ActivityUnitsForUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUnitsForUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addBtn, @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton searchBtn, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.swipeContainer = swipeContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitsForUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitsForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so root is the LinearLayout itself even when the caller
    // asked to attach. Passing the parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_units_for_user, parent, false);
    // Requires a non-null parent whenever the flag is true; a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitsForUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If both search_btn and
      // toolbar_title are missing, only search_btn is reported, because toolbar_title is never
      // tried.
      id = R.id.add_btn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The unchecked LinearLayout cast means a layout with a different root type throws
      // ClassCastException instead of reaching the missing-view path.
      return new ActivityUnitsForUserBinding((LinearLayout) rootView, addBtn, myToolbar,
          recyclerView, searchBtn, swipeContainer, toolbarTitle);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message,
    // e.g. a missing my_toolbar is reported as id/my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

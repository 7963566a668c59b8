/*
 * Binds the dialog_search layout, a LinearLayout root with a search field, a RecyclerView and a
 * TabLayout, into typed fields. inflate builds the tree and delegates to bind, which resolves the
 * three children by id and either returns a complete binding or throws naming the first missing
 * id. The root is also exposed as parentLayout.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlatix.storagesmartentry.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull EditText searchField, @NonNull RecyclerView searchRecyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.searchField = searchField;
    this.searchRecyclerView = searchRecyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view as the new root while the parent still
    // supplies its LayoutParams. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // parentLayout is the root itself, cast before any id is set, so a root that is not a
      // LinearLayout fails with ClassCastException rather than reaching the missing-view message.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // The lookups run search_field, search_recycler_view, then tab_layout; the first absent one
      // is the one reported.
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DialogSearchBinding((LinearLayout) rootView, parentLayout, searchField,
          searchRecyclerView, tabLayout);
    }
    // The message names the id in package:id/entry form, such as one ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

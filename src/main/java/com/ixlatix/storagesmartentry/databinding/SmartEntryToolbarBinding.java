/*
 * Wraps the smart_entry_toolbar layout, whose root is an AppCompat Toolbar with bar_button_1,
 * bar_button_2 and toolbar_title TextViews. inflate builds the tree and passes it to bind. bind
 * looks up the three TextViews, and it takes the toolbar from the root itself instead of looking
 * it up. It throws a NullPointerException naming the first missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SmartEntryToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView barButton1;

  @NonNull
  public final TextView barButton2;

  /**
   * Refers to the same Toolbar object as rootView, so both name one view.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private SmartEntryToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView barButton1,
      @NonNull TextView barButton2, @NonNull Toolbar myToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.barButton1 = barButton1;
    this.barButton2 = barButton2;
    this.myToolbar = myToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEntryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEntryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.smart_entry_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEntryToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The two bar buttons are checked first, so if both are missing the message names
    // bar_button_1.
    missingId: {
      id = R.id.bar_button_1;
      TextView barButton1 = ViewBindings.findChildViewById(rootView, id);
      if (barButton1 == null) {
        break missingId;
      }

      id = R.id.bar_button_2;
      TextView barButton2 = ViewBindings.findChildViewById(rootView, id);
      if (barButton2 == null) {
        break missingId;
      }

      // The root view is itself the toolbar.
      Toolbar myToolbar = (Toolbar) rootView;

      // No id is set for the toolbar because it cannot be missing; a root that is not a Toolbar
      // fails the cast above with ClassCastException instead.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast twice to the same Toolbar, once for the root field and once earlier for
      // myToolbar.
      return new SmartEntryToolbarBinding((Toolbar) rootView, barButton1, barButton2, myToolbar,
          toolbarTitle);
    }
    // id here is one of the three TextView ids, never a toolbar id, since the toolbar has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

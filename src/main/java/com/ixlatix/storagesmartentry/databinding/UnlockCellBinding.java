/*
 * Holds the single view of the unlock_cell layout, a ConnectionStateButton inside a LinearLayout
 * root. inflate creates the layout, and bind looks the button up by id, throwing
 * NullPointerException with the id's name if it is absent.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.ConnectionStateButton;

public final class UnlockCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionStateButton unlockButton;

  private UnlockCellBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionStateButton unlockButton) {
    this.rootView = rootView;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params. The view is added only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.unlock_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unlock_button;
      ConnectionStateButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // Root must be a LinearLayout; any other type fails the cast.
      return new UnlockCellBinding((LinearLayout) rootView, unlockButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

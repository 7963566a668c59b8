/*
 * Binds the activity_unlock_and_setup layout to a title text, a description text and a
 * ConnectionStateButton under a RelativeLayout root. inflate creates the tree and optionally
 * attaches it to a parent, then defers to bind. bind resolves the three ids in order and builds an
 * immutable holder, or throws NullPointerException naming the first missing id.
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
import com.ixlatix.storagesmartentry.views.ConnectionStateButton;

public final class ActivityUnlockAndSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's own ConnectionStateButton, so callers reach its members directly without
   * casting.
   */
  @NonNull
  public final ConnectionStateButton unlockButton;

  private ActivityUnlockAndSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv,
      @NonNull ConnectionStateButton unlockButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAndSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAndSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root. The parent is passed only so
    // the root's layout params match the parent's type.
    View root = inflater.inflate(R.layout.activity_unlock_and_setup, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAndSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      // The lookup result is cast to ConnectionStateButton on assignment. A view with this id but
      // of another class throws ClassCastException instead of the missing-view message.
      ConnectionStateButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // Casts the root unchecked; the layout root must be a RelativeLayout.
      return new ActivityUnlockAndSetupBinding((RelativeLayout) rootView, descriptionTv, titleTv,
          unlockButton);
    }
    // id still holds the failed lookup; for example, a missing title_tv produces a message ending
    // in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

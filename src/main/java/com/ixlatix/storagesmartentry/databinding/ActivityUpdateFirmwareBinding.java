/*
 * Exposes the activity_update_firmware layout as typed fields: an action view, an instructions
 * text, a progress bar and a progress text, all under a RelativeLayout root. inflate builds the
 * tree and attaches it only when asked, then calls bind. bind resolves the four ids in order and
 * returns an immutable holder. If an id cannot be found, it throws NullPointerException naming the
 * first missing one.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityUpdateFirmwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView members are reachable through this field, even though the
   * name suggests a button.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  private ActivityUpdateFirmwareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView instructionsTv,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.instructionsTv = instructionsTv;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_update_firmware, parent, false);
    // A true attach flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFirmwareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: the first id that fails to resolve is the one named, and
      // later ids are not looked up.
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-RelativeLayout root throws ClassCastException.
      return new ActivityUpdateFirmwareBinding((RelativeLayout) rootView, actionButton,
          instructionsTv, progressBar, progressTv);
    }
    // Converts the failed id to its resource name; a missing progress_bar yields a message ending
    // in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

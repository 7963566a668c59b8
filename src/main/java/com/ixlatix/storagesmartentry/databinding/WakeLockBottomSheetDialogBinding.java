/*
 * Holds the five views of the wake_lock_bottom_sheet_dialog layout under a LinearLayout root: an
 * action text, a close image, an image, and instruction and title texts. inflate creates the
 * layout and hands it to bind, which finds the views by id in a fixed order. bind returns the
 * binding only when all five are present; otherwise it throws, naming the first id that was not
 * found.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class WakeLockBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView wakeLockInstructions;

  @NonNull
  public final TextView wakeLockTitle;

  private WakeLockBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView closeButton, @NonNull ImageView imageView,
      @NonNull TextView wakeLockInstructions, @NonNull TextView wakeLockTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.wakeLockInstructions = wakeLockInstructions;
    this.wakeLockTitle = wakeLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WakeLockBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WakeLockBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wake_lock_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WakeLockBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action, close, image, instructions, title. With several views absent, the
    // message names the earliest in that order, since id is overwritten just before each lookup.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wake_lock_instructions;
      TextView wakeLockInstructions = ViewBindings.findChildViewById(rootView, id);
      if (wakeLockInstructions == null) {
        break missingId;
      }

      id = R.id.wake_lock_title;
      TextView wakeLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (wakeLockTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new WakeLockBottomSheetDialogBinding((LinearLayout) rootView, actionButton, closeButton,
          imageView, wakeLockInstructions, wakeLockTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception text; a missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

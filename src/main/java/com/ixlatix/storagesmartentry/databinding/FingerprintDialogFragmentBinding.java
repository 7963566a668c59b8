/*
 * Binds the fingerprint dialog layout, giving typed access to its title, instructions, cancel text
 * and fingerprint image under a RelativeLayout root. Callers inflate it and then read or update
 * the views through the public fields. bind checks the four children one by one and throws on the
 * first absent id, so a returned binding is always complete.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class FingerprintDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogInstructions;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView fingerprintImage;

  /**
   * Private, so instances come only from bind, after every child is known to be non-null.
   */
  private FingerprintDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dialogInstructions, @NonNull TextView dialogTitle,
      @NonNull ImageView fingerprintImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogInstructions = dialogInstructions;
    this.dialogTitle = dialogTitle;
    this.fingerprintImage = fingerprintImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it; attachToRoot stays
    // false so the returned view is the layout root, which bind casts.
    View root = inflater.inflate(R.layout.fingerprint_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run cancel, dialog_instructions, dialog_title, fingerprint_image; if only
    // fingerprint_image is missing, all three text lookups succeed and the fourth triggers the
    // error.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_instructions;
      TextView dialogInstructions = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstructions == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_image;
      ImageView fingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FingerprintDialogFragmentBinding((RelativeLayout) rootView, cancel,
          dialogInstructions, dialogTitle, fingerprintImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

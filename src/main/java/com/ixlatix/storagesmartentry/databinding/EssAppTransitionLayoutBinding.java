/*
 * Inflates the ess_app_transition_layout dialog card and keeps typed references to its seven
 * children: several text views, a close icon and a download button that is a TextView. Both
 * inflate overloads inflate without attaching, add the card to the parent only when asked, and
 * then call bind. bind requires every child to exist and throws a NullPointerException naming the
 * first missing ID.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class EssAppTransitionLayoutBinding implements ViewBinding {
  /**
   * The root element is a CardView, so getRoot returns the card itself rather than a generic
   * layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountInfoTv;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView digitalAccessTv;

  /**
   * Declared as a TextView, so any button-like look and click handling must be set on a plain text
   * view.
   */
  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView oneLoginTv;

  private EssAppTransitionLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView accountInfoTv, @NonNull ImageView closeButton,
      @NonNull TextView dialogDetail, @NonNull TextView dialogTitle,
      @NonNull TextView digitalAccessTv, @NonNull TextView downloadButton,
      @NonNull TextView oneLoginTv) {
    this.rootView = rootView;
    this.accountInfoTv = accountInfoTv;
    this.closeButton = closeButton;
    this.dialogDetail = dialogDetail;
    this.dialogTitle = dialogTitle;
    this.digitalAccessTv = digitalAccessTv;
    this.downloadButton = downloadButton;
    this.oneLoginTv = oneLoginTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EssAppTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card's layout params are not resolved until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssAppTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card rather than parent; this keeps the cast in
    // bind valid.
    View root = inflater.inflate(R.layout.ess_app_transition_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssAppTransitionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (account info, close, detail, title, digital access, download,
    // one login), so the exception reports the earliest missing view in that sequence.
    missingId: {
      id = R.id.account_info_tv;
      TextView accountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTv == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_detail;
      TextView dialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetail == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.digital_access_tv;
      TextView digitalAccessTv = ViewBindings.findChildViewById(rootView, id);
      if (digitalAccessTv == null) {
        break missingId;
      }

      id = R.id.download_button;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.one_login_tv;
      TextView oneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLoginTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root throws
      // ClassCastException.
      return new EssAppTransitionLayoutBinding((CardView) rootView, accountInfoTv, closeButton,
          dialogDetail, dialogTitle, digitalAccessTv, downloadButton, oneLoginTv);
    }
    // Resolves the failing numeric ID to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the add-user layout: its country code row and flag image, the phone input
 * and its container, a manager_share text with an underline view, and a next_btn text. inflate
 * creates the views and forwards to bind. bind resolves each id once and keeps the results in
 * final fields, so callers read them directly. getRoot returns the top LinearLayout. If any of the
 * seven views is absent, bind throws NullPointerException naming the first one it failed to find.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView managerShare;

  /**
   * Typed TextView, so any TextView with id next_btn satisfies bind, including a Button, which is
   * a subclass.
   */
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * Typed as plain View, so any view class carrying id share_underline is accepted with no cast
   * failure.
   */
  @NonNull
  public final View shareUnderline;

  private ActivityAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryCodeLayout, @NonNull ImageView flagImage,
      @NonNull TextView managerShare, @NonNull TextView nextBtn, @NonNull EditText phoneEditText,
      @NonNull RelativeLayout phoneLayout, @NonNull View shareUnderline) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.flagImage = flagImage;
    this.managerShare = managerShare;
    this.nextBtn = nextBtn;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.shareUnderline = shareUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in constructor-argument order. The first absent view ends the block, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.manager_share;
      TextView managerShare = ViewBindings.findChildViewById(rootView, id);
      if (managerShare == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.share_underline;
      View shareUnderline = ViewBindings.findChildViewById(rootView, id);
      if (shareUnderline == null) {
        break missingId;
      }

      // rootView is cast here. A root of another class throws ClassCastException rather than the
      // NullPointerException below.
      return new ActivityAddUserBinding((LinearLayout) rootView, countryCodeLayout, flagImage,
          managerShare, nextBtn, phoneEditText, phoneLayout, shareUnderline);
    }
    // Example: if phone_edit_text is the first id not found, id still holds it at this point, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

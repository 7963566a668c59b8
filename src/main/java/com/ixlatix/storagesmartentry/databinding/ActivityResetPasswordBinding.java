/*
 * View binding for the reset-password layout. It either inflates the layout or takes an existing
 * view tree, looks up ten required child views by ID, and exposes them as final fields, with the
 * root returned by getRoot. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds non-null references to all ten views.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned only through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView loginMethod;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final RelativeLayout phoneLayout;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryCodeLayout, @NonNull EditText emailEditText,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView flagImage,
      @NonNull TextView loginMethod, @NonNull ImageView mainLogo, @NonNull TextView needHelp,
      @NonNull TextView nextBtn, @NonNull EditText phoneEditText,
      @NonNull RelativeLayout phoneLayout) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.flagImage = flagImage;
    this.loginMethod = loginMethod;
    this.mainLogo = mainLogo;
    this.needHelp = needHelp;
    this.nextBtn = nextBtn;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root therefore has no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that could not be found. Lookups run in the order listed,
    // and the constructor is reached only if all ten succeed.
    missingId: {
      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.login_method;
      TextView loginMethod = ViewBindings.findChildViewById(rootView, id);
      if (loginMethod == null) {
        break missingId;
      }

      id = R.id.main_logo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, countryCodeLayout,
          emailEditText, emailLayout, flagImage, loginMethod, mainLogo, needHelp, nextBtn,
          phoneEditText, phoneLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

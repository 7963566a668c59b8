/*
 * Binds the change-password form. inflate loads the layout and passes its root to bind, which
 * finds nine required children by id: the new and confirm password inputs and their labels, the
 * password layout, hint and strength texts, an invalid label and a button. A holder is returned
 * only when all nine are present, so each public field is non-null, and getRoot gives the
 * LinearLayout root. The fields give callers direct access to the inputs and text views without
 * further lookups.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlatix.storagesmartentry.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView confirmPassword;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextView invalidLabel;

  @NonNull
  public final TextView newPassword;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextView passwordHintTv;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordStrengthTv;

  /**
   * Five parameters are TextViews and two are TextInputEditTexts, so reordering arguments still
   * compiles but assigns views to the wrong fields. bind passes them in declaration order.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView confirmPassword, @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextView invalidLabel, @NonNull TextView newPassword,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextView passwordHintTv,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView passwordStrengthTv) {
    this.rootView = rootView;
    this.button = button;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordEt = confirmPasswordEt;
    this.invalidLabel = invalidLabel;
    this.newPassword = newPassword;
    this.newPasswordEt = newPasswordEt;
    this.passwordHintTv = passwordHintTv;
    this.passwordLayout = passwordLayout;
    this.passwordStrengthTv = passwordStrengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order and stop at the first missing view. For example, if only
    // password_layout is absent, the first seven succeed, id becomes password_layout, and
    // password_strength_tv is never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      // confirm_password and confirm_password_et are separate ids, the first a TextView and the
      // second the editable input, and both are required.
      TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.invalid_label;
      TextView invalidLabel = ViewBindings.findChildViewById(rootView, id);
      if (invalidLabel == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextView newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.password_hint_tv;
      TextView passwordHintTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintTv == null) {
        break missingId;
      }

      // The TextInputLayout is looked up as its own required view, separately from the edit texts.
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_strength_tv;
      TextView passwordStrengthTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, button, confirmPassword,
          confirmPasswordEt, invalidLabel, newPassword, newPasswordEt, passwordHintTv,
          passwordLayout, passwordStrengthTv);
    }
    // getResourceName turns the failing id into a full name such as package:id/password_layout for
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

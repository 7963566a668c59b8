/*
 * Binds the account confirmation form. inflate loads the layout and passes its root to bind, which
 * finds eighteen required children by id and returns a holder exposing them as final fields. The
 * form covers first name, last name, email and phone edit texts, new and confirm password inputs
 * with their hint, strength and invalid labels, email and update consent checkboxes with their
 * layouts, a consent container and a save button. Any missing child stops binding with a
 * NullPointerException that names it, so a holder never carries null fields.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlatix.storagesmartentry.R;

public final class ActivityConfirmAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPassword;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  /**
   * consentView and the two consent layouts are looked up independently, so each must exist under
   * the root whatever their nesting.
   */
  @NonNull
  public final LinearLayout consentView;

  @NonNull
  public final CheckBox emailConsentCheck;

  @NonNull
  public final LinearLayout emailConsentLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextView invalidLabel;

  @NonNull
  public final EditText lastNameEditText;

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

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final CheckBox updateConsentCheck;

  @NonNull
  public final LinearLayout updateConsentLayout;

  /**
   * Takes nineteen parameters: the root, then eighteen views in declaration order. Many share a
   * type (five TextViews, four EditTexts, three LinearLayouts, and two each of TextInputEditText
   * and CheckBox), so a reordered call still compiles but swaps fields.
   */
  private ActivityConfirmAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPassword, @NonNull TextInputEditText confirmPasswordEt,
      @NonNull LinearLayout consentView, @NonNull CheckBox emailConsentCheck,
      @NonNull LinearLayout emailConsentLayout, @NonNull EditText emailEditText,
      @NonNull EditText firstNameEditText, @NonNull TextView invalidLabel,
      @NonNull EditText lastNameEditText, @NonNull TextView newPassword,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextView passwordHintTv,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView passwordStrengthTv,
      @NonNull EditText phoneEditText, @NonNull Button saveBtn,
      @NonNull CheckBox updateConsentCheck, @NonNull LinearLayout updateConsentLayout) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordEt = confirmPasswordEt;
    this.consentView = consentView;
    this.emailConsentCheck = emailConsentCheck;
    this.emailConsentLayout = emailConsentLayout;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.invalidLabel = invalidLabel;
    this.lastNameEditText = lastNameEditText;
    this.newPassword = newPassword;
    this.newPasswordEt = newPasswordEt;
    this.passwordHintTv = passwordHintTv;
    this.passwordLayout = passwordLayout;
    this.passwordStrengthTv = passwordStrengthTv;
    this.phoneEditText = phoneEditText;
    this.saveBtn = saveBtn;
    this.updateConsentCheck = updateConsentCheck;
    this.updateConsentLayout = updateConsentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout, not the parent, reaches bind.
    // Attaching it below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAccountBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in field order and stop at the first miss. If only phone_edit_text
    // is absent, fourteen succeed, id is left at phone_edit_text, and save_btn and the update
    // consent views are never searched.
    missingId: {
      id = R.id.confirm_password;
      TextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.consent_view;
      LinearLayout consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      // Each consent checkbox and its layout are separate required lookups, so a layout lacking
      // either makes bind throw.
      id = R.id.email_consent_check;
      CheckBox emailConsentCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailConsentCheck == null) {
        break missingId;
      }

      id = R.id.email_consent_layout;
      LinearLayout emailConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConsentLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.invalid_label;
      TextView invalidLabel = ViewBindings.findChildViewById(rootView, id);
      if (invalidLabel == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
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

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The save button is required like the inputs; without it bind fails before the update
      // consent views are checked.
      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.update_consent_check;
      CheckBox updateConsentCheck = ViewBindings.findChildViewById(rootView, id);
      if (updateConsentCheck == null) {
        break missingId;
      }

      id = R.id.update_consent_layout;
      LinearLayout updateConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateConsentLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the layout root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityConfirmAccountBinding((LinearLayout) rootView, confirmPassword,
          confirmPasswordEt, consentView, emailConsentCheck, emailConsentLayout, emailEditText,
          firstNameEditText, invalidLabel, lastNameEditText, newPassword, newPasswordEt,
          passwordHintTv, passwordLayout, passwordStrengthTv, phoneEditText, saveBtn,
          updateConsentCheck, updateConsentLayout);
    }
    // Reached only by a break, with id still holding the failed lookup, giving for instance
    // package:id/phone_edit_text in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

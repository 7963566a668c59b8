/*
 * Binds the form cell layout: a RelativeLayout root with the text views textView, requiredTv and
 * invalidLabel, the edit texts editText and multiLineEditText, a flag image, and the LinearLayout
 * containers countryCodeLayout and etLayout. Both edit texts and both containers are always
 * present in a binding; which ones a caller shows is not decided here. bind resolves all eight
 * children in order before building the object, so any missing one stops binding with an
 * exception.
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

public final class FormCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * countryCodeLayout and etLayout are both LinearLayout containers found by id; neither is the
   * root.
   */
  @NonNull
  public final LinearLayout countryCodeLayout;

  /**
   * editText and multiLineEditText are separate views with separate ids; this class does not copy
   * text typed in one to the other.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout etLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView invalidLabel;

  @NonNull
  public final EditText multiLineEditText;

  @NonNull
  public final TextView requiredTv;

  @NonNull
  public final TextView textView;

  private FormCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countryCodeLayout, @NonNull EditText editText,
      @NonNull LinearLayout etLayout, @NonNull ImageView flagImage,
      @NonNull TextView invalidLabel, @NonNull EditText multiLineEditText,
      @NonNull TextView requiredTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.editText = editText;
    this.etLayout = etLayout;
    this.flagImage = flagImage;
    this.invalidLabel = invalidLabel;
    this.multiLineEditText = multiLineEditText;
    this.requiredTv = requiredTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root for bind; attaching to parent
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.form_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Eight lookups in declaration order; if flag_image is missing, the three ids before it pass,
    // the error names flag_image, and the later four are never checked.
    missingId: {
      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_layout;
      LinearLayout etLayout = ViewBindings.findChildViewById(rootView, id);
      if (etLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.invalid_label;
      TextView invalidLabel = ViewBindings.findChildViewById(rootView, id);
      if (invalidLabel == null) {
        break missingId;
      }

      id = R.id.multi_line_edit_text;
      EditText multiLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (multiLineEditText == null) {
        break missingId;
      }

      id = R.id.required_tv;
      TextView requiredTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredTv == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root.
      return new FormCellBinding((RelativeLayout) rootView, countryCodeLayout, editText, etLayout,
          flagImage, invalidLabel, multiLineEditText, requiredTv, textView);
    }
    // id names whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the country_code_cell layout, a CardView root with country name and dial code text views
 * and a flag image. bind resolves the three children by id and also exposes the root a second time
 * as countryCodeCellLayout. Any absent child stops it with an exception naming that id.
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

public final class CountryCodeCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object that getRoot returns, since bind assigns the cast root to
   * both.
   */
  @NonNull
  public final CardView countryCodeCellLayout;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView dialCodeTv;

  @NonNull
  public final ImageView flagImageView;

  private CountryCodeCellBinding(@NonNull CardView rootView,
      @NonNull CardView countryCodeCellLayout, @NonNull TextView countryNameTv,
      @NonNull TextView dialCodeTv, @NonNull ImageView flagImageView) {
    this.rootView = rootView;
    this.countryCodeCellLayout = countryCodeCellLayout;
    this.countryNameTv = countryNameTv;
    this.dialCodeTv = dialCodeTv;
    this.flagImageView = flagImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the CardView root, not the parent, comes back; addView
    // attaches afterward and requires parent to be non-null.
    View root = inflater.inflate(R.layout.country_code_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast rather than found by id, so it can never be the reason bind
      // throws. A root that is not a CardView throws ClassCastException here, before any lookup.
      CardView countryCodeCellLayout = (CardView) rootView;

      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.dial_code_tv;
      TextView dialCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialCodeTv == null) {
        break missingId;
      }

      id = R.id.flag_image_view;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      return new CountryCodeCellBinding((CardView) rootView, countryCodeCellLayout, countryNameTv,
          dialCodeTv, flagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

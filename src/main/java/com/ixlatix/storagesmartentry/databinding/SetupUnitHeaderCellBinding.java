/*
 * Wraps the setup_unit_header_cell layout: a LinearLayout root with two TextViews, instructions_tv
 * and site_name_tv. inflate builds the tree and hands it to bind. bind looks up each child in turn
 * and builds the binding only when both are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SetupUnitHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final TextView siteNameTv;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private SetupUnitHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsTv, @NonNull TextView siteNameTv) {
    this.rootView = rootView;
    this.instructionsTv = instructionsTv;
    this.siteNameTv = siteNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupUnitHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupUnitHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attachment is a separate
    // addView step.
    View root = inflater.inflate(R.layout.setup_unit_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupUnitHeaderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. If both
      // views are absent, only instructions_tv is reported, because it is checked first.
      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.site_name_tv;
      TextView siteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (siteNameTv == null) {
        break missingId;
      }

      return new SetupUnitHeaderCellBinding((LinearLayout) rootView, instructionsTv, siteNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the install_step_cell_layout layout: a LinearLayout root with two text views,
 * description_tv and title_tv. Both inflate overloads end in bind, which finds the two views in
 * that order. bind returns a binding that holds them with the root, or throws a
 * NullPointerException that names the first id it could not find.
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

public final class InstallStepCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  private InstallStepCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallStepCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and, since there is no parent, without layout parameters derived
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallStepCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.install_step_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallStepCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With description_tv present and title_tv absent, the second check breaks with id set to
    // R.id.title_tv, so the exception message ends in that id's resource name.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new InstallStepCellLayoutBinding((LinearLayout) rootView, descriptionTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the installer_site_cell layout and exposes its InstallerSiteCell root, plus
 * its indicator image and title text, as typed non-null references. Both inflate overloads end in
 * bind. bind looks up each child by id, stops at the first one that is absent and throws an
 * exception naming it. Otherwise it builds the holder with the root cast to InstallerSiteCell.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.InstallerSiteCell;

public final class InstallerSiteCellBinding implements ViewBinding {
  @NonNull
  private final InstallerSiteCell rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  private InstallerSiteCellBinding(@NonNull InstallerSiteCell rootView,
      @NonNull ImageView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public InstallerSiteCell getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallerSiteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerSiteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the new root's
    // layout params for that parent. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.installer_site_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallerSiteCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. A root that is not an InstallerSiteCell
      // fails at this cast with a ClassCastException rather than the missing-view exception.
      return new InstallerSiteCellBinding((InstallerSiteCell) rootView, indicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the site_cell layout, whose root is the app's SiteCell view, with an ImageView
 * nearby_image and a TextView title. inflate builds the tree and hands it to bind. bind resolves
 * both children and then casts the root to SiteCell, so the layout's root element must be of that
 * type.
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
import com.ixlatix.storagesmartentry.views.SiteCell;

public final class SiteCellBinding implements ViewBinding {
  @NonNull
  private final SiteCell rootView;

  @NonNull
  public final ImageView nearbyImage;

  @NonNull
  public final TextView title;

  private SiteCellBinding(@NonNull SiteCell rootView, @NonNull ImageView nearbyImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.nearbyImage = nearbyImage;
    this.title = title;
  }

  @Override
  @NonNull
  public SiteCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the optional addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.site_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nearby_image;
      ImageView nearbyImage = ViewBindings.findChildViewById(rootView, id);
      if (nearbyImage == null) {
        break missingId;
      }

      // The same id variable is reused; if nearby_image was found but title is missing, the break
      // leaves id equal to R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting an unexpected root type throws ClassCastException, not the missing-view
      // NullPointerException below.
      return new SiteCellBinding((SiteCell) rootView, nearbyImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

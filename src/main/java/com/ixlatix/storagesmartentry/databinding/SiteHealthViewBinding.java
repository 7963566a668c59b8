/*
 * Holds typed handles to the site_health_view layout: a RelativeLayout root with background_image
 * and icon ImageViews and a count TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three children in the order background_image, count, icon and throws on the first
 * one it cannot find.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SiteHealthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  private SiteHealthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView count, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.count = count;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get matching layout parameters even when it is not
    // attached.
    View root = inflater.inflate(R.layout.site_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteHealthViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if count is missing, id equals R.id.count at the break, the icon lookup never runs,
    // and the message names count even if icon is also absent.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.count;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException at the assignment.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor is private, so a binding exists only once all three children were found
      // non-null.
      return new SiteHealthViewBinding((RelativeLayout) rootView, backgroundImage, count, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_audit_list layout: a RelativeLayout root with two labels, two images, a
 * LinearLayout container and a plain underline view. Callers either inflate, which creates the
 * views and then binds them, or call bind on a tree that already exists. Both paths end in the
 * same lookup, one id at a time. The returned holder keeps direct references, so later code
 * reaches these views without searching the tree again.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ItemAuditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final View underline;

  private ItemAuditListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTimeLabel, @NonNull ImageView next, @NonNull ImageView statusImage,
      @NonNull TextView titleLabel, @NonNull LinearLayout tvContainer, @NonNull View underline) {
    this.rootView = rootView;
    this.dateTimeLabel = dateTimeLabel;
    this.next = next;
    this.statusImage = statusImage;
    this.titleLabel = titleLabel;
    this.tvContainer = tvContainer;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no parent-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_list, parent, false);
    // The root is attached with addView after inflation rather than through the inflater. This
    // branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the exception names dateTimeLabel
      // first, then next, and so on. Each search covers only the root's descendants, never the
      // root itself.
      id = R.id.dateTimeLabel;
      TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLabel == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_container;
      LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemAuditListBinding((RelativeLayout) rootView, dateTimeLabel, next, statusImage,
          titleLabel, tvContainer, underline);
    }
    // Only the break path reaches here. getResourceName turns the int id into its full name, so a
    // missing underline gives a message ending in id/underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_section_header, a LinearLayout root holding a status icon, a title and a toggle
 * image. inflate builds the views and passes them to bind. bind checks sectionStatusIcon,
 * sectionTitle and toggleButton in that order and throws for the first one that is absent.
 * Otherwise it keeps the three references and the root for the caller.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectionStatusIcon;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ImageView toggleButton;

  private ItemSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sectionStatusIcon, @NonNull TextView sectionTitle,
      @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.sectionStatusIcon = sectionStatusIcon;
    this.sectionTitle = sectionTitle;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView rather than the inflater's own attach flag.
    // The value passed to bind is therefore the inflated header, not the parent that the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.sectionStatusIcon;
      ImageView sectionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionStatusIcon == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The rootView passed in must be the LinearLayout itself, not a container around it. It is
      // cast directly and searched only below itself.
      return new ItemSectionHeaderBinding((LinearLayout) rootView, sectionStatusIcon, sectionTitle,
          toggleButton);
    }
    // For example, without toggleButton the message ends in id/toggleButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

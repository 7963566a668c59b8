/*
 * Wraps the smart_entry_cell layout, whose root is the app's SmartEntryCell view holding twelve
 * children. These are ImageViews accessory, btn_info, btn_more and icon_view, a LinearLayout
 * accessory_layout, TextViews date_view, detail_view, initials, name_view and time_view, a
 * ConnectionStateButton unlock_btn and a CardView view2. inflate builds the tree and hands it to
 * bind. bind resolves the children one by one in that alphabetical order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.ConnectionStateButton;
import com.ixlatix.storagesmartentry.views.SmartEntryCell;

public final class SmartEntryCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as SmartEntryCell rather than View.
   */
  @NonNull
  private final SmartEntryCell rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as the app's ConnectionStateButton, so the view under unlock_btn must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ConnectionStateButton unlockBtn;

  @NonNull
  public final CardView view2;

  /**
   * Private; the twelve child arguments must arrive in this exact order, which bind keeps.
   */
  private SmartEntryCellBinding(@NonNull SmartEntryCell rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull ImageView btnInfo, @NonNull ImageView btnMore,
      @NonNull TextView dateView, @NonNull TextView detailView, @NonNull ImageView iconView,
      @NonNull TextView initials, @NonNull TextView nameView, @NonNull TextView timeView,
      @NonNull ConnectionStateButton unlockBtn, @NonNull CardView view2) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.dateView = dateView;
    this.detailView = detailView;
    this.iconView = iconView;
    this.initials = initials;
    this.nameView = nameView;
    this.timeView = timeView;
    this.unlockBtn = unlockBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SmartEntryCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEntryCellBinding bind(@NonNull View rootView) {
    int id;
    // One label serves twelve lookups: each sets id first, so any break leaves id naming exactly
    // the lookup that failed.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.accessory_layout;
      LinearLayout accessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryLayout == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.unlock_btn;
      // A view under unlock_btn of a plain button class would throw ClassCastException here, not
      // the missing-view error.
      ConnectionStateButton unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last lookup; it runs only after the eleven before it returned non-null.
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a SmartEntryCell.
      return new SmartEntryCellBinding((SmartEntryCell) rootView, accessory, accessoryLayout,
          btnInfo, btnMore, dateView, detailView, iconView, initials, nameView, timeView, unlockBtn,
          view2);
    }
    // Example: with btn_more and initials both missing, id is R.id.btn_more at the break and only
    // btn_more appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

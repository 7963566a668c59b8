/*
 * Binds the client_unit_cell layout, whose root is a ClientUnitCell, to nineteen typed child
 * references: seven text views, five images, hold and locate buttons, a SyncIcon, a
 * ConnectionStateButton, two linear layouts and a card. Inflation ends in bind, which looks the
 * children up one by one and throws on the first missing id; otherwise it passes all of them to
 * the private constructor. getRoot is typed as ClientUnitCell, so callers need no cast to use the
 * root.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.ClientUnitCell;
import com.ixlatix.storagesmartentry.views.ConnectionStateButton;
import com.ixlatix.storagesmartentry.views.SyncIcon;

public final class ClientUnitCellBinding implements ViewBinding {
  /**
   * Typed as ClientUnitCell because bind casts the inflated root to that class; any other root
   * type fails there.
   */
  @NonNull
  private final ClientUnitCell rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final Button holdButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView initials;

  @NonNull
  public final Button locateBtn;

  @NonNull
  public final LinearLayout managerDetails;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final SyncIcon syncIcon;

  @NonNull
  public final TextView tenantDetail;

  @NonNull
  public final ConnectionStateButton unlockBtn;

  @NonNull
  public final CardView view2;

  /**
   * Only bind reaches this constructor, and only after all nineteen lookups returned a view, so
   * none of the fields is null.
   */
  private ClientUnitCellBinding(@NonNull ClientUnitCell rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull ImageView btnMore,
      @NonNull ImageView checkMark, @NonNull TextView detailView, @NonNull Button holdButton,
      @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull TextView initials,
      @NonNull Button locateBtn, @NonNull LinearLayout managerDetails, @NonNull TextView nameView,
      @NonNull TextView offlineText, @NonNull TextView priceText, @NonNull TextView sizeText,
      @NonNull SyncIcon syncIcon, @NonNull TextView tenantDetail,
      @NonNull ConnectionStateButton unlockBtn, @NonNull CardView view2) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.btnMore = btnMore;
    this.checkMark = checkMark;
    this.detailView = detailView;
    this.holdButton = holdButton;
    this.iconView = iconView;
    this.imageView = imageView;
    this.initials = initials;
    this.locateBtn = locateBtn;
    this.managerDetails = managerDetails;
    this.nameView = nameView;
    this.offlineText = offlineText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.syncIcon = syncIcon;
    this.tenantDetail = tenantDetail;
    this.unlockBtn = unlockBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ClientUnitCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientUnitCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientUnitCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the return value as the ClientUnitCell
    // root that bind casts, while the parent still supplies layout params. addView performs the
    // attach when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.client_unit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientUnitCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order. Example: if hold_button is missing, the five lookups from
    // accessory through detail_view succeed and id becomes R.id.hold_button. The break then skips
    // the remaining thirteen, and the message ends with that id's resource name.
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

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.hold_button;
      Button holdButton = ViewBindings.findChildViewById(rootView, id);
      if (holdButton == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.locate_btn;
      Button locateBtn = ViewBindings.findChildViewById(rootView, id);
      if (locateBtn == null) {
        break missingId;
      }

      id = R.id.manager_details;
      LinearLayout managerDetails = ViewBindings.findChildViewById(rootView, id);
      if (managerDetails == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.offline_text;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id, cast to the declared type. The
      // layout must therefore use the SyncIcon class for sync_icon, or the assignment throws
      // ClassCastException.
      id = R.id.sync_icon;
      SyncIcon syncIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.tenant_detail;
      TextView tenantDetail = ViewBindings.findChildViewById(rootView, id);
      if (tenantDetail == null) {
        break missingId;
      }

      // The same rule applies to unlock_btn: the view must be a ConnectionStateButton, or the
      // assignment throws ClassCastException.
      id = R.id.unlock_btn;
      ConnectionStateButton unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to ClientUnitCell happens only after every child was found, so a wrong root class
      // shows up as ClassCastException, not as a missing view.
      return new ClientUnitCellBinding((ClientUnitCell) rootView, accessory, accessoryLayout,
          btnMore, checkMark, detailView, holdButton, iconView, imageView, initials, locateBtn,
          managerDetails, nameView, offlineText, priceText, sizeText, syncIcon, tenantDetail,
          unlockBtn, view2);
    }
    // getResourceName gives the package:type/name form; for example, it ends in id/view2 when only
    // the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

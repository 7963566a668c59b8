/*
 * Binds mesh_network_cell, whose root is a MeshNetworkCell. Its children include name, detail,
 * gateway, hop and last-updated text views, an image layout and image, a signal-strength image and
 * text with a strength layout, a SyncIcon, a LinearLayout named thing and a CardView named view2.
 * inflate creates that tree and passes it to bind. bind resolves thirteen ids in order, then
 * either throws on the first missing one or returns a holder with every reference filled.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.MeshNetworkCell;
import com.ixlatix.storagesmartentry.views.SyncIcon;

public final class MeshNetworkCellBinding implements ViewBinding {
  @NonNull
  private final MeshNetworkCell rootView;

  /**
   * Every public field is final and set once by the constructor, so these references stay fixed
   * for the holder's life.
   */
  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView gatewayName;

  @NonNull
  public final TextView hopName;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView signalStrength;

  @NonNull
  public final TextView signalStrengthText;

  @NonNull
  public final LinearLayout strengthLayout;

  /**
   * This field is typed as SyncIcon, so the view under sync_icon must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final SyncIcon syncIcon;

  @NonNull
  public final LinearLayout thing;

  @NonNull
  public final CardView view2;

  /**
   * The constructor is private, so bind is the only way to obtain a holder. bind passes its
   * arguments in the same order as these parameters.
   */
  private MeshNetworkCellBinding(@NonNull MeshNetworkCell rootView,
      @NonNull TextView detailView, @NonNull TextView gatewayName, @NonNull TextView hopName,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageView,
      @NonNull TextView lastUpdated, @NonNull TextView nameView, @NonNull ImageView signalStrength,
      @NonNull TextView signalStrengthText, @NonNull LinearLayout strengthLayout,
      @NonNull SyncIcon syncIcon, @NonNull LinearLayout thing, @NonNull CardView view2) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.gatewayName = gatewayName;
    this.hopName = hopName;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.lastUpdated = lastUpdated;
    this.nameView = nameView;
    this.signalStrength = signalStrength;
    this.signalStrengthText = signalStrengthText;
    this.strengthLayout = strengthLayout;
    this.syncIcon = syncIcon;
    this.thing = thing;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MeshNetworkCell getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshNetworkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshNetworkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides the layout params. Attaching happens below, and because
    // bind receives the inflated root, callers get the cell rather than the parent.
    View root = inflater.inflate(R.layout.mesh_network_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshNetworkCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of resource name, which decides which one the
      // exception names when several are missing. For example, if both hop_name and view2 are
      // missing, hop_name is reported.
      id = R.id.detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.gateway_name;
      TextView gatewayName = ViewBindings.findChildViewById(rootView, id);
      if (gatewayName == null) {
        break missingId;
      }

      id = R.id.hop_name;
      TextView hopName = ViewBindings.findChildViewById(rootView, id);
      if (hopName == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      ImageView signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.signal_strength_text;
      TextView signalStrengthText = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthText == null) {
        break missingId;
      }

      id = R.id.strength_layout;
      LinearLayout strengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (strengthLayout == null) {
        break missingId;
      }

      id = R.id.sync_icon;
      // findChildViewById infers its return type from this variable, so the cast to SyncIcon
      // happens at this assignment.
      SyncIcon syncIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = R.id.thing;
      LinearLayout thing = ViewBindings.findChildViewById(rootView, id);
      if (thing == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to MeshNetworkCell, so bind on any other root type fails here even if all
      // thirteen children were found.
      return new MeshNetworkCellBinding((MeshNetworkCell) rootView, detailView, gatewayName,
          hopName, imageLayout, imageView, lastUpdated, nameView, signalStrength,
          signalStrengthText, strengthLayout, syncIcon, thing, view2);
    }
    // This is reached only through a break, so id still holds the missing view's id.
    // getResourceName turns it into a readable name, such as one ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

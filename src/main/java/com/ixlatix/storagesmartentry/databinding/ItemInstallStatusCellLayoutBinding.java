/*
 * Binds item_install_status_cell_layout, a LinearLayout root with title, description and detail
 * text views. It also holds five RelativeLayout and ImageView pairs named complete, installed,
 * online, setup and tested. inflate creates the tree and passes it to bind. bind resolves thirteen
 * ids in a fixed order, throws on the first one that is missing, and otherwise returns a holder
 * with every reference set.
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

public final class ItemInstallStatusCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each indicator and view pair is looked up independently, so nothing here checks that an
   * indicator sits inside its matching view.
   */
  @NonNull
  public final ImageView completeIndicator;

  @NonNull
  public final RelativeLayout completeView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView installedIndicator;

  @NonNull
  public final RelativeLayout installedView;

  @NonNull
  public final ImageView onlineIndicator;

  @NonNull
  public final RelativeLayout onlineView;

  @NonNull
  public final ImageView setupIndicator;

  @NonNull
  public final RelativeLayout setupView;

  @NonNull
  public final ImageView testedIndicator;

  @NonNull
  public final RelativeLayout testedView;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so holders come only from bind, which guarantees that every
   * argument was found. The argument order must match the call at the end of bind.
   */
  private ItemInstallStatusCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeIndicator, @NonNull RelativeLayout completeView,
      @NonNull TextView descriptionTv, @NonNull TextView detailTv,
      @NonNull ImageView installedIndicator, @NonNull RelativeLayout installedView,
      @NonNull ImageView onlineIndicator, @NonNull RelativeLayout onlineView,
      @NonNull ImageView setupIndicator, @NonNull RelativeLayout setupView,
      @NonNull ImageView testedIndicator, @NonNull RelativeLayout testedView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.completeIndicator = completeIndicator;
    this.completeView = completeView;
    this.descriptionTv = descriptionTv;
    this.detailTv = detailTv;
    this.installedIndicator = installedIndicator;
    this.installedView = installedView;
    this.onlineIndicator = onlineIndicator;
    this.onlineView = onlineView;
    this.setupIndicator = setupIndicator;
    this.setupView = setupView;
    this.testedIndicator = testedIndicator;
    this.testedView = testedView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallStatusCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallStatusCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the parent only supplies layout params.
    // attachToParent decides separately whether to call addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_install_status_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallStatusCellLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups follow alphabetical order of the id names. This order decides which id the
      // exception reports when several are missing.
      id = R.id.complete_indicator;
      ImageView completeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (completeIndicator == null) {
        break missingId;
      }

      id = R.id.complete_view;
      // findChildViewById returns the type of the variable it is assigned to. A view found under
      // this id but of another class therefore fails here with a ClassCastException.
      RelativeLayout completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.installed_indicator;
      ImageView installedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (installedIndicator == null) {
        break missingId;
      }

      id = R.id.installed_view;
      RelativeLayout installedView = ViewBindings.findChildViewById(rootView, id);
      if (installedView == null) {
        break missingId;
      }

      id = R.id.online_indicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.online_view;
      RelativeLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.setup_indicator;
      ImageView setupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (setupIndicator == null) {
        break missingId;
      }

      id = R.id.setup_view;
      RelativeLayout setupView = ViewBindings.findChildViewById(rootView, id);
      if (setupView == null) {
        break missingId;
      }

      id = R.id.tested_indicator;
      ImageView testedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (testedIndicator == null) {
        break missingId;
      }

      id = R.id.tested_view;
      RelativeLayout testedView = ViewBindings.findChildViewById(rootView, id);
      if (testedView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only after all thirteen checks pass. A root that is not a LinearLayout
      // fails at this cast instead.
      return new ItemInstallStatusCellLayoutBinding((LinearLayout) rootView, completeIndicator,
          completeView, descriptionTv, detailTv, installedIndicator, installedView, onlineIndicator,
          onlineView, setupIndicator, setupView, testedIndicator, testedView, titleTv);
    }
    // The last id assigned before the break is the missing one. For example, a missing tested_view
    // leaves id at that value, and the message ends in id/tested_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the support_ticket_cell layout, whose root is the custom SupportTicketCell view, to its
 * three text children. inflate loads it detached, optionally adds it to a parent, and passes the
 * root to bind, which finds the children in order and throws with the name of the first missing
 * ID.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.SupportTicketCell;

public final class SupportTicketCellBinding implements ViewBinding {
  /**
   * Typed as SupportTicketCell so that getRoot returns the custom view class directly, with no
   * cast needed at the call site.
   */
  @NonNull
  private final SupportTicketCell rootView;

  @NonNull
  public final TextView openForTv;

  @NonNull
  public final TextView ticketOwnerTv;

  @NonNull
  public final TextView titleTv;

  private SupportTicketCellBinding(@NonNull SupportTicketCell rootView,
      @NonNull TextView openForTv, @NonNull TextView ticketOwnerTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.openForTv = openForTv;
    this.ticketOwnerTv = ticketOwnerTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SupportTicketCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout parameters for the root while attachment is done only by
    // addView; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.support_ticket_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.open_for_tv;
      TextView openForTv = ViewBindings.findChildViewById(rootView, id);
      if (openForTv == null) {
        break missingId;
      }

      id = R.id.ticket_owner_tv;
      TextView ticketOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketOwnerTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SupportTicketCell; any other root type
      // fails here with ClassCastException even after all three children were found.
      return new SupportTicketCellBinding((SupportTicketCell) rootView, openForTv, ticketOwnerTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

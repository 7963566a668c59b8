/*
 * Binds the support_dialog_fragment layout, a LinearLayout holding a title, a message and several
 * other text views, to typed fields. inflate loads the tree detached, optionally attaches it to a
 * parent, and then calls bind, which resolves eight children by ID in a fixed order and throws
 * naming the first one absent. dialogLayout is not a child: it is the root LinearLayout itself, so
 * it and getRoot return the same object.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SupportDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callFrontDesk;

  @NonNull
  public final TextView callSupport;

  @NonNull
  public final TextView cancel;

  /**
   * Same object as rootView, taken from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView faqs;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView submitSupportTicket;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView viewTenantSupport;

  /**
   * Private, so only bind builds instances, and only after every lookup has succeeded.
   */
  private SupportDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callFrontDesk, @NonNull TextView callSupport, @NonNull TextView cancel,
      @NonNull LinearLayout dialogLayout, @NonNull TextView faqs, @NonNull TextView messageTv,
      @NonNull TextView submitSupportTicket, @NonNull TextView titleTv,
      @NonNull TextView viewTenantSupport) {
    this.rootView = rootView;
    this.callFrontDesk = callFrontDesk;
    this.callSupport = callSupport;
    this.cancel = cancel;
    this.dialogLayout = dialogLayout;
    this.faqs = faqs;
    this.messageTv = messageTv;
    this.submitSupportTicket = submitSupportTicket;
    this.titleTv = titleTv;
    this.viewTenantSupport = viewTenantSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout parameters for that parent while
    // attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.support_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The checks run in declaration order, so if both faqs and title_tv were absent the message
      // would name faqs.
      id = R.id.call_front_desk;
      TextView callFrontDesk = ViewBindings.findChildViewById(rootView, id);
      if (callFrontDesk == null) {
        break missingId;
      }

      id = R.id.call_support;
      TextView callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Taken from the root between lookups. The cast throws ClassCastException, not the
      // missing-view exception, if the root is some other type, and id is left unchanged here, so
      // a later failure still reports a child's ID.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.faqs;
      TextView faqs = ViewBindings.findChildViewById(rootView, id);
      if (faqs == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.submit_support_ticket;
      TextView submitSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (submitSupportTicket == null) {
        break missingId;
      }

      // The lookup is confined to this root, so the same title_tv ID used in the support ticket
      // cell layout does not clash.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_tenant_support;
      TextView viewTenantSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewTenantSupport == null) {
        break missingId;
      }

      return new SupportDialogFragmentBinding((LinearLayout) rootView, callFrontDesk, callSupport,
          cancel, dialogLayout, faqs, messageTv, submitSupportTicket, titleTv, viewTenantSupport);
    }
    // The ID left in id is turned into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

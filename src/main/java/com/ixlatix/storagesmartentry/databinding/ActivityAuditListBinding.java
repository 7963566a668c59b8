/*
 * Binds the audit-list screen. Its LinearLayout root holds site name, address and details texts,
 * an existingAudits text, and a RecyclerView of audits. inflate creates the views and forwards to
 * bind. bind resolves the five children by id once and stores them in final fields. getRoot
 * returns the root. If any child is absent, bind throws NullPointerException naming the first id
 * it failed to find.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView auditListRecyclerView;

  @NonNull
  public final TextView existingAudits;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteDetails;

  /**
   * Found through R.id.siteName. That is a different id from site_name in the add-lock layout, so
   * the two screens do not share this lookup.
   */
  @NonNull
  public final TextView siteName;

  /**
   * Private; bind calls it only after all five views were found.
   */
  private ActivityAuditListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView auditListRecyclerView, @NonNull TextView existingAudits,
      @NonNull TextView siteAddress, @NonNull TextView siteDetails, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.auditListRecyclerView = auditListRecyclerView;
    this.existingAudits = existingAudits;
    this.siteAddress = siteAddress;
    this.siteDetails = siteDetails;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false: nothing is attached, and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. If attachToParent is true,
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in constructor-argument order. The first view not found ends the block, and that
    // id is the only one reported.
    missingId: {
      id = R.id.auditListRecyclerView;
      RecyclerView auditListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditListRecyclerView == null) {
        break missingId;
      }

      // Example: if existingAudits and siteName are both absent, the break happens here, and the
      // message names existingAudits.
      id = R.id.existingAudits;
      TextView existingAudits = ViewBindings.findChildViewById(rootView, id);
      if (existingAudits == null) {
        break missingId;
      }

      id = R.id.siteAddress;
      TextView siteAddress = ViewBindings.findChildViewById(rootView, id);
      if (siteAddress == null) {
        break missingId;
      }

      id = R.id.siteDetails;
      TextView siteDetails = ViewBindings.findChildViewById(rootView, id);
      if (siteDetails == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAuditListBinding((LinearLayout) rootView, auditListRecyclerView,
          existingAudits, siteAddress, siteDetails, siteName);
    }
    // Reached only after a break. Converts the id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the digital_audit_summary layout and keeps typed references to its ConstraintLayout
 * root, its recycler view and its title text view. Both inflate overloads end in bind. bind looks
 * up each required child by ID and returns a binding only when every child is found; otherwise it
 * throws a NullPointerException that names the first missing resource.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class DigitalAuditSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditSummaryRecyclerView;

  @NonNull
  public final TextView newSummaryTitleTv;

  private DigitalAuditSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditSummaryRecyclerView, @NonNull TextView newSummaryTitleTv) {
    this.rootView = rootView;
    this.auditSummaryRecyclerView = auditSummaryRecyclerView;
    this.newSummaryTitleTv = newSummaryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalAuditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root is inflated detached, so its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalAuditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. bind then receives
    // the layout's own root: passing true to inflate would return parent instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.digital_audit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalAuditSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break id holds the first view that
    // was not found.
    missingId: {
      id = R.id.audit_summary_recycler_view;
      RecyclerView auditSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_summary_title_tv;
      TextView newSummaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newSummaryTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DigitalAuditSummaryBinding((ConstraintLayout) rootView, auditSummaryRecyclerView,
          newSummaryTitleTv);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

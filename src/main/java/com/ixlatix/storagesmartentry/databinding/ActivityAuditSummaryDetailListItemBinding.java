/*
 * Binds one section of the audit summary detail list. inflate loads the layout and hands its root
 * to bind, which looks up the section title row, the title and status text, the device type text
 * and a nested RecyclerView by id. The returned holder exposes these five views as non-null final
 * fields, and getRoot returns the ConstraintLayout that contains them.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityAuditSummaryDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditSummaryDetailListItemRecyclerView;

  @NonNull
  public final TextView deviceTypeTextView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout sectionTitleLinearlayout;

  @NonNull
  public final TextView sectionTitleStatus;

  /**
   * bind passes the five views in declaration order, and three of them are TextViews, so swapping
   * arguments still compiles but wires the wrong field.
   */
  private ActivityAuditSummaryDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditSummaryDetailListItemRecyclerView,
      @NonNull TextView deviceTypeTextView, @NonNull TextView sectionTitle,
      @NonNull LinearLayout sectionTitleLinearlayout, @NonNull TextView sectionTitleStatus) {
    this.rootView = rootView;
    this.auditSummaryDetailListItemRecyclerView = auditSummaryDetailListItemRecyclerView;
    this.deviceTypeTextView = deviceTypeTextView;
    this.sectionTitle = sectionTitle;
    this.sectionTitleLinearlayout = sectionTitleLinearlayout;
    this.sectionTitleStatus = sectionTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params, whereas the
    // three-argument form lets a list parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Adding the
    // root to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If the RecyclerView is absent, id is
    // still auditSummaryDetailListItemRecyclerView when the block exits, and none of the later
    // four views is searched.
    missingId: {
      id = R.id.auditSummaryDetailListItemRecyclerView;
      RecyclerView auditSummaryDetailListItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryDetailListItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.deviceTypeTextView;
      TextView deviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTextView == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sectionTitleLinearlayout;
      LinearLayout sectionTitleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleLinearlayout == null) {
        break missingId;
      }

      id = R.id.sectionTitleStatus;
      TextView sectionTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new ActivityAuditSummaryDetailListItemBinding((ConstraintLayout) rootView,
          auditSummaryDetailListItemRecyclerView, deviceTypeTextView, sectionTitle,
          sectionTitleLinearlayout, sectionTitleStatus);
    }
    // Only a break reaches here, with id set to the missing child, which getResourceName turns
    // into a readable resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

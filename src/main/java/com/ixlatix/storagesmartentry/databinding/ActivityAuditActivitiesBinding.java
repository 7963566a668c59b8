/*
 * Binds the audit-activities screen. Its ConstraintLayout root holds an audit summary text, a row
 * of column titles inside a LinearLayout, and a RecyclerView for the entries. inflate builds the
 * view tree and forwards to bind. bind resolves all eight children by id once and stores them in
 * final fields. getRoot exposes the ConstraintLayout, so callers can use it with no cast. If a
 * child is absent, bind throws NullPointerException naming the first id it failed to find.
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

public final class ActivityAuditActivitiesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This text and the four after it, together with numberTextview, share their ids with the row
   * views in the item binding. R.id is one namespace, so only the searched root decides which
   * views are found.
   */
  @NonNull
  public final TextView approvalStatusTextview;

  @NonNull
  public final RecyclerView auditActivitiesRecyclerView;

  @NonNull
  public final TextView auditSummaryTextView;

  @NonNull
  public final TextView commentTextview;

  /**
   * The LinearLayout that contains the column title texts.
   */
  @NonNull
  public final LinearLayout innerListTitlesFiveColumnsLayout;

  @NonNull
  public final TextView lastActionedByTextview;

  @NonNull
  public final TextView lastUpdatedTimeTextview;

  @NonNull
  public final TextView numberTextview;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null.
   */
  private ActivityAuditActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approvalStatusTextview,
      @NonNull RecyclerView auditActivitiesRecyclerView, @NonNull TextView auditSummaryTextView,
      @NonNull TextView commentTextview, @NonNull LinearLayout innerListTitlesFiveColumnsLayout,
      @NonNull TextView lastActionedByTextview, @NonNull TextView lastUpdatedTimeTextview,
      @NonNull TextView numberTextview) {
    this.rootView = rootView;
    this.approvalStatusTextview = approvalStatusTextview;
    this.auditActivitiesRecyclerView = auditActivitiesRecyclerView;
    this.auditSummaryTextView = auditSummaryTextView;
    this.commentTextview = commentTextview;
    this.innerListTitlesFiveColumnsLayout = innerListTitlesFiveColumnsLayout;
    this.lastActionedByTextview = lastActionedByTextview;
    this.lastUpdatedTimeTextview = lastUpdatedTimeTextview;
    this.numberTextview = numberTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the new root. If
    // attachToParent is true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditActivitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow constructor-argument order. The first id not found under rootView ends the
    // block, and later ids are not checked.
    missingId: {
      id = R.id.approvalStatusTextview;
      TextView approvalStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusTextview == null) {
        break missingId;
      }

      id = R.id.auditActivitiesRecyclerView;
      RecyclerView auditActivitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditActivitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.auditSummaryTextView;
      TextView auditSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryTextView == null) {
        break missingId;
      }

      id = R.id.commentTextview;
      TextView commentTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentTextview == null) {
        break missingId;
      }

      // Example: if this layout and every id after it are absent, the error names
      // innerListTitlesFiveColumnsLayout, because it is checked first among them.
      id = R.id.innerListTitlesFiveColumnsLayout;
      LinearLayout innerListTitlesFiveColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListTitlesFiveColumnsLayout == null) {
        break missingId;
      }

      id = R.id.lastActionedByTextview;
      TextView lastActionedByTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastActionedByTextview == null) {
        break missingId;
      }

      id = R.id.lastUpdatedTimeTextview;
      TextView lastUpdatedTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeTextview == null) {
        break missingId;
      }

      id = R.id.numberTextview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAuditActivitiesBinding((ConstraintLayout) rootView, approvalStatusTextview,
          auditActivitiesRecyclerView, auditSummaryTextView, commentTextview,
          innerListTitlesFiveColumnsLayout, lastActionedByTextview, lastUpdatedTimeTextview,
          numberTextview);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

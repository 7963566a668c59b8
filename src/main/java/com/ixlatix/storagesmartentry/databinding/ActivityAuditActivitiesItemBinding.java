/*
 * Binds one audit-activity row: a LinearLayout root with five texts (number, approval status,
 * comment, last actioned by, last updated time) and a nested LinearLayout. inflate creates the row
 * and forwards to bind. bind resolves the six children by id once, so the holder can be kept and
 * reused without repeated lookups. getRoot returns the row's root view. If any child is absent,
 * bind throws NullPointerException naming the first id it failed to find.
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

public final class ActivityAuditActivitiesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatusTextview;

  @NonNull
  public final TextView commentTextview;

  @NonNull
  public final TextView lastActionedByTextview;

  @NonNull
  public final TextView lastUpdatedTimeTextview;

  /**
   * A nested LinearLayout with id linearLayout. It is separate from the private rootView, which is
   * the top of the row.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberTextview;

  /**
   * Private; instances come only from bind, after all six lookups have succeeded.
   */
  private ActivityAuditActivitiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatusTextview, @NonNull TextView commentTextview,
      @NonNull TextView lastActionedByTextview, @NonNull TextView lastUpdatedTimeTextview,
      @NonNull LinearLayout linearLayout, @NonNull TextView numberTextview) {
    this.rootView = rootView;
    this.approvalStatusTextview = approvalStatusTextview;
    this.commentTextview = commentTextview;
    this.lastActionedByTextview = lastActionedByTextview;
    this.lastUpdatedTimeTextview = lastUpdatedTimeTextview;
    this.linearLayout = linearLayout;
    this.numberTextview = numberTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The row therefore takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row itself is returned. It is added to parent only
    // through addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_audit_activities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditActivitiesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in constructor-argument order, and the first failure ends the block with id
    // still set.
    missingId: {
      id = R.id.approvalStatusTextview;
      TextView approvalStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusTextview == null) {
        break missingId;
      }

      id = R.id.commentTextview;
      TextView commentTextview = ViewBindings.findChildViewById(rootView, id);
      if (commentTextview == null) {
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

      // The search covers rootView's descendants, so this looks for a nested view with id
      // linearLayout, which is kept apart from the root.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.numberTextview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityAuditActivitiesItemBinding((LinearLayout) rootView, approvalStatusTextview,
          commentTextview, lastActionedByTextview, lastUpdatedTimeTextview, linearLayout,
          numberTextview);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

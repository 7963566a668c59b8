/*
 * Binds one three-column data row. inflate loads the row layout and passes its root to bind, which
 * finds each required child by id and wraps them in a holder whose final fields expose the three
 * column views and the inner layout. A holder is built only when all four children are found, so
 * its fields are never null, and getRoot returns the row for the caller to place.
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

/**
 * Instances come only from bind because the constructor is private, and each field keeps the view
 * found at bind time.
 */
public final class ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstDataColumnTextview;

  @NonNull
  public final LinearLayout innerListDataThreeColumnsLayout;

  @NonNull
  public final TextView secondDataColumnTextview;

  @NonNull
  public final TextView thirdDataColumnTextview;

  private ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding(
      @NonNull LinearLayout rootView, @NonNull TextView firstDataColumnTextview,
      @NonNull LinearLayout innerListDataThreeColumnsLayout,
      @NonNull TextView secondDataColumnTextview, @NonNull TextView thirdDataColumnTextview) {
    this.rootView = rootView;
    this.firstDataColumnTextview = firstDataColumnTextview;
    this.innerListDataThreeColumnsLayout = innerListDataThreeColumnsLayout;
    this.secondDataColumnTextview = secondDataColumnTextview;
    this.thirdDataColumnTextview = thirdDataColumnTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the row
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root rather than the parent,
    // and the parent only supplies layout params. When attachToParent is true the parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_three_columns_section_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child. For example, a row lacking only the second column stops at secondDataColumnTextview
    // and never checks the third.
    missingId: {
      id = R.id.firstDataColumnTextview;
      TextView firstDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstDataColumnTextview == null) {
        break missingId;
      }

      id = R.id.innerListDataThreeColumnsLayout;
      LinearLayout innerListDataThreeColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListDataThreeColumnsLayout == null) {
        break missingId;
      }

      id = R.id.secondDataColumnTextview;
      TextView secondDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondDataColumnTextview == null) {
        break missingId;
      }

      id = R.id.thirdDataColumnTextview;
      TextView thirdDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (thirdDataColumnTextview == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemDataBinding((LinearLayout) rootView,
          firstDataColumnTextview, innerListDataThreeColumnsLayout, secondDataColumnTextview,
          thirdDataColumnTextview);
    }
    // Only a break reaches this point, and getResourceName gives a name such as
    // package:id/secondDataColumnTextview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

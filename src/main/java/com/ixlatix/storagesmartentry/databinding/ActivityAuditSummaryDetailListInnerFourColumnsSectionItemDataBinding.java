/*
 * Binds a row layout with four data-column TextViews and a nested LinearLayout under a
 * LinearLayout root. The inflate overloads create that row and hand its root to bind. bind checks
 * the five children by id in field-name order and constructs the binding only when none is
 * missing, otherwise throwing with the missing view's resource name.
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

public final class ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstDataColumnTextview;

  @NonNull
  public final TextView fourthDataColumnTextview;

  /**
   * A LinearLayout found by id among the descendants. It is separate from rootView, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayout innerListDataFourColumnsLayout;

  @NonNull
  public final TextView secondDataColumnTextview;

  @NonNull
  public final TextView thirdDataColumnTextview;

  private ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding(
      @NonNull LinearLayout rootView, @NonNull TextView firstDataColumnTextview,
      @NonNull TextView fourthDataColumnTextview,
      @NonNull LinearLayout innerListDataFourColumnsLayout,
      @NonNull TextView secondDataColumnTextview, @NonNull TextView thirdDataColumnTextview) {
    this.rootView = rootView;
    this.firstDataColumnTextview = firstDataColumnTextview;
    this.fourthDataColumnTextview = fourthDataColumnTextview;
    this.innerListDataFourColumnsLayout = innerListDataFourColumnsLayout;
    this.secondDataColumnTextview = secondDataColumnTextview;
    this.thirdDataColumnTextview = thirdDataColumnTextview;
  }

  /**
   * Returns the row's own root, even when inflate also attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row comes back detached without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row's root, not parent, lets bind search the row's own children.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_four_columns_section_item_data, parent, false);
    // Attaching calls addView on parent and so needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first column is checked before the fourth and the others because lookups follow field
      // names. If the first and second columns are both absent, the first is reported.
      id = R.id.firstDataColumnTextview;
      TextView firstDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstDataColumnTextview == null) {
        break missingId;
      }

      id = R.id.fourthDataColumnTextview;
      TextView fourthDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (fourthDataColumnTextview == null) {
        break missingId;
      }

      id = R.id.innerListDataFourColumnsLayout;
      LinearLayout innerListDataFourColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListDataFourColumnsLayout == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new ActivityAuditSummaryDetailListInnerFourColumnsSectionItemDataBinding((LinearLayout) rootView,
          firstDataColumnTextview, fourthDataColumnTextview, innerListDataFourColumnsLayout,
          secondDataColumnTextview, thirdDataColumnTextview);
    }
    // id keeps the value whose lookup failed, and getResourceName turns it into the name placed in
    // the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

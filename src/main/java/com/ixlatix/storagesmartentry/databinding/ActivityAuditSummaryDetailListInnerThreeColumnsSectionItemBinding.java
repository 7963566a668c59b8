/*
 * Binds one three-column section layout, whose root is a LinearLayout holding a title, three
 * header TextViews, a nested LinearLayout and a RecyclerView. Each inflate overload inflates the
 * tree and passes its root to bind. bind resolves the six children by id and constructs the
 * binding only when all are found. Only final references are kept, so callers set the texts and
 * the RecyclerView's adapter and layout manager through the public fields.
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

public final class ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like the other children, but nothing in this class configures it, so it is empty until a
   * caller sets an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView auditSummaryDetailListThreeColumnsItemDataRecyclerView;

  @NonNull
  public final TextView firstHeaderColumnTextview;

  /**
   * A LinearLayout found by id among the descendants. It is separate from rootView, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayout innerListTitlesThreeColumnsLayout;

  @NonNull
  public final TextView secondHeaderColumnTextview;

  @NonNull
  public final TextView thirdHeaderColumnTextview;

  @NonNull
  public final TextView titleTextView;

  private ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView auditSummaryDetailListThreeColumnsItemDataRecyclerView,
      @NonNull TextView firstHeaderColumnTextview,
      @NonNull LinearLayout innerListTitlesThreeColumnsLayout,
      @NonNull TextView secondHeaderColumnTextview, @NonNull TextView thirdHeaderColumnTextview,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.auditSummaryDetailListThreeColumnsItemDataRecyclerView = auditSummaryDetailListThreeColumnsItemDataRecyclerView;
    this.firstHeaderColumnTextview = firstHeaderColumnTextview;
    this.innerListTitlesThreeColumnsLayout = innerListTitlesThreeColumnsLayout;
    this.secondHeaderColumnTextview = secondHeaderColumnTextview;
    this.thirdHeaderColumnTextview = thirdHeaderColumnTextview;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the section's own root, not a parent that inflate may have added it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the section's root, not parent, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_three_columns_section_item, parent, false);
    // addView is called on parent, so a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field-name order. If this RecyclerView and titleTextView are both absent,
      // the break happens on the RecyclerView's id and the message names it.
      id = R.id.auditSummaryDetailListThreeColumnsItemDataRecyclerView;
      RecyclerView auditSummaryDetailListThreeColumnsItemDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryDetailListThreeColumnsItemDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstHeaderColumnTextview;
      TextView firstHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.innerListTitlesThreeColumnsLayout;
      LinearLayout innerListTitlesThreeColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListTitlesThreeColumnsLayout == null) {
        break missingId;
      }

      id = R.id.secondHeaderColumnTextview;
      TextView secondHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.thirdHeaderColumnTextview;
      TextView thirdHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after all six lookups.
      return new ActivityAuditSummaryDetailListInnerThreeColumnsSectionItemBinding((LinearLayout) rootView,
          auditSummaryDetailListThreeColumnsItemDataRecyclerView, firstHeaderColumnTextview,
          innerListTitlesThreeColumnsLayout, secondHeaderColumnTextview,
          thirdHeaderColumnTextview, titleTextView);
    }
    // Only a break reaches this line, so id holds the missing view's id; its resource name becomes
    // the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one five-column section layout, whose root is a LinearLayout holding a title, five header
 * TextViews, a nested LinearLayout and a RecyclerView. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the eight children by id and builds the binding only
 * when every one is found. The object keeps nothing but these final references, so a caller fills
 * in the texts and configures the list through the public fields.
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

public final class ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one list container in this binding. Nothing here sets its adapter or layout manager, so
   * the RecyclerView shows nothing until a caller does.
   */
  @NonNull
  public final RecyclerView auditSummaryDetailListFiveColumnsItemDataRecyclerView;

  @NonNull
  public final TextView fifthHeaderColumnTextview;

  @NonNull
  public final TextView firstHeaderColumnTextview;

  @NonNull
  public final TextView fourthHeaderColumnTextview;

  /**
   * A LinearLayout found by id among the descendants. It is separate from rootView, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayout innerListTitlesFiveColumnsLayout;

  @NonNull
  public final TextView secondHeaderColumnTextview;

  @NonNull
  public final TextView thirdHeaderColumnTextview;

  @NonNull
  public final TextView titleTextView;

  private ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView auditSummaryDetailListFiveColumnsItemDataRecyclerView,
      @NonNull TextView fifthHeaderColumnTextview, @NonNull TextView firstHeaderColumnTextview,
      @NonNull TextView fourthHeaderColumnTextview,
      @NonNull LinearLayout innerListTitlesFiveColumnsLayout,
      @NonNull TextView secondHeaderColumnTextview, @NonNull TextView thirdHeaderColumnTextview,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.auditSummaryDetailListFiveColumnsItemDataRecyclerView = auditSummaryDetailListFiveColumnsItemDataRecyclerView;
    this.fifthHeaderColumnTextview = fifthHeaderColumnTextview;
    this.firstHeaderColumnTextview = firstHeaderColumnTextview;
    this.fourthHeaderColumnTextview = fourthHeaderColumnTextview;
    this.innerListTitlesFiveColumnsLayout = innerListTitlesFiveColumnsLayout;
    this.secondHeaderColumnTextview = secondHeaderColumnTextview;
    this.thirdHeaderColumnTextview = thirdHeaderColumnTextview;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the view that bind received, even when inflate also added it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no parent-derived layout parameters and
   * stays detached.
   */
  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind needs to find the children;
    // attaching happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_five_columns_section_item, parent, false);
    // This branch calls addView on parent, so it needs a non-null parent; the one-argument
    // overload passes null together with false and never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field-name order, not layout order. If both this RecyclerView and
      // titleTextView are absent, id is set to the RecyclerView's id, its lookup fails, and the
      // break leaves that id for the message.
      id = R.id.auditSummaryDetailListFiveColumnsItemDataRecyclerView;
      RecyclerView auditSummaryDetailListFiveColumnsItemDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryDetailListFiveColumnsItemDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.fifthHeaderColumnTextview;
      TextView fifthHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (fifthHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.firstHeaderColumnTextview;
      TextView firstHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.fourthHeaderColumnTextview;
      TextView fourthHeaderColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (fourthHeaderColumnTextview == null) {
        break missingId;
      }

      id = R.id.innerListTitlesFiveColumnsLayout;
      LinearLayout innerListTitlesFiveColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListTitlesFiveColumnsLayout == null) {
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

      // The cast requires rootView to be a LinearLayout; any other root fails here with a
      // ClassCastException, even though all eight children were found.
      return new ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemBinding((LinearLayout) rootView,
          auditSummaryDetailListFiveColumnsItemDataRecyclerView, fifthHeaderColumnTextview,
          firstHeaderColumnTextview, fourthHeaderColumnTextview, innerListTitlesFiveColumnsLayout,
          secondHeaderColumnTextview, thirdHeaderColumnTextview, titleTextView);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // that number into its resource name, so the NullPointerException text shows the view's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

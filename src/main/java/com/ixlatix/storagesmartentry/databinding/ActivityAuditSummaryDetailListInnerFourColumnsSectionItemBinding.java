/*
 * Binds one four-column section layout, whose root is a LinearLayout holding a title, four header
 * TextViews, a nested LinearLayout and a RecyclerView. Each inflate overload creates the tree and
 * passes its root to bind. bind finds the seven children by id one after another and builds the
 * binding only if all are present. The instance holds only final references, so header texts and
 * the list's setup are left to whoever reads the public fields.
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

public final class ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list container here. bind just locates it, so a caller must give it an adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView auditSummaryDetailListFourColumnsItemDataRecyclerView;

  @NonNull
  public final TextView firstHeaderColumnTextview;

  @NonNull
  public final TextView fourthHeaderColumnTextview;

  /**
   * A LinearLayout found by id among the descendants. It is separate from rootView, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayout innerListTitlesFourColumnsLayout;

  @NonNull
  public final TextView secondHeaderColumnTextview;

  @NonNull
  public final TextView thirdHeaderColumnTextview;

  @NonNull
  public final TextView titleTextView;

  private ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView auditSummaryDetailListFourColumnsItemDataRecyclerView,
      @NonNull TextView firstHeaderColumnTextview, @NonNull TextView fourthHeaderColumnTextview,
      @NonNull LinearLayout innerListTitlesFourColumnsLayout,
      @NonNull TextView secondHeaderColumnTextview, @NonNull TextView thirdHeaderColumnTextview,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.auditSummaryDetailListFourColumnsItemDataRecyclerView = auditSummaryDetailListFourColumnsItemDataRecyclerView;
    this.firstHeaderColumnTextview = firstHeaderColumnTextview;
    this.fourthHeaderColumnTextview = fourthHeaderColumnTextview;
    this.innerListTitlesFourColumnsLayout = innerListTitlesFourColumnsLayout;
    this.secondHeaderColumnTextview = secondHeaderColumnTextview;
    this.thirdHeaderColumnTextview = thirdHeaderColumnTextview;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the view passed to bind, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached: no parent for layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root, not parent, so bind looks for the
    // children inside the section itself.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_four_columns_section_item, parent, false);
    // Attaching calls addView on parent, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order follows the field names. With the RecyclerView and thirdHeaderColumnTextview both
      // absent, the RecyclerView's id is assigned first, its lookup returns null, and the break
      // carries that id out.
      id = R.id.auditSummaryDetailListFourColumnsItemDataRecyclerView;
      RecyclerView auditSummaryDetailListFourColumnsItemDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryDetailListFourColumnsItemDataRecyclerView == null) {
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

      id = R.id.innerListTitlesFourColumnsLayout;
      LinearLayout innerListTitlesFourColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListTitlesFourColumnsLayout == null) {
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

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ActivityAuditSummaryDetailListInnerFourColumnsSectionItemBinding((LinearLayout) rootView,
          auditSummaryDetailListFourColumnsItemDataRecyclerView, firstHeaderColumnTextview,
          fourthHeaderColumnTextview, innerListTitlesFourColumnsLayout,
          secondHeaderColumnTextview, thirdHeaderColumnTextview, titleTextView);
    }
    // Only a break leads here, so id names the first failed lookup. Its resource name is placed in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

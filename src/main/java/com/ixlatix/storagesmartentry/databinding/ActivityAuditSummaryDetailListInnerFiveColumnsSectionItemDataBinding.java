/*
 * Binds a layout with five data-column TextViews and a nested LinearLayout under a LinearLayout
 * root, for filling one row of values. inflate produces the view tree and hands it to bind. bind
 * resolves the six children by id in field-name order and constructs the binding only after every
 * lookup succeeds. A failed lookup ends bind with an exception naming the missing view.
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

public final class ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fifthDataColumnTextview;

  @NonNull
  public final TextView firstDataColumnTextview;

  @NonNull
  public final TextView fourthDataColumnTextview;

  /**
   * A LinearLayout found by id among the descendants. It is separate from rootView, which getRoot
   * returns instead.
   */
  @NonNull
  public final LinearLayout innerListDataFiveColumnsLayout;

  @NonNull
  public final TextView secondDataColumnTextview;

  @NonNull
  public final TextView thirdDataColumnTextview;

  private ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding(
      @NonNull LinearLayout rootView, @NonNull TextView fifthDataColumnTextview,
      @NonNull TextView firstDataColumnTextview, @NonNull TextView fourthDataColumnTextview,
      @NonNull LinearLayout innerListDataFiveColumnsLayout,
      @NonNull TextView secondDataColumnTextview, @NonNull TextView thirdDataColumnTextview) {
    this.rootView = rootView;
    this.fifthDataColumnTextview = fifthDataColumnTextview;
    this.firstDataColumnTextview = firstDataColumnTextview;
    this.fourthDataColumnTextview = fourthDataColumnTextview;
    this.innerListDataFiveColumnsLayout = innerListDataFiveColumnsLayout;
    this.secondDataColumnTextview = secondDataColumnTextview;
    this.thirdDataColumnTextview = thirdDataColumnTextview;
  }

  /**
   * Gives back the view bind received, not any parent inflate added it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is inflated detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind searches the row itself instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail_list_inner_five_columns_section_item_data, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must also
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first lookup is the fifth column because lookups follow field-name order; if both it
      // and the first column are absent, the message names the fifth.
      id = R.id.fifthDataColumnTextview;
      TextView fifthDataColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (fifthDataColumnTextview == null) {
        break missingId;
      }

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

      id = R.id.innerListDataFiveColumnsLayout;
      LinearLayout innerListDataFiveColumnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerListDataFiveColumnsLayout == null) {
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

      // The cast assumes the root is a LinearLayout; any other type throws a ClassCastException
      // after all six lookups have passed.
      return new ActivityAuditSummaryDetailListInnerFiveColumnsSectionItemDataBinding((LinearLayout) rootView,
          fifthDataColumnTextview, firstDataColumnTextview, fourthDataColumnTextview,
          innerListDataFiveColumnsLayout, secondDataColumnTextview, thirdDataColumnTextview);
    }
    // id still holds the value from the failed lookup, and its resource name becomes the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

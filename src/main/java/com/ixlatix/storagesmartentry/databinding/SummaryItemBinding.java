/*
 * Maps the summary_item layout onto thirteen typed child views under a ConstraintLayout root: ten
 * text views, a RecyclerView for line items and two buttons. Both inflate overloads load the
 * layout detached, optionally add it to a parent, and then delegate to bind, so every path to an
 * instance runs the same lookups. bind resolves the children one at a time in a fixed order and
 * builds the binding only once all of them are found; otherwise it throws, naming the first absent
 * ID. Every field is final, so a binding reflects a single inflated view tree for its whole
 * lifetime.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SummaryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approvalStatusTextView;

  @NonNull
  public final TextView auditSummaryTextView;

  @NonNull
  public final TextView executedByTextView;

  @NonNull
  public final TextView executionTimeTextView;

  @NonNull
  public final TextView facilityNameTextView;

  @NonNull
  public final TextView fieldworkScoreTextView;

  @NonNull
  public final TextView lastActionedByTextView;

  @NonNull
  public final TextView lastUpdatedTimeTextView;

  /**
   * The only child that holds further views; this binding finds it but sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView lineItemsRecyclerView;

  @NonNull
  public final TextView percentScoreTextView;

  @NonNull
  public final Button showActivitiesButton;

  @NonNull
  public final Button showDetailsButton;

  @NonNull
  public final TextView siteDetailsLabelTextView;

  /**
   * Private, so instances come only from bind, and only after each argument has been found in the
   * inflated tree.
   */
  private SummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approvalStatusTextView, @NonNull TextView auditSummaryTextView,
      @NonNull TextView executedByTextView, @NonNull TextView executionTimeTextView,
      @NonNull TextView facilityNameTextView, @NonNull TextView fieldworkScoreTextView,
      @NonNull TextView lastActionedByTextView, @NonNull TextView lastUpdatedTimeTextView,
      @NonNull RecyclerView lineItemsRecyclerView, @NonNull TextView percentScoreTextView,
      @NonNull Button showActivitiesButton, @NonNull Button showDetailsButton,
      @NonNull TextView siteDetailsLabelTextView) {
    this.rootView = rootView;
    this.approvalStatusTextView = approvalStatusTextView;
    this.auditSummaryTextView = auditSummaryTextView;
    this.executedByTextView = executedByTextView;
    this.executionTimeTextView = executionTimeTextView;
    this.facilityNameTextView = facilityNameTextView;
    this.fieldworkScoreTextView = fieldworkScoreTextView;
    this.lastActionedByTextView = lastActionedByTextView;
    this.lastUpdatedTimeTextView = lastUpdatedTimeTextView;
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.percentScoreTextView = percentScoreTextView;
    this.showActivitiesButton = showActivitiesButton;
    this.showDetailsButton = showDetailsButton;
    this.siteDetailsLabelTextView = siteDetailsLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for the root, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps layout parameters sized for it while the attach decision
    // is made separately by addView, so the view is added at most once.
    View root = inflater.inflate(R.layout.summary_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which ID the exception reports: if both executedByTextView and
      // percentScoreTextView were absent, the break happens at the third check and the message
      // names executedByTextView, without reaching the tenth.
      id = R.id.approvalStatusTextView;
      TextView approvalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusTextView == null) {
        break missingId;
      }

      id = R.id.auditSummaryTextView;
      TextView auditSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryTextView == null) {
        break missingId;
      }

      id = R.id.executedByTextView;
      TextView executedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (executedByTextView == null) {
        break missingId;
      }

      id = R.id.executionTimeTextView;
      TextView executionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (executionTimeTextView == null) {
        break missingId;
      }

      id = R.id.facilityNameTextView;
      TextView facilityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameTextView == null) {
        break missingId;
      }

      id = R.id.fieldworkScoreTextView;
      TextView fieldworkScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldworkScoreTextView == null) {
        break missingId;
      }

      id = R.id.lastActionedByTextView;
      TextView lastActionedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastActionedByTextView == null) {
        break missingId;
      }

      id = R.id.lastUpdatedTimeTextView;
      TextView lastUpdatedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeTextView == null) {
        break missingId;
      }

      id = R.id.lineItemsRecyclerView;
      // findChildViewById is generic, so the RecyclerView type is inferred from this assignment; a
      // view of another class carrying this ID would fail with ClassCastException rather than the
      // missing-view exception.
      RecyclerView lineItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.percentScoreTextView;
      TextView percentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentScoreTextView == null) {
        break missingId;
      }

      id = R.id.showActivitiesButton;
      Button showActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (showActivitiesButton == null) {
        break missingId;
      }

      id = R.id.showDetailsButton;
      Button showDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsButton == null) {
        break missingId;
      }

      id = R.id.siteDetailsLabelTextView;
      TextView siteDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailsLabelTextView == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new SummaryItemBinding((ConstraintLayout) rootView, approvalStatusTextView,
          auditSummaryTextView, executedByTextView, executionTimeTextView, facilityNameTextView,
          fieldworkScoreTextView, lastActionedByTextView, lastUpdatedTimeTextView,
          lineItemsRecyclerView, percentScoreTextView, showActivitiesButton, showDetailsButton,
          siteDetailsLabelTextView);
    }
    // getResourceName converts the numeric ID into its package:id/name string for the message; it
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

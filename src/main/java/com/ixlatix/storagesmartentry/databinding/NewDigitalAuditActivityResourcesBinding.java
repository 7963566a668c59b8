/*
 * Binds the views of the new digital audit screen layout to typed fields, so callers can reach
 * them without repeated id lookups. Each inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a root that is already inflated. It looks up
 * thirteen required children by id and builds the holder. All fields are final and set once in the
 * private constructor, so a holder always refers to one fixed view tree. A missing child makes
 * bind throw rather than return a partly filled holder.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

/**
 * Holds one reference to each required child plus the root. Instances come only from bind, because
 * the constructor is private.
 */
public final class NewDigitalAuditActivityResourcesBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts it to ConstraintLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView facilityAddress;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final TextView fieldworkScoreTextView;

  @NonNull
  public final LinearLayout headersLinearLayout;

  @NonNull
  public final TextView lastActionedBy;

  @NonNull
  public final TextView lastUpdatedTime;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView percentScoreTextView;

  /**
   * Only the reference is stored here; no adapter or layout manager is attached by this holder.
   */
  @NonNull
  public final RecyclerView recyclerViewss;

  @NonNull
  public final Button requestNewAuditButton;

  @NonNull
  public final TextView siteDetail;

  @NonNull
  public final Button viewExistingAuditsButton;

  private NewDigitalAuditActivityResourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditStatus, @NonNull TextView facilityAddress,
      @NonNull TextView facilityName, @NonNull TextView fieldworkScoreTextView,
      @NonNull LinearLayout headersLinearLayout, @NonNull TextView lastActionedBy,
      @NonNull TextView lastUpdatedTime, @NonNull TextView mainTitle,
      @NonNull TextView percentScoreTextView, @NonNull RecyclerView recyclerViewss,
      @NonNull Button requestNewAuditButton, @NonNull TextView siteDetail,
      @NonNull Button viewExistingAuditsButton) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.facilityAddress = facilityAddress;
    this.facilityName = facilityName;
    this.fieldworkScoreTextView = fieldworkScoreTextView;
    this.headersLinearLayout = headersLinearLayout;
    this.lastActionedBy = lastActionedBy;
    this.lastUpdatedTime = lastUpdatedTime;
    this.mainTitle = mainTitle;
    this.percentScoreTextView = percentScoreTextView;
    this.recyclerViewss = recyclerViewss;
    this.requestNewAuditButton = requestNewAuditButton;
    this.siteDetail = siteDetail;
    this.viewExistingAuditsButton = viewExistingAuditsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDigitalAuditActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDigitalAuditActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout params are generated from it, and the addView below
    // does the attaching. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_digital_audit_activity_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDigitalAuditActivityResourcesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the child that was not found.
    // Lookups run in a fixed order, so only the first absent child is reported. For example, if
    // facility_address and mainTitle are both missing, the message names facility_address.
    int id;
    missingId: {
      id = R.id.audit_status;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // ends the labeled block.
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.facility_address;
      TextView facilityAddress = ViewBindings.findChildViewById(rootView, id);
      if (facilityAddress == null) {
        break missingId;
      }

      id = R.id.facility_name;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      id = R.id.fieldworkScoreTextView;
      TextView fieldworkScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldworkScoreTextView == null) {
        break missingId;
      }

      id = R.id.headersLinearLayout;
      LinearLayout headersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headersLinearLayout == null) {
        break missingId;
      }

      id = R.id.last_actioned_by;
      TextView lastActionedBy = ViewBindings.findChildViewById(rootView, id);
      if (lastActionedBy == null) {
        break missingId;
      }

      id = R.id.last_updated_time;
      TextView lastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.percentScoreTextView;
      TextView percentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentScoreTextView == null) {
        break missingId;
      }

      id = R.id.recycler_viewss;
      RecyclerView recyclerViewss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewss == null) {
        break missingId;
      }

      id = R.id.request_new_audit_button;
      Button requestNewAuditButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNewAuditButton == null) {
        break missingId;
      }

      id = R.id.siteDetail;
      TextView siteDetail = ViewBindings.findChildViewById(rootView, id);
      if (siteDetail == null) {
        break missingId;
      }

      id = R.id.view_existing_audits_button;
      Button viewExistingAuditsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewExistingAuditsButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewDigitalAuditActivityResourcesBinding((ConstraintLayout) rootView, auditStatus,
          facilityAddress, facilityName, fieldworkScoreTextView, headersLinearLayout,
          lastActionedBy, lastUpdatedTime, mainTitle, percentScoreTextView, recyclerViewss,
          requestNewAuditButton, siteDetail, viewExistingAuditsButton);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

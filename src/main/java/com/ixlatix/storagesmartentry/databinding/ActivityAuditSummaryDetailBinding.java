/*
 * Wraps the audit summary detail layout, whose root is a LinearLayout holding a WebView and a
 * title TextView, so callers reach both children through final fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves each child by id,
 * stops at the first one that is absent, and only then calls the private constructor.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityAuditSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView auditSummaryDetailWebview;

  @NonNull
  public final TextView titleTextview;

  private ActivityAuditSummaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView auditSummaryDetailWebview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.auditSummaryDetailWebview = auditSummaryDetailWebview;
    this.titleTextview = titleTextview;
  }

  /**
   * Returns the layout's own root, never the parent that inflate may have attached it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, and
    // bind needs that root; the parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audit_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditSummaryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.auditSummaryDetailWebview;
      WebView auditSummaryDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (auditSummaryDetailWebview == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityAuditSummaryDetailBinding((LinearLayout) rootView, auditSummaryDetailWebview,
          titleTextview);
    }
    // Only a break reaches this line, so id still holds the id whose lookup returned null. For
    // example, if the WebView is absent, the title is never looked up and the message names the
    // WebView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

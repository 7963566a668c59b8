/*
 * Binds the item_audit_summary layout, whose ConstraintLayout root holds a title, an actual-value
 * label, a parameter-unit label and a bottom underline view. inflate creates the tree and hands it
 * to bind, and bind can also be used on a tree inflated elsewhere. bind either returns a holder
 * with all four child references set or throws, so it never returns a partly bound holder.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ItemAuditSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualValueLabel;

  @NonNull
  public final View bottomUnderline;

  @NonNull
  public final TextView parameterUnitLabel;

  @NonNull
  public final TextView titleLabel;

  private ItemAuditSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualValueLabel, @NonNull View bottomUnderline,
      @NonNull TextView parameterUnitLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.actualValueLabel = actualValueLabel;
    this.bottomUnderline = bottomUnderline;
    this.parameterUnitLabel = parameterUnitLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.item_audit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checks stop at the first miss. For example, if both actualValueLabel and titleLabel are
      // absent, this first check breaks out and the message names actualValueLabel.
      id = R.id.actualValueLabel;
      TextView actualValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualValueLabel == null) {
        break missingId;
      }

      id = R.id.bottomUnderline;
      View bottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnderline == null) {
        break missingId;
      }

      id = R.id.parameterUnitLabel;
      TextView parameterUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (parameterUnitLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The id checks above do not guard this cast.
      return new ItemAuditSummaryBinding((ConstraintLayout) rootView, actualValueLabel,
          bottomUnderline, parameterUnitLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

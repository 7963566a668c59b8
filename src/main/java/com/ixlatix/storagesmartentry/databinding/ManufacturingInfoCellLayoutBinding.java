/*
 * Binds manufacturing_info_cell_layout, a LinearLayout root with six text views (createdDate,
 * mechRevision, model, pcbIo, pcbVersion and supplier) plus an underline view. Both inflate
 * overloads end in bind, and bind may also be called directly on an existing tree. bind looks up
 * the seven children one by one and stops with a NullPointerException naming the first missing id.
 * Otherwise it returns a holder whose public fields are all non-null.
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

public final class ManufacturingInfoCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView mechRevision;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView pcbIo;

  @NonNull
  public final TextView pcbVersion;

  @NonNull
  public final TextView supplier;

  /**
   * underline is typed as a plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View underline;

  private ManufacturingInfoCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createdDate, @NonNull TextView mechRevision, @NonNull TextView model,
      @NonNull TextView pcbIo, @NonNull TextView pcbVersion, @NonNull TextView supplier,
      @NonNull View underline) {
    this.rootView = rootView;
    this.createdDate = createdDate;
    this.mechRevision = mechRevision;
    this.model = model;
    this.pcbIo = pcbIo;
    this.pcbVersion = pcbVersion;
    this.supplier = supplier;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManufacturingInfoCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false): the root gets no parent-derived
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManufacturingInfoCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the layout attributes on the root resolve
    // against that parent's type. The addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.manufacturing_info_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManufacturingInfoCellLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each search starts from rootView's children, so a view with this id elsewhere in the
      // window is not found.
      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.mech_revision;
      TextView mechRevision = ViewBindings.findChildViewById(rootView, id);
      if (mechRevision == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.pcb_io;
      TextView pcbIo = ViewBindings.findChildViewById(rootView, id);
      if (pcbIo == null) {
        break missingId;
      }

      id = R.id.pcb_version;
      TextView pcbVersion = ViewBindings.findChildViewById(rootView, id);
      if (pcbVersion == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The cast requires the root
      // to be a LinearLayout.
      return new ManufacturingInfoCellLayoutBinding((LinearLayout) rootView, createdDate,
          mechRevision, model, pcbIo, pcbVersion, supplier, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

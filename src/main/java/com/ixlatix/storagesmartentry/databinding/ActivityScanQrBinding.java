/*
 * View binding for the QR-scanning layout. It inflates the layout or takes an existing view tree,
 * looks up five required child views by ID, including the camera SurfaceView, and exposes them as
 * final fields, with the root returned by getRoot. Construction happens only in bind, so an
 * instance exists only when all five views were found.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bulkUploadView;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView unitCount;

  private ActivityScanQrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bulkUploadView, @NonNull SurfaceView cameraPreview,
      @NonNull TextView countLabel, @NonNull ImageView nextButton, @NonNull TextView unitCount) {
    this.rootView = rootView;
    this.bulkUploadView = bulkUploadView;
    this.cameraPreview = cameraPreview;
    this.countLabel = countLabel;
    this.nextButton = nextButton;
    this.unitCount = unitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. A failed lookup breaks out with id still
    // naming that view, which the code after the block reports.
    missingId: {
      id = R.id.bulk_upload_view;
      RelativeLayout bulkUploadView = ViewBindings.findChildViewById(rootView, id);
      if (bulkUploadView == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.unit_count;
      TextView unitCount = ViewBindings.findChildViewById(rootView, id);
      if (unitCount == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScanQrBinding((LinearLayout) rootView, bulkUploadView, cameraPreview,
          countLabel, nextButton, unitCount);
    }
    // getResourceName converts the ID into its resource name, so the NullPointerException message
    // identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the sync_layout root, a LinearLayout with no ID-bound children, so bind only checks the
 * root for null and casts it.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlatix.storagesmartentry.R;

public final class SyncLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SyncLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root would otherwise surface only later through getRoot;
    // this raises an immediate NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root isn't a LinearLayout.
    return new SyncLayoutBinding((LinearLayout) rootView);
  }
}

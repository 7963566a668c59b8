/*
 * Binds the fragment_install_wizard_container layout: a LinearLayout root with a FrameLayout
 * container and a TabLayout, both required. bind looks up the container first and then the tabs.
 * It creates the holder only when both exist; otherwise a NullPointerException names the missing
 * resource. The inflate overloads inflate the layout detached, attach it to the parent if asked,
 * and bind the result.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlatix.storagesmartentry.R;

public final class FragmentInstallWizardContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout installContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so it is reached only from bind with both views present.
   */
  private FragmentInstallWizardContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout installContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.installContainer = installContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallWizardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallWizardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, addView is called on parent, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_install_wizard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallWizardContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends each failed lookup to one shared error path, with id still naming
    // that view.
    missingId: {
      id = R.id.install_container;
      FrameLayout installContainer = ViewBindings.findChildViewById(rootView, id);
      if (installContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentInstallWizardContainerBinding((LinearLayout) rootView, installContainer,
          tabLayout);
    }
    // Produces the package:type/name string of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

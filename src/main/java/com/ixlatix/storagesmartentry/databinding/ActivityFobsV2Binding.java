/*
 * Declares the typed view holder for the fob list screen. The constructor stores the list, the
 * swipe container and the included toolbar binding once, and a subclass supplies setViewModel. The
 * static inflate and bind helpers pass activity_fobs_v2 to the ViewDataBinding base, so callers
 * get this type back. The shorter helpers forward to their deprecated overloads with the default
 * binding component.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel;

/**
 * Binding for R.layout.activity_fobs_v2: the tenant's fob list under the included toolbar, whose
 * add button and the swipe refresh go to the view model.
 */
public abstract class ActivityFobsV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final NokeToolbarLayoutBinding toolbar;

  /**
   * Protected so the implementing subclass can write it in setViewModel; getViewModel only reads
   * it and gives null until a model is set.
   */
  @Bindable
  protected FobListViewModel mViewModel;

  protected ActivityFobsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceRecyclerView, SwipeRefreshLayout swipeContainer,
      NokeToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRecyclerView = deviceRecyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  /**
   * The implementation shown stores the model in mViewModel, flags it dirty and requests a rebind
   * rather than applying it at once.
   */
  public abstract void setViewModel(@Nullable FobListViewModel viewModel);

  @Nullable
  public FobListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFobsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFobsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ActivityFobsV2Binding>inflateInternal(inflater, R.layout.activity_fobs_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFobsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFobsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a view that is attached nowhere, so the caller must add
    // getRoot() to a container or set it as content.
    return ViewDataBinding.<ActivityFobsV2Binding>inflateInternal(inflater, R.layout.activity_fobs_v2, null, false, component);
  }

  @NonNull
  public static ActivityFobsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFobsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_fobs_v2.
    return (ActivityFobsV2Binding)bind(component, view, R.layout.activity_fobs_v2);
  }
}

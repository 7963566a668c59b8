/*
 * Declares the data-binding base type for the fragment_activity layout. It holds the ten views the
 * layout exposes and the two bindable variables, and it offers static factories that inflate or
 * bind that layout through ViewDataBinding. Callers get an instance from inflate or bind, then
 * call setModel and setViewModel. The concrete subclass in FragmentActivityBindingImpl turns those
 * calls into view updates. The getters only return the last stored variable, so they yield null
 * until a setter has run.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentModel;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel;
import com.ixlatix.storagesmartentry.views.ToggleView;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final ToggleView endDateToggleView;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final ToggleView filtersToggleView;

  @NonNull
  public final TextView noActivityView;

  @NonNull
  public final ProgressBar pagingIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToggleView startDateToggleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass setter stores this before it marks the binding dirty; the next binding pass reads
   * it, and so do the click and refresh callbacks.
   */
  @Bindable
  protected ActivityFragmentViewModel mViewModel;

  /**
   * The subclass setter stores this before flagging it; the binding pass reads it for list,
   * loading, paging, date and filter state.
   */
  @Bindable
  protected ActivityFragmentModel mModel;

  /**
   * Receives views already resolved from the layout. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecyclerView, ToggleView endDateToggleView, LinearLayout filtersLayout,
      ToggleView filtersToggleView, TextView noActivityView, ProgressBar pagingIndicator,
      ProgressBar progressBar, ToggleView startDateToggleView, SwipeRefreshLayout swipeContainer,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerView = activityRecyclerView;
    this.endDateToggleView = endDateToggleView;
    this.filtersLayout = filtersLayout;
    this.filtersToggleView = filtersToggleView;
    this.noActivityView = noActivityView;
    this.pagingIndicator = pagingIndicator;
    this.progressBar = progressBar;
    this.startDateToggleView = startDateToggleView;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind; null
   * is accepted and clears the variable.
   */
  public abstract void setViewModel(@Nullable ActivityFragmentViewModel viewModel);

  @Nullable
  public ActivityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable ActivityFragmentModel model);

  @Nullable
  public ActivityFragmentModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_activity, passing root and attachToRoot on to the
   * inflation, and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must be the root of fragment_activity.
   */
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}

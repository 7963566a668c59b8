/*
 * Declares the binding contract for the device_list_item layout: five view fields plus two
 * bindable variables, a PersistedNokeDevice and a DeviceListViewModelInterface. The setters are
 * abstract, so the concrete binding stores the values and schedules the view updates, while the
 * getters here return whatever was last set. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the layout id, passing a binding component that
 * defaults to DataBindingUtil's default.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.interfaces.DeviceListViewModelInterface;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView deviceIconImageView;

  @NonNull
  public final TextView deviceMacTextView;

  @NonNull
  public final TextView deviceNameTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConnectionStateButtonV2 unlockButton;

  /**
   * Starts null and is written only through the subclass's setDevice; readers must allow for null.
   */
  @Bindable
  protected PersistedNokeDevice mDevice;

  @Bindable
  protected DeviceListViewModelInterface mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The five views
   * arrive already resolved by the caller.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deviceIconImageView, TextView deviceMacTextView, TextView deviceNameTextView,
      ImageView imageView, ConnectionStateButtonV2 unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIconImageView = deviceIconImageView;
    this.deviceMacTextView = deviceMacTextView;
    this.deviceNameTextView = deviceNameTextView;
    this.imageView = imageView;
    this.unlockButton = unlockButton;
  }

  public abstract void setDevice(@Nullable PersistedNokeDevice device);

  @Nullable
  public PersistedNokeDevice getDevice() {
    return mDevice;
  }

  public abstract void setViewModel(@Nullable DeviceListViewModelInterface viewModel);

  @Nullable
  public DeviceListViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points supply the default component so that callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from device_list_item, since bind picks the
    // binding class from that layout id.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}

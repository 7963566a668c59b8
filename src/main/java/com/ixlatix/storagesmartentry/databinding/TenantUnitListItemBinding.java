/*
 * Binds the tenant_unit_list_item layout through the data binding library instead of plain ID
 * lookups. A card, text views, an image, a locate button and a ConnectionStateButtonV2 are exposed
 * as fields, and three @Bindable variables (a unit, a view model and a device) are held for the
 * layout's expressions. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID, passing either the given component or
 * DataBindingUtil's default one. The setters are abstract, while each getter just returns its
 * protected field.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.interfaces.UnitListViewModelInterface;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices;
import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2;

public abstract class TenantUnitListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button locateBtn;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final ConnectionStateButtonV2 unlockButton;

  @NonNull
  public final CardView view2;

  /**
   * Starts as null; getUnit returns whatever is held at the time, including null.
   */
  @Bindable
  protected SEUnitandDevices mUnit;

  @Bindable
  protected UnitListViewModelInterface mViewModel;

  @Bindable
  protected PersistedNokeDevice mDevice;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed local
   * fields from it.
   */
  protected TenantUnitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailView, ImageView imageView, Button locateBtn, TextView nameView,
      TextView offlineText, ConnectionStateButtonV2 unlockButton, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.imageView = imageView;
    this.locateBtn = locateBtn;
    this.nameView = nameView;
    this.offlineText = offlineText;
    this.unlockButton = unlockButton;
    this.view2 = view2;
  }

  /**
   * Abstract, so the instance returned by inflate or bind supplies the body; null is an allowed
   * argument.
   */
  public abstract void setUnit(@Nullable SEUnitandDevices unit);

  @Nullable
  public SEUnitandDevices getUnit() {
    return mUnit;
  }

  public abstract void setViewModel(@Nullable UnitListViewModelInterface viewModel);

  @Nullable
  public UnitListViewModelInterface getViewModel() {
    return mViewModel;
  }

  public abstract void setDevice(@Nullable PersistedNokeDevice device);

  @Nullable
  public PersistedNokeDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static TenantUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TenantUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for this layout ID; the explicit
    // type argument fixes the return type.
    return ViewDataBinding.<TenantUnitListItemBinding>inflateInternal(inflater, R.layout.tenant_unit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TenantUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TenantUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TenantUnitListItemBinding>inflateInternal(inflater, R.layout.tenant_unit_list_item, null, false, component);
  }

  /**
   * For a view already inflated from tenant_unit_list_item; the default component is passed on to
   * the two-argument overload.
   */
  public static TenantUnitListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantUnitListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TenantUnitListItemBinding)bind(component, view, R.layout.tenant_unit_list_item);
  }
}

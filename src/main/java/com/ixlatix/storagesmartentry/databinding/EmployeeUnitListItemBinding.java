/*
 * Declares the abstract data-binding type for the employee_unit_list_item row. It exposes nine
 * child views and three bindable variables: a unit, a device and a list view model. The setters
 * are abstract; the concrete subclass implements them to store the value and schedule a rebind.
 * The getters return whatever was last stored. The static inflate and bind methods delegate to
 * ViewDataBinding, either with DataBindingUtil's default component or with an explicit one.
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
import com.ixlatix.storagesmartentry.views.SyncIcon;

public abstract class EmployeeUnitListItemBinding extends ViewDataBinding {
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
  public final SyncIcon syncIcon;

  @NonNull
  public final TextView tenantDetail;

  @NonNull
  public final ConnectionStateButtonV2 unlockButton;

  @NonNull
  public final CardView view2;

  /**
   * Holds the unit last passed to setUnit; the subclass reads it when recomputing row text, icons
   * and visibilities, and passes it to view-model click handlers.
   */
  @Bindable
  protected SEUnitandDevices mUnit;

  /**
   * Holds the device last passed to setDevice; it drives the unlock button's text and connection
   * state.
   */
  @Bindable
  protected PersistedNokeDevice mDevice;

  /**
   * Receives click events and formats rental-state and offline-access text; while it is null,
   * clicks do nothing and those texts are cleared.
   */
  @Bindable
  protected UnitListViewModelInterface mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected EmployeeUnitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailView, ImageView imageView, Button locateBtn, TextView nameView,
      TextView offlineText, SyncIcon syncIcon, TextView tenantDetail,
      ConnectionStateButtonV2 unlockButton, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.imageView = imageView;
    this.locateBtn = locateBtn;
    this.nameView = nameView;
    this.offlineText = offlineText;
    this.syncIcon = syncIcon;
    this.tenantDetail = tenantDetail;
    this.unlockButton = unlockButton;
    this.view2 = view2;
  }

  /**
   * Implementations must store the value in mUnit and request a rebind so the row reflects it.
   */
  public abstract void setUnit(@Nullable SEUnitandDevices unit);

  @Nullable
  public SEUnitandDevices getUnit() {
    return mUnit;
  }

  public abstract void setDevice(@Nullable PersistedNokeDevice device);

  @Nullable
  public PersistedNokeDevice getDevice() {
    return mDevice;
  }

  public abstract void setViewModel(@Nullable UnitListViewModelInterface viewModel);

  @Nullable
  public UnitListViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmployeeUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding registered for it;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<EmployeeUnitListItemBinding>inflateInternal(inflater, R.layout.employee_unit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's layout params stay unresolved
    // until it is added.
    return ViewDataBinding.<EmployeeUnitListItemBinding>inflateInternal(inflater, R.layout.employee_unit_list_item, null, false, component);
  }

  @NonNull
  public static EmployeeUnitListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeUnitListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding registered for this layout ID; the cast
    // assumes the view was inflated from employee_unit_list_item.
    return (EmployeeUnitListItemBinding)bind(component, view, R.layout.employee_unit_list_item);
  }
}

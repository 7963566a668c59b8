/*
 * Implements the unit list row binding. The constructor resolves eleven views and wires three
 * click listeners, then marks everything dirty so the first rebind fills the row. Each variable
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits and reruns only the view updates whose masks match. Clicks on the
 * row, the hold-open button and the unlock button all come back through _internalCallbackOnClick,
 * which forwards them to the view model with the current unit.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlatix.storagesmartentry.R;

public class EmployeeUnitListItemBindingImpl extends EmployeeUnitListItemBinding implements com.ixlatix.storagesmartentry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.locate_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixlatix.storagesmartentry.common.views.HoldOpenButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    // 0x1: unit, 0x2: device, 0x4: viewModel, 0x8: listeners,
    // 0x10: device is null, 0x20: device is not null
    private  long mDirtyFlags = -1L;

    public EmployeeUnitListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 11 slots, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmployeeUnitListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.ixlatix.storagesmartentry.views.SyncIcon) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then stores this binding on the root so later bind calls can reuse it.
        this.detailView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ixlatix.storagesmartentry.common.views.HoldOpenButton) bindings[6];
        this.mboundView6.setTag(null);
        this.nameView.setTag(null);
        this.offlineText.setTag(null);
        this.syncIcon.setTag(null);
        this.tenantDetail.setTag(null);
        this.unlockButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass attaches listeners and computes every view
        // property, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings (0xd, 0x9, 0xa, 0x8)
                // contains that bit, so this one bit reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the transient 0x10 or 0x20, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs map as follows: 8 to unit, 2 to device, 9 to viewModel. These match the IDs
        // each setter passes to notifyPropertyChanged.
        if (8 == variableId) {
            setUnit((com.ixlatix.smartentrycore.database.entities.SEUnitandDevices) variable);
        }
        else if (2 == variableId) {
            setDevice((com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixlatix.interfaces.UnitListViewModelInterface) variable);
        }
        else {
            // Unknown IDs are ignored and reported as not set, so callers can try another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.ixlatix.smartentrycore.database.entities.SEUnitandDevices Unit) {
        // The field is written before the dirty bit so that a rebind triggered by the bit sees the
        // new value.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixlatix.interfaces.UnitListViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
        java.lang.String viewModelFormatRentalStateStringUnitString = null;
        java.lang.String tenantDetailUnit = null;
        com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice device = mDevice;
        java.lang.String deviceButtonText = null;
        com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;
        java.lang.String titleTextUnit = null;
        int buttonTextResourceId = 0;
        com.ixlatix.smartentrycore.database.entities.ConnectionState deviceConnectionState = null;
        boolean deviceIsNotNull = false;
        int syncIconVisibilityUnit = 0;
        com.ixlatix.smartentrycore.database.entities.HardwareType unitIconType = null;
        java.lang.String viewModelFormatOfflineAccessStringUnitString = null;
        com.ixlatix.smartentrycore.database.entities.UnitIconData unitIconData = null;
        int viewModelUnlockButtonVisibilityUnit = 0;
        com.ixlatix.smartentrycore.database.entities.SEUnit unitUnit = null;
        int tenantDetailVisibilityUnit = 0;

        // 0xd covers unit, viewModel and listeners: the formatted strings and unlock visibility
        // depend on both the unit and the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 covers unit and listeners only; these values come from the unit alone.
            if ((dirtyFlags & 0x9L) != 0) {
                if (unit != null) {
                    titleTextUnit = unit.getTitleText();
                    tenantDetailVisibilityUnit = unit.getTenantDetailVisibility();
                    syncIconVisibilityUnit = unit.getSyncIconVisibility();
                    tenantDetailUnit = unit.getTenantDetail();
                    unitUnit = unit.getUnit();
                    unitIconData = unit.getUnitIconData();
                }
                // unitUnit stays null when unit is null, which leaves unitIconType null for the
                // icon adapter.
                if (unitUnit != null) {
                    unitIconType = unitUnit.getIconType();
                }
            }
            // The view model receives unit even when it is null. Without a view model, visibility
            // stays 0 and both texts stay null.
            if (viewModel != null) {
                viewModelUnlockButtonVisibilityUnit = viewModel.unlockButtonVisibility(unit);
                viewModelFormatRentalStateStringUnitString = viewModel.formatRentalStateString(unit);
                viewModelFormatOfflineAccessStringUnitString = viewModel.formatOfflineAccessString(unit);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Records which button-text branch applies: a non-null device adds 0x20 so the
                // text comes from the device's resource ID, and a null device adds 0x10 so the
                // text falls back to the unlock string.
                deviceIsNotNull = device != null;
                if(deviceIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                if (device != null) {
                    deviceConnectionState = device.getConnectionState();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (device != null) {
                    buttonTextResourceId = device.getButtonTextResourceId();
                }
                // Under 0x20 the device is non-null, so the resource ID always comes from it.
                deviceButtonText = getRoot().getContext().getString(buttonTextResourceId);
        }

        // Rechecks the device bits rather than 0x10, with the same effect: a missing device shows
        // R.string.unlock.
        if ((dirtyFlags & 0xaL) != 0) {
                if(!deviceIsNotNull) {
                        deviceButtonText = unlockButton.getResources().getString(R.string.unlock);
                }
        }
        // Views are written only after all values are computed, grouped by the same masks used to
        // compute them.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelFormatRentalStateStringUnitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineText, viewModelFormatOfflineAccessStringUnitString);
            this.unlockButton.setVisibility(viewModelUnlockButtonVisibilityUnit);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setDeviceIcon(this.imageView, unitIconType);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setUnitIconBackgroundColor(this.imageView, unitIconData);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setUnit(this.mboundView6, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, titleTextUnit);
            this.syncIcon.setVisibility(syncIconVisibilityUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantDetail, tenantDetailUnit);
            this.tenantDetail.setVisibility(tenantDetailVisibilityUnit);
        }
        // Listeners only need attaching once; 0x8 is set by invalidateAll, not by the variable
        // setters.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.unlockButton.setOnClickListener(mCallback7);
        }
        // Text and connection state are applied together so the unlock button reflects one device
        // snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockButton, deviceButtonText);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setConnectionState(this.unlockButton, deviceConnectionState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source IDs match those given to the listeners in the constructor; any other ID does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;

                // Clicks before a view model is set are dropped; unit is forwarded even if null.
                if(viewModel != null) {
                    viewModel.onHoldOpenClicked(unit);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;

                if(viewModel != null) {
                    // Passes the unit rather than the device; resolving the device is left to the
                    // view model.
                    viewModel.onUnlockClicked(unit);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;

                if(viewModel != null) {
                    // A tap on the row background (mboundView0) ends up here.
                    viewModel.onRowTapped(unit);
                }
                break;
            }
        }
    }
}

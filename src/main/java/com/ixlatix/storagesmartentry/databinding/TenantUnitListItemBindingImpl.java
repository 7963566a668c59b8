/*
 * Binds one tenant unit list row to three variables, a unit-with-devices entity, a persisted
 * device and a unit list view model, through the AndroidX data binding framework. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and recomputes only the view properties whose inputs changed. Along the
 * way it adds derived bits for device presence and for whether the view model overrides the
 * connection state. Taps on the row, the locate button and the unlock button go through three
 * click callbacks into _internalCallbackOnClick, which hands the current unit to the view model.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlatix.storagesmartentry.R;

/**
 * Implements the click Listener interface so each callback object can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class TenantUnitListItemBindingImpl extends TenantUnitListItemBinding implements com.ixlatix.storagesmartentry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 has no binding expression but must still be found, so its id is mapped to array
        // slot 7, the CardView handed last to the superclass.
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public TenantUnitListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, indexes 0 to 7, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TenantUnitListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // Tags are reset to null after mapBindings has used them to place the views in the array.
        this.detailView.setTag(null);
        this.imageView.setTag(null);
        this.locateBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.offlineText.setTag(null);
        this.unlockButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 belong to the row, locate and unlock callbacks, matching the
        // listeners attached in executeBindings and the cases in _internalCallbackOnClick.
        mCallback10 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind everything, including the click listeners, which are
        // attached only when the 0x8 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings (0x9, 0xa,
                // 0xd, 0xe, 0xf) contains 0x8, so this one bit reruns every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit, input or derived, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.ixlatix.smartentrycore.database.entities.SEUnitandDevices Unit) {
        this.mUnit = Unit;
        // Marks only unit-dependent outputs dirty; the rebind is requested, not run here, so
        // several setter calls can share one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice Device) {
        this.mDevice = Device;
        // Bit 0x2 reaches the device-presence, button text and connection state branches.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixlatix.interfaces.UnitListViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 reruns every view model query, both the unit-based ones and the device override.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
        com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice device = mDevice;
        com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;
        java.lang.String unitTitleText = null;
        int unitLocateButtonVisibility = 0;
        com.ixlatix.smartentrycore.database.entities.SEUnit unitUnit = null;
        com.ixlatix.smartentrycore.database.entities.HardwareType unitUnitIconType = null;
        com.ixlatix.smartentrycore.database.entities.UnitIconData unitIconData = null;
        boolean deviceNotNull = false;
        int viewModelUnlockButtonVisibility = 0;
        java.lang.String viewModelFormatRentalStateString = null;
        java.lang.String viewModelFormatOfflineAccessString = null;
        com.ixlatix.smartentrycore.database.entities.ConnectionState viewModelOverrideConnectionState = null;
        boolean viewModelOverrideConnectionStateNotNull = false;
        com.ixlatix.smartentrycore.database.entities.ConnectionState deviceConnectionState = null;
        int deviceButtonTextResourceId = 0;
        java.lang.String deviceButtonText = null;
        com.ixlatix.smartentrycore.database.entities.ConnectionState connectionState = null;
        java.lang.String unlockButtonText = null;

        // Unit values are read when unit or invalidateAll changed (0x9); with a null unit the
        // title and icon stay null and the locate visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (unit != null) {
                    // read unit.titleText
                    unitTitleText = unit.getTitleText();
                    // read unit.locateButtonVisibility
                    unitLocateButtonVisibility = unit.getLocateButtonVisibility();
                    // read unit.unit
                    unitUnit = unit.getUnit();
                    // read unit.unitIconData
                    unitIconData = unit.getUnitIconData();
                }
                // The icon type comes from the nested unit, which may itself be null.
                if (unitUnit != null) {
                    // read unit.unit.iconType
                    unitUnitIconType = unitUnit.getIconType();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // read device != null
                deviceNotNull = (device) != (null);
                // Records device presence as derived bit 0x80 or 0x40 so later steps need not
                // recheck it; only 0x80 triggers reading the device's button text.
                if (deviceNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // These three view model calls take the unit, so they rerun when either the unit or
            // the view model changes (0xd); a null view model leaves both texts null and the
            // unlock button visible.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.unlockButtonVisibility(unit)
                    viewModelUnlockButtonVisibility = viewModel.unlockButtonVisibility(unit);
                    // read viewModel.formatRentalStateString(unit)
                    viewModelFormatRentalStateString = viewModel.formatRentalStateString(unit);
                    // read viewModel.formatOfflineAccessString(unit)
                    viewModelFormatOfflineAccessString = viewModel.formatOfflineAccessString(unit);
                }
            }
            // The override takes the device, so it reruns on device or view model changes (0xe).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.overrideConnectionState(device)
                    viewModelOverrideConnectionState = viewModel.overrideConnectionState(device);
                }

                // read viewModel.overrideConnectionState(device) != null
                viewModelOverrideConnectionStateNotNull = (viewModelOverrideConnectionState) != (null);
                // Derived bit 0x20 marks an override, and 0x10 marks none; only 0x10 makes the
                // device's own connection state be read. A null view model counts as no override.
                if (viewModelOverrideConnectionStateNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // A null device with no override leaves connectionState null.
            if (device != null) {
                // read device.connectionState
                deviceConnectionState = device.getConnectionState();
            }
        }

        // Runs only with 0x80, which is set above just when device is non-null, so the device's
        // resource id is resolved to text through the root's context.
        if ((dirtyFlags & 0x80L) != 0) {
                // read device != null ? device.buttonTextResourceId : 0
                deviceButtonTextResourceId = (device != null) ? (device.getButtonTextResourceId()) : (0);
                // read getRoot().getContext().getString(device.buttonTextResourceId)
                deviceButtonText = getRoot().getContext().getString(deviceButtonTextResourceId);
        }

        // Override wins: with an override state A and a device state B the button gets A; without
        // an override it gets B, or null when device is null.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.overrideConnectionState(device) != null ? viewModel.overrideConnectionState(device) : device.connectionState
                connectionState = (viewModelOverrideConnectionStateNotNull) ? (viewModelOverrideConnectionState) : (deviceConnectionState);
        }

        // A present device supplies the button label; without one the label falls back to the
        // R.string.unlock text.
        if ((dirtyFlags & 0xaL) != 0) {
                // read device != null ? getRoot().getContext().getString(device.buttonTextResourceId) : unlockButton.getResources().getString(R.string.unlock)
                unlockButtonText = (deviceNotNull) ? (deviceButtonText) : (unlockButton.getResources().getString(R.string.unlock));
        }

        // Apply phase: each view setter runs under the same mask that computed its value, so
        // unchanged inputs leave those views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelFormatRentalStateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineText, viewModelFormatOfflineAccessString);
            this.unlockButton.setVisibility(viewModelUnlockButtonVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setDeviceIcon(this.imageView, unitUnitIconType);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setUnitIconBackgroundColor(this.imageView, unitIconData);
            this.locateBtn.setVisibility(unitLocateButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, unitTitleText);
        }
        // Listeners are attached only on a full invalidate; they read mUnit and mViewModel at
        // click time, so later setter changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.locateBtn.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
            this.unlockButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockButton, unlockButtonText);
        }
        // Uses the same 0xe mask that chose connectionState, so the button follows device and view
        // model changes.
        if ((dirtyFlags & 0xeL) != 0) {
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setConnectionState(this.unlockButton, connectionState);
        }
    }

    /**
     * Dispatches by callback source id: 1 is the row tap, 3 unlock and 2 locate. Each case reads
     * the current fields at click time; a null view model drops the click, while a null unit is
     * passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onRowTapped(unit)
                    viewModel.onRowTapped(unit);
                }
                break;
            }
            case 3: {
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onUnlockClicked(unit)
                    viewModel.onUnlockClicked(unit);
                }
                break;
            }
            case 2: {
                com.ixlatix.smartentrycore.database.entities.SEUnitandDevices unit = mUnit;
                com.ixlatix.interfaces.UnitListViewModelInterface viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onLocateClicked(unit)
                    viewModel.onLocateClicked(unit);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): device
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.overrideConnectionState(device) == null
        flag 5 (0x20L): viewModel.overrideConnectionState(device) != null
        flag 6 (0x40L): device == null
        flag 7 (0x80L): device != null
    flag mapping end*/
}

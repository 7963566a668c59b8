/*
 * Concrete binding for device_list_item. It copies a device's title, subtitle, icon type, button
 * label, enabled flag and connection state onto the views, and routes row and unlock-button taps
 * to the view model. Each setter records its value, marks a dirty bit under a lock and requests a
 * rebind. executeBindings later snapshots and clears the bits and updates only the views those
 * bits cover. Click listeners are attached on the pass triggered by invalidateAll, and they read
 * the current device and view model when a tap happens.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.generated.callback.OnClickListener;

public class DeviceListItemBindingImpl extends DeviceListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the one view that is found by id rather than by tag to slot 5 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceIconImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root ConstraintLayout, 1 the icon
        // ImageView, 2 the name text, 3 the MAC text, 4 the unlock button and 5 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2) bindings[4]
            );
        // Clears the tags these views were found by, so the views no longer carry them.
        this.deviceMacTextView.setTag(null);
        this.deviceNameTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockButton.setTag(null);
        // Stores this binding on the root, so later binding lookups on the same view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x4 alone still drives both the
                // device block, since 0x4 & 0x5 is nonzero, and the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 9 are the ids that setDevice and setViewModel pass to notifyPropertyChanged. Any
        // other id leaves the state untouched and returns false.
        if (2 == variableId) {
            setDevice((com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixlatix.interfaces.DeviceListViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixlatix.interfaces.DeviceListViewModelInterface ViewModel) {
        // The view model is never rendered, so its bit 0x2 lies in neither the 0x5 nor the 0x4
        // mask. A rebind after setting only the view model changes no view, and clicks pick it up
        // on their own.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter that runs after this
        // point sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice device = mDevice;
        com.ixlatix.interfaces.DeviceListViewModelInterface viewModel = mViewModel;
        java.lang.String deviceSubtitleText = null;
        com.ixlatix.smartentrycore.database.entities.ConnectionState viewModelConnectionState = null;
        int buttonTextId = 0;
        java.lang.String deviceTitleText = null;
        com.ixlatix.smartentrycore.database.entities.HardwareType deviceHwType = null;
        boolean deviceButtonEnabled = false;
        java.lang.String viewModelSubtitleCellButtonButtonText = null;

        // The 0x5 mask covers a device change (0x1) or a full invalidation (0x4); for example,
        // setDevice leaves 0x1 and invalidateAll leaves 0x4, and both enter this block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (device != null) {
                    // read device.titleText
                    deviceTitleText = device.getTitleText();
                    // read device.buttonEnabled
                    deviceButtonEnabled = device.getButtonEnabled();
                    // read device.connectionState
                    viewModelConnectionState = device.getConnectionState();
                    // read device.buttonTextResourceId
                    buttonTextId = device.getButtonTextResourceId();
                    // read device.hwType
                    deviceHwType = device.getHwType();
                    // read device.subtitleText
                    deviceSubtitleText = device.getSubtitleText();
                }
            // read getRoot().getContext()
            android.content.Context rootContext = getRoot().getContext();
            // read getRoot().getContext().getString(buttonTextId)
            viewModelSubtitleCellButtonButtonText = rootContext.getString(buttonTextId);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMacTextView, deviceSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTextView, deviceTitleText);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setDeviceIcon(this.imageView, deviceHwType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockButton, viewModelSubtitleCellButtonButtonText);
            this.unlockButton.setEnabled(deviceButtonEnabled);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setConnectionState(this.unlockButton, viewModelConnectionState);
        }
        // Only a full invalidation sets 0x4, so the listeners are attached on that pass and are
        // not set again on each device change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.unlockButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // device
        com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice device = mDevice;
        // viewModel
        com.ixlatix.interfaces.DeviceListViewModelInterface viewModel = mViewModel;



        // Device and view model are read at tap time, not at bind time, so a tap uses whatever was
        // set last. With no view model, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRowTapped(device);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSyncClicked(device);
                }
                break;
            }
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll narrows it to 0x4
     * before the scheduled pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

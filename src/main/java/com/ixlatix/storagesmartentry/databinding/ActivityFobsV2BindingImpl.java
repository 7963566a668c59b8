/*
 * Tracks what changed in a bit mask and applies only those parts on the next rebind. Setting the
 * view model, or a change in its refreshing LiveData, sets a bit and requests a rebind.
 * executeBindings then reads and clears the mask under the lock, moves the LiveData observer, and
 * pushes the value to the swipe container. Tap and swipe events come back through the two callback
 * objects, which forward to whatever view model is current at that moment. The included toolbar is
 * invalidated, given the lifecycle owner, and rebound along with this binding.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlatix.storagesmartentry.generated.callback.Function0;
import com.ixlatix.storagesmartentry.generated.callback.OnRefreshListener;

/**
 * The view model (variable id 9) drives the swipe container's refreshing state through its
 * isRefreshing LiveData (local field 0); the toolbar's add button calls viewModel.onAddClicked()
 * and a swipe calls viewModel.refresh(). The toolbar is the included noke_toolbar_layout, the
 * swipe container and the list are found by their ids.
 */
public class ActivityFobsV2BindingImpl extends ActivityFobsV2Binding implements Function0.Listener, OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots match the mapBindings call: 0 is the root, 1 the toolbar include, 2
        // the swipe container and 3 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"noke_toolbar_layout"},
            new int[] {1},
            new int[] {com.ixlatix.storagesmartentry.R.layout.noke_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 and 3, which the constructor casts to the swipe container
        // and the list.
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.swipe_container, 2);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.device_recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ActivityFobsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFobsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the isRefreshing LiveData, at local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.ixlatix.storagesmartentry.databinding.NokeToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new Function0(this, 1);
        mCallback2 = new OnRefreshListener(this, 2);
        // Runs last, after the callbacks exist, because the first bind hands them to the toolbar
        // and the swipe container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 still falls within the 0x7 mask, so a full
                // rebind also re-reads the refreshing state.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so this can return true while
        // mDirtyFlags is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any other id tells the caller that this layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model brings a different isRefreshing LiveData, so flag 0x2 makes
            // executeBindings read it again and move the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the toolbar follows the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only BR._all, a change of the LiveData's value, sets flag 0x1; any other field id
        // returns false and causes no rebind.
        if (fieldId == com.ixlatix.storagesmartentry.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while binding runs
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean safeUnboxViewModelIsRefreshingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // This moves the observer from the old LiveData to the new one; with no view
                // model, null is passed and no LiveData stays observed. Example: swapping model A
                // for B sets 0x2, and the observer moves from A's isRefreshing to B's.
                updateLiveDataRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
                // A value not yet set reads as not refreshing.
                safeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        // Only a full rebind sets 0x4; the listeners are fixed objects, so later passes leave them
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeContainer.setOnRefreshListener(mCallback2);
            this.toolbar.setOnAddClicked(mCallback1);
            this.toolbar.setShowAddButton(true);
            this.toolbar.setTitle(getRoot().getResources().getString(com.ixlatix.storagesmartentry.R.string.fobs));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isRefreshing holding true shows the spinner; a missing model, LiveData or
            // value passes false.
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setRefreshing(this.swipeContainer, safeUnboxViewModelIsRefreshingGetValue);
        }
        // Rebinds the toolbar here, after its title, listener and add button flag were set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // sourceId 1 is the toolbar's add button
        com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel viewModel = mViewModel;
        // A tap before any view model is set does nothing; null is returned in place of Unit.
        if (viewModel != null) {
            viewModel.onAddClicked();
        }
        return null;
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // sourceId 2 is the swipe container
        com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel viewModel = mViewModel;
        // A swipe with no view model calls nothing, and no code here resets the spinner.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

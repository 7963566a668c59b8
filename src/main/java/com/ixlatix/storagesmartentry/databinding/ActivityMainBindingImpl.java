/*
 * Keeps the main screen's progress bar and content container in step with the model. setModel
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * When the framework later runs executeBindings, it takes and clears the flags under the lock,
 * reads both visibilities from the model and applies them. mDirtyFlags is the only state shared
 * between these calls, and every read and write of it happens inside synchronized(this).
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The model (variable id 3) sets the visibility of the progress bar (tag binding_1) and of the
 * content container (tag binding_2); the tab layout is found by its id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout is found by id. Slots 1 and 2 are filled from the binding tags on
        // the progress bar and the container, and slot 0 is the root.
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.tab_layout, 3);
    }
    /**
     * The root LinearLayout, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, progress bar, container and tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // These views were located by binding tags; clearing the tags gives them back a null tag
        // for app code.
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. That is harmless, because 0x2
                // alone already passes the 0x3 mask and forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the model variable
        if (3 == variableId) {
            setModel((com.ixlatix.storagesmartentry.ui.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlatix.storagesmartentry.ui.MainActivityModel Model) {
        // Stored outside the lock; only the flag update below is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending invalidateAll bit. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 3 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the model is read, so a setModel that lands after this
            // point sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.ixlatix.storagesmartentry.ui.MainActivityModel model = mModel;
        // These 0 defaults (View.VISIBLE) are applied when the model is null, so both views then
        // show.
        int modelLoadingVisibility = 0;
        int modelContentVisibility = 0;

        // The mask 0x3 covers both bits. For example, after setModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.loadingVisibility
                    modelLoadingVisibility = model.getLoadingVisibility();
                    // read model.contentVisibility
                    modelContentVisibility = model.getContentVisibility();
                }
        }
        // Both views are set in the same pass, so the container and the progress bar always
        // reflect the same model read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainContainer.setVisibility(modelContentVisibility);
            this.progressBar.setVisibility(modelLoadingVisibility);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

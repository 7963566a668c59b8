/*
 * Builds the add-hold sheet's binding by walking the inflated tree once. mapBindings puts the root
 * in slot 0 and the four text views in slots 1 to 4, and the constructor casts them and passes
 * them up. The layout has no variables or observed fields, so each hook returns false or does
 * nothing, and a rebind never changes the views.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views found by their ids (the root is binding 0); with no variables there is nothing to rebind.
 */
public class AddHoldDialogV2BindingImpl extends AddHoldDialogV2Binding {

    /**
     * Maps view id to slot. Every slot must stay below the array size of 5 given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.cancel, 1);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.hold_open, 2);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.set_schedule, 3);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.set_time, 4);
    }

    public AddHoldDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddHoldDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass even though executeBindings applies nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

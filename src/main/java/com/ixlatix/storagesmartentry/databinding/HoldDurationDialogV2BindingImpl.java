/*
 * Builds the hold-duration sheet's binding from a single walk of the inflated tree. mapBindings
 * puts the root in slot 0, the two buttons in slots 1 and 2 and the two pickers in slots 3 and 4,
 * and the constructor casts them for the parent. Nothing is bound to data, so each hook returns
 * false or does nothing.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views found by their ids (the root is binding 0); with no variables there is nothing to rebind.
 */
public class HoldDurationDialogV2BindingImpl extends HoldDurationDialogV2Binding {

    /**
     * Maps view id to slot. Each slot must be below the array size of 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.cancel_button, 1);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.done_button, 2);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.hours_picker, 3);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.minutes_picker, 4);
    }

    public HoldDurationDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HoldDurationDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view reuse this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a pass even though executeBindings has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every id, since this layout declares no variables.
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

/*
 * Builds the schedule-hold sheet's binding from one walk of the inflated tree. mapBindings puts
 * the root in slot 0 and the six id'd views in slots 1 to 6, and the constructor casts each to its
 * widget type for the parent. The layout binds no data, so each hook returns false or does
 * nothing.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views found by their ids (the root is binding 0); with no variables there is nothing to rebind.
 */
public class ScheduleHoldDialogV2BindingImpl extends ScheduleHoldDialogV2Binding {

    /**
     * Maps view id to slot. Slots run from 1 to 6 because slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.cancel_button, 1);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.done_button, 2);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.end_date_layout, 3);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.end_date_tv, 4);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.start_date_layout, 5);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.start_date_tv, 6);
    }

    public ScheduleHoldDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one more than the highest slot; adding a view here means raising it. The null
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ScheduleHoldDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view return this binding instead of a new
        // one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass, but executeBindings applies nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is refused, since the layout has no variables.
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

/*
 * Gives the activity log list item its view references. At construction the framework walks the
 * inflated tree once and collects the root plus five views into a six-slot array, which the
 * constructor casts and passes to the parent. The layout declares no variables and no observed
 * fields, so the rebind, variable and field-change hooks either do nothing or return false.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views found by their ids (the root is binding 0); with no variables there is nothing to rebind.
 */
public class ActivityLogListItemBindingImpl extends ActivityLogListItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is always the root, so ids start
     * at 1, and the size given to mapBindings (6) must be one more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.date_view, 1);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.detail_view, 2);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.icon_view, 3);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.name_view, 4);
        sViewsWithIds.put(com.ixlatix.storagesmartentry.R.id.time_view, 5);
    }

    public ActivityLogListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills every slot it finds. The null means the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view return this binding instead of
        // building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Still schedules a pass, but executeBindings has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags, so a pass is never pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every id, because this layout has no variables.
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

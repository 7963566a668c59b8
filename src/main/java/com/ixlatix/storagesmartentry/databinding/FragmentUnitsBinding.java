/*
 * Binds the fragment_units layout, with a LinearLayout root, to typed fields for three ToggleView
 * controls, a SwipeRefreshLayout and a RecyclerView. Inflate produces the view tree and passes its
 * root to bind. Bind resolves the five ids in a fixed order and calls the private constructor only
 * when all of them resolve, so no field of a returned binding is null. A missing id ends in a
 * NullPointerException naming the first one not found.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.ToggleView;

/**
 * A view binding for units list page
 */
public final class FragmentUnitsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding holds this ToggleView reference without configuring it.
     */
    @NonNull
    public final ToggleView filter;

    @NonNull
    public final ToggleView nameSort;

    /**
     * swipeContainer and unitsRecyclerView are each found independently by id anywhere below the
     * root, so their nesting in the layout does not matter to bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ToggleView typeSort;

    @NonNull
    public final RecyclerView unitsRecyclerView;

    /**
     * Private. filter, nameSort and typeSort share a type, so the parameter order must stay in
     * step with the call in bind.
     */
    private FragmentUnitsBinding(@NonNull LinearLayout rootView, @NonNull ToggleView filter,
                                 @NonNull ToggleView nameSort,
                                 @NonNull SwipeRefreshLayout swipeContainer,
                                 @NonNull ToggleView typeSort,
                                 @NonNull RecyclerView unitsRecyclerView) {
        this.rootView = rootView;
        this.filter = filter;
        this.nameSort = nameSort;
        this.swipeContainer = swipeContainer;
        this.typeSort = typeSort;
        this.unitsRecyclerView = unitsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: the root is left detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned View is the LinearLayout itself; attaching by hand below
        // keeps that true when a parent is used.
        View root = inflater.inflate(R.layout.fragment_units, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnitsBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // Each id is stored before its search, so a break leaves the missing id in place. With
        // type_sort absent, filter, name_sort and swipe_container succeed and the message names
        // type_sort.
        missingId: {
            id = R.id.filter;
            ToggleView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.name_sort;
            ToggleView nameSort = ViewBindings.findChildViewById(rootView, id);
            if (nameSort == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.type_sort;
            ToggleView typeSort = ViewBindings.findChildViewById(rootView, id);
            if (typeSort == null) {
                break missingId;
            }

            id = R.id.units_recycler_view;
            RecyclerView unitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (unitsRecyclerView == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other type throws ClassCastException.
            return new FragmentUnitsBinding((LinearLayout) rootView, filter, nameSort,
                    swipeContainer, typeSort, unitsRecyclerView);
        }
        // Turns the failing id into its resource name; an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

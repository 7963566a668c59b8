/*
 * Binds the fragment_users layout, a LinearLayout root, to a SwipeRefreshLayout and a
 * RecyclerView. Inflate builds the tree and hands its root to bind, which finds swipe_container
 * and then users_recycler_view. The private constructor is called only when both exist, so a
 * returned binding never holds a null field.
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

/**
 * A view binding for users list page
 */
public final class FragmentUsersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final RecyclerView usersRecyclerView;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private FragmentUsersBinding(@NonNull LinearLayout rootView,
                                 @NonNull SwipeRefreshLayout swipeContainer,
                                 @NonNull RecyclerView usersRecyclerView) {
        this.rootView = rootView;
        this.swipeContainer = swipeContainer;
        this.usersRecyclerView = usersRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no container layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so root stays the LinearLayout; a given parent supplies layout
        // parameters and is attached to below.
        View root = inflater.inflate(R.layout.fragment_users, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsersBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // If swipe_container is missing, the check breaks before users_recycler_view is searched,
        // so only swipe_container is named even when both are absent.
        missingId: {
            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.users_recycler_view;
            RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (usersRecyclerView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new FragmentUsersBinding((LinearLayout) rootView, swipeContainer,
                    usersRecyclerView);
        }
        // getResourceName yields the readable name of the missing id, or throws
        // Resources.NotFoundException for an unknown one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

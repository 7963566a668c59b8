/*
 * Binds the fragment_site_map_visibility layout, a CardView root holding three SwitchCompat
 * controls, to typed fields. Inflate builds the tree and defers to bind, which finds
 * entries_switch, gateways_switch and units_switch in that order. The binding is built only when
 * all three exist; otherwise bind throws, naming the first absent id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

/**
 * A view binding for site map visibility menu
 */
public final class FragmentSiteMapVisibilityBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SwitchCompat entriesSwitch;

    @NonNull
    public final SwitchCompat gatewaysSwitch;

    @NonNull
    public final SwitchCompat unitsSwitch;

    /**
     * Private. The three switch parameters share a type, so their order must match the call in
     * bind or a field would hold the wrong switch.
     */
    private FragmentSiteMapVisibilityBinding(@NonNull CardView rootView,
                                             @NonNull SwitchCompat entriesSwitch,
                                             @NonNull SwitchCompat gatewaysSwitch,
                                             @NonNull SwitchCompat unitsSwitch) {
        this.rootView = rootView;
        this.entriesSwitch = entriesSwitch;
        this.gatewaysSwitch = gatewaysSwitch;
        this.unitsSwitch = unitsSwitch;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteMapVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteMapVisibilityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attach set to false keeps root as the CardView. The parent, if any, only
        // supplies layout parameters until addView below attaches the root to it.
        View root = inflater.inflate(R.layout.fragment_site_map_visibility, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteMapVisibilityBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // id always holds the id of the current search, so a break leaves it on the missing one.
        // If gateways_switch is absent, entries_switch has already been found and the message
        // names gateways_switch.
        missingId: {
            id = R.id.entries_switch;
            SwitchCompat entriesSwitch = ViewBindings.findChildViewById(rootView, id);
            if (entriesSwitch == null) {
                break missingId;
            }

            id = R.id.gateways_switch;
            SwitchCompat gatewaysSwitch = ViewBindings.findChildViewById(rootView, id);
            if (gatewaysSwitch == null) {
                break missingId;
            }

            id = R.id.units_switch;
            SwitchCompat unitsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (unitsSwitch == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new FragmentSiteMapVisibilityBinding((CardView) rootView, entriesSwitch,
                    gatewaysSwitch, unitsSwitch);
        }
        // getResourceName gives the readable resource name for the failing id, and itself throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

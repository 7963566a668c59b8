/*
 * Connects the fragment_site_manager_view layout to typed fields so callers can reach its child
 * views without repeated id lookups. Control runs one way: either inflate overload builds the view
 * tree from the layout and hands its root to bind. Bind finds every required child by id and only
 * then calls the private constructor. Because construction happens only after all lookups succeed,
 * every public field of a returned binding is non-null. A layout that lacks any required id makes
 * bind throw instead of returning a partial binding.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.SiteHealthView;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * A view binding for site manager page
 */
public final class FragmentSiteManagerViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree. Bind casts the view it receives to LinearLayout before it is
     * stored here, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so a binding keeps the same
     * view objects for its whole life. Holding the binding also keeps all of those views
     * reachable.
     */
    @NonNull
    public final SiteHealthView batteryHealthView;

    @NonNull
    public final LinearLayout chartLayout;

    /**
     * This chart view type comes from the hellocharts library; this class only holds the reference
     * and sets no chart data.
     */
    @NonNull
    public final PieChartView chartView;

    @NonNull
    public final SiteHealthView checkoutHealthView;

    @NonNull
    public final TextView checkoutStatus;

    @NonNull
    public final TextView dailyAccessCodeTv;

    @NonNull
    public final SiteHealthView gatewayHealthView;

    @NonNull
    public final LinearLayout healthLayout;

    @NonNull
    public final SiteHealthView onsiteHealthView;

    @NonNull
    public final TextView onsiteLabel;

    @NonNull
    public final TextView rentalStatus;

    @NonNull
    public final TextView unlockStatus;

    @NonNull
    public final SiteHealthView unlockedHealthView;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * order in which bind passes the looked-up views: several parameters share a type, so a swap
     * would still compile but wire the wrong view to a field.
     */
    private FragmentSiteManagerViewBinding(@NonNull LinearLayout rootView,
                                           @NonNull SiteHealthView batteryHealthView,
                                           @NonNull LinearLayout chartLayout,
                                           @NonNull PieChartView chartView,
                                           @NonNull SiteHealthView checkoutHealthView,
                                           @NonNull TextView checkoutStatus,
                                           @NonNull TextView dailyAccessCodeTv,
                                           @NonNull SiteHealthView gatewayHealthView,
                                           @NonNull LinearLayout healthLayout,
                                           @NonNull SiteHealthView onsiteHealthView,
                                           @NonNull TextView onsiteLabel,
                                           @NonNull TextView rentalStatus,
                                           @NonNull TextView unlockStatus,
                                           @NonNull SiteHealthView unlockedHealthView) {
        this.rootView = rootView;
        this.batteryHealthView = batteryHealthView;
        this.chartLayout = chartLayout;
        this.chartView = chartView;
        this.checkoutHealthView = checkoutHealthView;
        this.checkoutStatus = checkoutStatus;
        this.dailyAccessCodeTv = dailyAccessCodeTv;
        this.gatewayHealthView = gatewayHealthView;
        this.healthLayout = healthLayout;
        this.onsiteHealthView = onsiteHealthView;
        this.onsiteLabel = onsiteLabel;
        this.rentalStatus = rentalStatus;
        this.unlockStatus = unlockStatus;
        this.unlockedHealthView = unlockedHealthView;
    }

    /**
     * Fulfils the ViewBinding contract; every bound child field lives somewhere beneath this
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentSiteManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is always told not to attach, but a given parent still supplies layout
        // parameters for the root. Attaching by hand afterwards keeps root pointing at the
        // layout's own top view, whereas inflating with attach set to true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_site_manager_view, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true requires a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteManagerViewBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // The labeled block is a single exit for every failed lookup: id is assigned before each
        // search, so when a break happens it still holds the id that was not found. For example,
        // if chart_view is absent, battery_health_view and chart_layout are found, id becomes
        // R.id.chart_view, the null check breaks out, and the message names chart_view.
        missingId: {
            id = R.id.battery_health_view;
            SiteHealthView batteryHealthView = ViewBindings.findChildViewById(rootView, id);
            if (batteryHealthView == null) {
                break missingId;
            }

            id = R.id.chart_layout;
            LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.chart_view;
            PieChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.checkout_health_view;
            SiteHealthView checkoutHealthView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutHealthView == null) {
                break missingId;
            }

            id = R.id.checkout_status;
            TextView checkoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (checkoutStatus == null) {
                break missingId;
            }

            id = R.id.daily_access_code_tv;
            TextView dailyAccessCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyAccessCodeTv == null) {
                break missingId;
            }

            id = R.id.gateway_health_view;
            SiteHealthView gatewayHealthView = ViewBindings.findChildViewById(rootView, id);
            if (gatewayHealthView == null) {
                break missingId;
            }

            id = R.id.health_layout;
            LinearLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
            if (healthLayout == null) {
                break missingId;
            }

            id = R.id.onsite_health_view;
            SiteHealthView onsiteHealthView = ViewBindings.findChildViewById(rootView, id);
            if (onsiteHealthView == null) {
                break missingId;
            }

            id = R.id.onsite_label;
            TextView onsiteLabel = ViewBindings.findChildViewById(rootView, id);
            if (onsiteLabel == null) {
                break missingId;
            }

            id = R.id.rental_status;
            TextView rentalStatus = ViewBindings.findChildViewById(rootView, id);
            if (rentalStatus == null) {
                break missingId;
            }

            id = R.id.unlock_status;
            TextView unlockStatus = ViewBindings.findChildViewById(rootView, id);
            if (unlockStatus == null) {
                break missingId;
            }

            id = R.id.unlocked_health_view;
            SiteHealthView unlockedHealthView = ViewBindings.findChildViewById(rootView, id);
            if (unlockedHealthView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view. The cast requires the passed
            // root to be a LinearLayout; any other view type throws ClassCastException here.
            return new FragmentSiteManagerViewBinding((LinearLayout) rootView, batteryHealthView,
                    chartLayout, chartView, checkoutHealthView, checkoutStatus, dailyAccessCodeTv,
                    gatewayHealthView, healthLayout, onsiteHealthView, onsiteLabel, rentalStatus,
                    unlockStatus, unlockedHealthView);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field; the message
        // carries the resource name of the first missing id only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

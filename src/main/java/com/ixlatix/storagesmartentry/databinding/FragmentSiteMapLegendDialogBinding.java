/*
 * Binds the fragment_site_map_legend_dialog layout, whose root is a CardView, to typed fields for
 * a text label, nine legend views, a title and a tab strip. Either inflate overload builds the
 * tree and passes its root to bind. Bind looks up each child by id and calls the private
 * constructor only when all are present, so a returned binding has no null fields. The nine legend
 * fields are separate fields rather than an array, so code that treats them as a group must list
 * them one by one.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.SiteMapLegendView;

/**
 * A view binding for site map legend dialog
 */
public final class FragmentSiteMapLegendDialogBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts whatever view it is given to CardView before it lands here.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView lastUpdatedTv;

    /**
     * legendView1 to legendView9 map to legend_view_1 to legend_view_9 in the same numeric order,
     * and bind checks them in that order too.
     */
    @NonNull
    public final SiteMapLegendView legendView1;

    @NonNull
    public final SiteMapLegendView legendView2;

    @NonNull
    public final SiteMapLegendView legendView3;

    @NonNull
    public final SiteMapLegendView legendView4;

    @NonNull
    public final SiteMapLegendView legendView5;

    @NonNull
    public final SiteMapLegendView legendView6;

    @NonNull
    public final SiteMapLegendView legendView7;

    @NonNull
    public final SiteMapLegendView legendView8;

    @NonNull
    public final SiteMapLegendView legendView9;

    @NonNull
    public final TextView statusTitle;

    /**
     * TabLayout comes from the Material Components library; this binding only stores the
     * reference.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private, so instances come only from bind. Every child parameter except tabLayout shares one
     * of two types, so keeping this order in step with the call in bind is what stops views
     * landing in the wrong fields.
     */
    private FragmentSiteMapLegendDialogBinding(@NonNull CardView rootView,
                                               @NonNull TextView lastUpdatedTv,
                                               @NonNull SiteMapLegendView legendView1,
                                               @NonNull SiteMapLegendView legendView2,
                                               @NonNull SiteMapLegendView legendView3,
                                               @NonNull SiteMapLegendView legendView4,
                                               @NonNull SiteMapLegendView legendView5,
                                               @NonNull SiteMapLegendView legendView6,
                                               @NonNull SiteMapLegendView legendView7,
                                               @NonNull SiteMapLegendView legendView8,
                                               @NonNull SiteMapLegendView legendView9,
                                               @NonNull TextView statusTitle,
                                               @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.lastUpdatedTv = lastUpdatedTv;
        this.legendView1 = legendView1;
        this.legendView2 = legendView2;
        this.legendView3 = legendView3;
        this.legendView4 = legendView4;
        this.legendView5 = legendView5;
        this.legendView6 = legendView6;
        this.legendView7 = legendView7;
        this.legendView8 = legendView8;
        this.legendView9 = legendView9;
        this.statusTitle = statusTitle;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the CardView root, under which every bound child sits.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No-parent shortcut: the root is created without container layout parameters and left
     * detached.
     */
    @NonNull
    public static FragmentSiteMapLegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteMapLegendDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Attach is forced to false so the returned View is the layout root itself, while the
        // optional parent still shapes its layout parameters. Attaching manually below gives the
        // same tree a true attach would, while keeping root pointing at the CardView.
        View root = inflater.inflate(R.layout.fragment_site_map_legend_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteMapLegendDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // Each null check breaks to the shared throw with id still holding the id being searched.
        // With legend_view_5 missing, last_updated_tv and legend_view_1 to legend_view_4 succeed,
        // the fifth check breaks, and the message names legend_view_5 even if later ids are
        // missing as well.
        missingId: {
            id = R.id.last_updated_tv;
            TextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdatedTv == null) {
                break missingId;
            }

            id = R.id.legend_view_1;
            SiteMapLegendView legendView1 = ViewBindings.findChildViewById(rootView, id);
            if (legendView1 == null) {
                break missingId;
            }

            id = R.id.legend_view_2;
            SiteMapLegendView legendView2 = ViewBindings.findChildViewById(rootView, id);
            if (legendView2 == null) {
                break missingId;
            }

            id = R.id.legend_view_3;
            SiteMapLegendView legendView3 = ViewBindings.findChildViewById(rootView, id);
            if (legendView3 == null) {
                break missingId;
            }

            id = R.id.legend_view_4;
            SiteMapLegendView legendView4 = ViewBindings.findChildViewById(rootView, id);
            if (legendView4 == null) {
                break missingId;
            }

            id = R.id.legend_view_5;
            SiteMapLegendView legendView5 = ViewBindings.findChildViewById(rootView, id);
            if (legendView5 == null) {
                break missingId;
            }

            id = R.id.legend_view_6;
            SiteMapLegendView legendView6 = ViewBindings.findChildViewById(rootView, id);
            if (legendView6 == null) {
                break missingId;
            }

            id = R.id.legend_view_7;
            SiteMapLegendView legendView7 = ViewBindings.findChildViewById(rootView, id);
            if (legendView7 == null) {
                break missingId;
            }

            id = R.id.legend_view_8;
            SiteMapLegendView legendView8 = ViewBindings.findChildViewById(rootView, id);
            if (legendView8 == null) {
                break missingId;
            }

            id = R.id.legend_view_9;
            SiteMapLegendView legendView9 = ViewBindings.findChildViewById(rootView, id);
            if (legendView9 == null) {
                break missingId;
            }

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; a root that is not a CardView throws
            // ClassCastException at the cast.
            return new FragmentSiteMapLegendDialogBinding((CardView) rootView, lastUpdatedTv,
                    legendView1, legendView2, legendView3, legendView4, legendView5, legendView6,
                    legendView7, legendView8, legendView9, statusTitle, tabLayout);
        }
        // Converts the failing id to its full resource name for the message. An id unknown to
        // these resources makes getResourceName itself throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly keeps the non-null promise on every field of a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

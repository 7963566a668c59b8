/*
 * Wraps the site_map_legend_view layout: a LinearLayout root holding an indicator ImageView and a
 * legend_title TextView. inflate builds the tree and passes it to bind, which finds both children
 * under the root. A missing child ends in a NullPointerException whose message carries the missing
 * id's resource name.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class SiteMapLegendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView legendTitle;

  /**
   * Private, so a binding is only built by bind, after both lookups have succeeded.
   */
  private SiteMapLegendViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull TextView legendTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.legendTitle = legendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteMapLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteMapLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned unattached unless the check below adds it
    // to the parent.
    View root = inflater.inflate(R.layout.site_map_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteMapLegendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, indicator then legend_title, and the first one that fails
      // decides which id is reported.
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.legend_title;
      TextView legendTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle == null) {
        break missingId;
      }

      return new SiteMapLegendViewBinding((LinearLayout) rootView, indicator, legendTitle);
    }
    // This line runs only after a break, so id always holds a real id that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

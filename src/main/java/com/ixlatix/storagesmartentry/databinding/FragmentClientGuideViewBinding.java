/*
 * Gives typed access to the seven required child views of the fragment_client_guide_view layout,
 * whose root is a LinearLayout. inflate creates the layout and then calls bind. bind looks up each
 * child by id in a fixed order and builds the holder only if all of them are found. The first id
 * not found stops the lookup and raises a NullPointerException naming that id's resource, so a
 * layout edit that drops or renames one of these views fails at bind time.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.RipplePulseLayout;

public final class FragmentClientGuideViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoritesBar;

  @NonNull
  public final TextView onsiteUsersCountTv;

  @NonNull
  public final RelativeLayout onsiteUsersLayout;

  @NonNull
  public final RipplePulseLayout pulseLayout;

  @NonNull
  public final ImageView pulseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, after every view is known to be non-null.
   */
  private FragmentClientGuideViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoritesBar, @NonNull TextView onsiteUsersCountTv,
      @NonNull RelativeLayout onsiteUsersLayout, @NonNull RipplePulseLayout pulseLayout,
      @NonNull ImageView pulseView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.favoritesBar = favoritesBar;
    this.onsiteUsersCountTv = onsiteUsersCountTv;
    this.onsiteUsersLayout = onsiteUsersLayout;
    this.pulseLayout = pulseLayout;
    this.pulseView = pulseView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. This way bind receives
    // the layout root, not the parent that inflate returns when attaching. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_client_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientGuideViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing view's id for the
    // message below.
    missingId: {
      id = R.id.favorites_bar;
      LinearLayout favoritesBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBar == null) {
        break missingId;
      }

      id = R.id.onsite_users_count_tv;
      TextView onsiteUsersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (onsiteUsersCountTv == null) {
        break missingId;
      }

      id = R.id.onsite_users_layout;
      RelativeLayout onsiteUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (onsiteUsersLayout == null) {
        break missingId;
      }

      id = R.id.pulse_layout;
      RipplePulseLayout pulseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayout == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      ImageView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new FragmentClientGuideViewBinding((LinearLayout) rootView, favoritesBar,
          onsiteUsersCountTv, onsiteUsersLayout, pulseLayout, pulseView, recyclerView,
          swipeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

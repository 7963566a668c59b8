/*
 * Holds typed references to the views of the home_fragment layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds 32 child views by resource id, checks that each is present, and passes them
 * with the root to the private constructor. Lookups run in a fixed order and stop at the first
 * absent id, which is then reported by name in a NullPointerException. The object keeps no state
 * beyond these references and never searches the tree again, so it stays tied to the one root it
 * was built from.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.views.FeedbackPromptView;
import com.ixlatix.storagesmartentry.views.WeatherWidget;

/**
 * Instances are immutable: every field is final and set once in the constructor, and because that
 * constructor is private, bind is the only way to obtain one.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it was given to that
   * type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here on are the child views bind resolved; if the layout repeats an id,
   * only one of the views carrying it is reachable through this binding.
   */
  @NonNull
  public final TextView appTransitionDetail;

  @NonNull
  public final ImageView appTransitionImage;

  @NonNull
  public final LinearLayout appTransitionLayout;

  @NonNull
  public final TextView appTransitionTitle;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ImageView entriesIcon;

  @NonNull
  public final LinearLayout entriesView;

  @NonNull
  public final TextView entryLabel;

  /**
   * Typed as the app's FeedbackPromptView, so the view at feedback_prompt_view must be of that
   * class; any other class makes bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final FeedbackPromptView feedbackPromptView;

  @NonNull
  public final ImageView holidayHoursInfoButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView openStatus;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentIndicator;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final TextView siteAddress;

  @NonNull
  public final TextView siteHours;

  @NonNull
  public final ImageView siteImage;

  @NonNull
  public final LinearLayout siteMapView;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView sitePhone;

  /**
   * Declared as plain View, so a view of any class at the spacer id satisfies bind.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView statusSeparator;

  @NonNull
  public final ImageView switchSiteButton;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final ImageView toolbarGradient;

  @NonNull
  public final TextView viewQrButton;

  /**
   * Same rule as feedbackPromptView: the view at weather_widget must be a WeatherWidget.
   */
  @NonNull
  public final WeatherWidget weatherWidget;

  /**
   * Only assigns and does no checking of its own; it relies on bind to have rejected nulls.
   * Parameters follow the same order in which bind resolves them.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appTransitionDetail, @NonNull ImageView appTransitionImage,
      @NonNull LinearLayout appTransitionLayout, @NonNull TextView appTransitionTitle,
      @NonNull TextView downloadButton, @NonNull ImageView entriesIcon,
      @NonNull LinearLayout entriesView, @NonNull TextView entryLabel,
      @NonNull FeedbackPromptView feedbackPromptView, @NonNull ImageView holidayHoursInfoButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mainContainer,
      @NonNull TextView openStatus, @NonNull ImageView paymentImage,
      @NonNull TextView paymentIndicator, @NonNull TextView paymentLabel,
      @NonNull LinearLayout paymentView, @NonNull LinearLayout qrLayout,
      @NonNull ImageButton refreshBtn, @NonNull TextView siteAddress, @NonNull TextView siteHours,
      @NonNull ImageView siteImage, @NonNull LinearLayout siteMapView, @NonNull TextView siteName,
      @NonNull TextView sitePhone, @NonNull View spacer, @NonNull TextView statusSeparator,
      @NonNull ImageView switchSiteButton, @NonNull TextView tempTv,
      @NonNull ImageView toolbarGradient, @NonNull TextView viewQrButton,
      @NonNull WeatherWidget weatherWidget) {
    this.rootView = rootView;
    this.appTransitionDetail = appTransitionDetail;
    this.appTransitionImage = appTransitionImage;
    this.appTransitionLayout = appTransitionLayout;
    this.appTransitionTitle = appTransitionTitle;
    this.downloadButton = downloadButton;
    this.entriesIcon = entriesIcon;
    this.entriesView = entriesView;
    this.entryLabel = entryLabel;
    this.feedbackPromptView = feedbackPromptView;
    this.holidayHoursInfoButton = holidayHoursInfoButton;
    this.iconImageView = iconImageView;
    this.mainContainer = mainContainer;
    this.openStatus = openStatus;
    this.paymentImage = paymentImage;
    this.paymentIndicator = paymentIndicator;
    this.paymentLabel = paymentLabel;
    this.paymentView = paymentView;
    this.qrLayout = qrLayout;
    this.refreshBtn = refreshBtn;
    this.siteAddress = siteAddress;
    this.siteHours = siteHours;
    this.siteImage = siteImage;
    this.siteMapView = siteMapView;
    this.siteName = siteName;
    this.sitePhone = sitePhone;
    this.spacer = spacer;
    this.statusSeparator = statusSeparator;
    this.switchSiteButton = switchSiteButton;
    this.tempTv = tempTv;
    this.toolbarGradient = toolbarGradient;
    this.viewQrButton = viewQrButton;
    this.weatherWidget = weatherWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment. The root is left
   * detached, and LayoutInflater builds no layout parameters for it because there is no parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can create layout parameters that suit its type.
    // attachToRoot is always false, so the call returns the inflated root rather than parent, and
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches home_fragment, not only one inflated here. rootView must
   * be a LinearLayout, or the final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each step stores its id before searching and breaks out of this block on null, so the
    // exception below is reached only through a break. Example: if app_transition_detail and
    // app_transition_image are found but app_transition_layout is not, the third check breaks with
    // id equal to R.id.app_transition_layout, and no later lookup runs.
    missingId: {
      id = R.id.app_transition_detail;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root itself
      // and returns null when none carries the id.
      TextView appTransitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (appTransitionDetail == null) {
        break missingId;
      }

      id = R.id.app_transition_image;
      ImageView appTransitionImage = ViewBindings.findChildViewById(rootView, id);
      if (appTransitionImage == null) {
        break missingId;
      }

      id = R.id.app_transition_layout;
      LinearLayout appTransitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTransitionLayout == null) {
        break missingId;
      }

      id = R.id.app_transition_title;
      TextView appTransitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTransitionTitle == null) {
        break missingId;
      }

      id = R.id.download_button;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.entries_icon;
      ImageView entriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (entriesIcon == null) {
        break missingId;
      }

      id = R.id.entries_view;
      LinearLayout entriesView = ViewBindings.findChildViewById(rootView, id);
      if (entriesView == null) {
        break missingId;
      }

      id = R.id.entry_label;
      TextView entryLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryLabel == null) {
        break missingId;
      }

      id = R.id.feedback_prompt_view;
      FeedbackPromptView feedbackPromptView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPromptView == null) {
        break missingId;
      }

      id = R.id.holiday_hours_info_button;
      ImageView holidayHoursInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (holidayHoursInfoButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.open_status;
      TextView openStatus = ViewBindings.findChildViewById(rootView, id);
      if (openStatus == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_indicator;
      TextView paymentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paymentIndicator == null) {
        break missingId;
      }

      id = R.id.payment_label;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.payment_view;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.site_address;
      TextView siteAddress = ViewBindings.findChildViewById(rootView, id);
      if (siteAddress == null) {
        break missingId;
      }

      id = R.id.site_hours;
      TextView siteHours = ViewBindings.findChildViewById(rootView, id);
      if (siteHours == null) {
        break missingId;
      }

      id = R.id.site_image;
      ImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      id = R.id.site_map_view;
      LinearLayout siteMapView = ViewBindings.findChildViewById(rootView, id);
      if (siteMapView == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.site_phone;
      TextView sitePhone = ViewBindings.findChildViewById(rootView, id);
      if (sitePhone == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.status_separator;
      TextView statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.switch_site_button;
      ImageView switchSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (switchSiteButton == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.toolbar_gradient;
      ImageView toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }

      id = R.id.view_qr_button;
      TextView viewQrButton = ViewBindings.findChildViewById(rootView, id);
      if (viewQrButton == null) {
        break missingId;
      }

      id = R.id.weather_widget;
      WeatherWidget weatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (weatherWidget == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The arguments must line up with the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new HomeFragmentBinding((LinearLayout) rootView, appTransitionDetail, appTransitionImage,
          appTransitionLayout, appTransitionTitle, downloadButton, entriesIcon, entriesView,
          entryLabel, feedbackPromptView, holidayHoursInfoButton, iconImageView, mainContainer,
          openStatus, paymentImage, paymentIndicator, paymentLabel, paymentView, qrLayout,
          refreshBtn, siteAddress, siteHours, siteImage, siteMapView, siteName, sitePhone, spacer,
          statusSeparator, switchSiteButton, tempTv, toolbarGradient, viewQrButton, weatherWidget);
    }
    // Turns the failing int id into its full resource name: the package name followed by
    // :id/app_transition_layout in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

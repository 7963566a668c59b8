/*
 * Abstract data binding for the scan-fob layout. It holds direct references to eight views and the
 * ScanFobActivityViewModel that drives them, and leaves setViewModel and the binding logic to a
 * concrete subclass. The inflate and bind factories hand the layout ID to ViewDataBinding and
 * DataBindingUtil, which supply the concrete instance. The overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel;
import com.ixlatix.storagesmartentry.views.RipplePulseLayout;

public abstract class ActivityScanFobV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final LinearLayout nameView;

  @NonNull
  public final TextView pulseText;

  @NonNull
  public final RipplePulseLayout ripplepulse;

  @NonNull
  public final RelativeLayout scanView;

  @NonNull
  public final CardView view2;

  /**
   * The current view model, which may be null. It is written by the subclass in setViewModel and
   * read by getViewModel and by the generated expressions.
   */
  @Bindable
  protected ScanFobActivityViewModel mViewModel;

  protected ActivityScanFobV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, TextView instructionsText, RelativeLayout nameLayout,
      LinearLayout nameView, TextView pulseText, RipplePulseLayout ripplepulse,
      RelativeLayout scanView, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.instructionsText = instructionsText;
    this.nameLayout = nameLayout;
    this.nameView = nameView;
    this.pulseText = pulseText;
    this.ripplepulse = ripplepulse;
    this.scanView = scanView;
    this.view2 = view2;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind so the
   * views pick up its LiveData values.
   */
  public abstract void setViewModel(@Nullable ScanFobActivityViewModel viewModel);

  @Nullable
  public ScanFobActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanFobV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component overload, using whatever default component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFobV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_scan_fob_v2 into root, optionally attaching it, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityScanFobV2Binding>inflateInternal(inflater, R.layout.activity_scan_fob_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanFobV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFobV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach, so the root gets no container
    // layout params.
    return ViewDataBinding.<ActivityScanFobV2Binding>inflateInternal(inflater, R.layout.activity_scan_fob_v2, null, false, component);
  }

  @NonNull
  public static ActivityScanFobV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFobV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the already-inflated view to a binding for this layout ID; the
    // cast relies on that layout producing this binding type.
    return (ActivityScanFobV2Binding)bind(component, view, R.layout.activity_scan_fob_v2);
  }
}

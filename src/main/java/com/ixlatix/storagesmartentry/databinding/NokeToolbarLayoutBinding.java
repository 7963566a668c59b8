/*
 * Declares the data-binding holder for the toolbar layout: four view references plus four bindable
 * values (a title, two visibility switches and an add-click callback). The setters are abstract
 * and are implemented by NokeToolbarLayoutBindingImpl, which turns the stored values into view
 * state. The getters here return the last value stored. The static inflate and bind methods go
 * through ViewDataBinding, which picks the concrete class from the layout id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NokeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Bindable values live in the base class so that the getters work on any subclass. Each starts
   * at its Java default, null or false, until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mShowSearchButton;

  @Bindable
  protected boolean mShowAddButton;

  /**
   * Kotlin no-argument callback run when the add button is clicked; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected Function0<Unit> mOnAddClicked;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the concrete subclass
   * passes 0.
   */
  protected NokeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBtn, Toolbar myToolbar, ImageButton searchBtn, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.myToolbar = myToolbar;
    this.searchBtn = searchBtn;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setOnAddClicked(@Nullable Function0<Unit> onAddClicked);

  @Nullable
  public Function0<Unit> getOnAddClicked() {
    return mOnAddClicked;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowAddButton(boolean showAddButton);

  public boolean getShowAddButton() {
    return mShowAddButton;
  }

  public abstract void setShowSearchButton(boolean showSearchButton);

  public boolean getShowSearchButton() {
    return mShowSearchButton;
  }

  @NonNull
  public static NokeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeToolbarLayoutBinding>inflateInternal(inflater, R.layout.noke_toolbar_layout, null, false, component);
  }

  @NonNull
  public static NokeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NokeToolbarLayoutBinding>inflateInternal(inflater, R.layout.noke_toolbar_layout, parent, attachToParent, component);
  }

  public static NokeToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against noke_toolbar_layout and builds the matching
    // concrete binding, which is then cast to this type.
    return (NokeToolbarLayoutBinding)bind(component, view, R.layout.noke_toolbar_layout);
  }
}

/*
 * Wraps the add-lock screen's layout in a typed holder. Callers either inflate it through one of
 * the two inflate overloads or bind an already inflated view, and get back public final references
 * to the form's text fields, switches, buttons and containers. Both inflate overloads end in bind,
 * which resolves every view by id once, so later access needs no further lookups. getRoot hands
 * back the top LinearLayout so it can be shown or attached. If a required view is absent,
 * construction stops with an exception that names the missing id.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

/**
 * Holds one reference per id-bearing view in activity_add_lock. Every field is final and set once
 * in the constructor.
 */
public final class ActivityAddLockBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as the LinearLayout that bind casts
   * the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat accessSwitch;

  @NonNull
  public final EditText deviceEditText;

  @NonNull
  public final LinearLayout deviceTypeLayout;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final LinearLayout isExitLayout;

  @NonNull
  public final SwitchCompat isExitSwitch;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final EditText macEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button scanAnotherBtn;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final LinearLayout sitewideAccessLayout;

  @NonNull
  public final EditText unitEditText;

  @NonNull
  public final EditText zoneEditText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAddLockBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat accessSwitch, @NonNull EditText deviceEditText,
      @NonNull LinearLayout deviceTypeLayout, @NonNull TextView instructionsTv,
      @NonNull LinearLayout isExitLayout, @NonNull SwitchCompat isExitSwitch,
      @NonNull EditText locationEditText, @NonNull EditText macEditText,
      @NonNull EditText nameEditText, @NonNull Button saveBtn, @NonNull Button scanAnotherBtn,
      @NonNull TextView siteName, @NonNull LinearLayout sitewideAccessLayout,
      @NonNull EditText unitEditText, @NonNull EditText zoneEditText) {
    this.rootView = rootView;
    this.accessSwitch = accessSwitch;
    this.deviceEditText = deviceEditText;
    this.deviceTypeLayout = deviceTypeLayout;
    this.instructionsTv = instructionsTv;
    this.isExitLayout = isExitLayout;
    this.isExitSwitch = isExitSwitch;
    this.locationEditText = locationEditText;
    this.macEditText = macEditText;
    this.nameEditText = nameEditText;
    this.saveBtn = saveBtn;
    this.scanAnotherBtn = scanAnotherBtn;
    this.siteName = siteName;
    this.sitewideAccessLayout = sitewideAccessLayout;
    this.unitEditText = unitEditText;
    this.zoneEditText = zoneEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand below means parent only supplies layout
    // params. The value returned here is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_add_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order, from accessSwitch first to zoneEditText last. rootView
   * must be a LinearLayout, or the cast in the return throws ClassCastException. If a view with
   * the right id has the wrong class, the assignment throws ClassCastException, because
   * findChildViewById is generic.
   */
  @NonNull
  public static ActivityAddLockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the failing id, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.access_switch;
      SwitchCompat accessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accessSwitch == null) {
        break missingId;
      }

      id = R.id.device_edit_text;
      EditText deviceEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditText == null) {
        break missingId;
      }

      id = R.id.device_type_layout;
      LinearLayout deviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.is_exit_layout;
      LinearLayout isExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (isExitLayout == null) {
        break missingId;
      }

      id = R.id.is_exit_switch;
      SwitchCompat isExitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isExitSwitch == null) {
        break missingId;
      }

      id = R.id.location_edit_text;
      EditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.mac_edit_text;
      EditText macEditText = ViewBindings.findChildViewById(rootView, id);
      if (macEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // Example: if both save_btn and zone_edit_text are absent, the break happens here. The error
      // then names save_btn, not zone_edit_text.
      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scan_another_btn;
      Button scanAnotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanAnotherBtn == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.sitewide_access_layout;
      LinearLayout sitewideAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (sitewideAccessLayout == null) {
        break missingId;
      }

      id = R.id.unit_edit_text;
      EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.zone_edit_text;
      EditText zoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (zoneEditText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityAddLockBinding((LinearLayout) rootView, accessSwitch, deviceEditText,
          deviceTypeLayout, instructionsTv, isExitLayout, isExitSwitch, locationEditText,
          macEditText, nameEditText, saveBtn, scanAnotherBtn, siteName, sitewideAccessLayout,
          unitEditText, zoneEditText);
    }
    // Converts the numeric id back into its package:type/entry resource name so the message is
    // readable. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

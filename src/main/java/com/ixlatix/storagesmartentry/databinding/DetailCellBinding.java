/*
 * Holds typed references to the nine views of the detail_cell layout under a RelativeLayout root,
 * so callers reach them as fields instead of looking them up by id. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up every child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. Each field
 * is set once in the private constructor, so a binding always reflects the one tree it was built
 * from.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class DetailCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessory;

  @NonNull
  public final LinearLayout accessoryLayout;

  @NonNull
  public final Button editButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText multiLineEditText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView signalStrength;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View underline;

  private DetailCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accessory,
      @NonNull LinearLayout accessoryLayout, @NonNull Button editButton,
      @NonNull EditText editText, @NonNull EditText multiLineEditText, @NonNull View separator,
      @NonNull ImageView signalStrength, @NonNull TextView textView, @NonNull View underline) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.accessoryLayout = accessoryLayout;
    this.editButton = editButton;
    this.editText = editText;
    this.multiLineEditText = multiLineEditText;
    this.separator = separator;
    this.signalStrength = signalStrength;
    this.textView = textView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes are not turned into parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false even when attaching, because it would otherwise
    // return the parent rather than the new root. The parent is still passed so the root gets
    // matching LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id, so
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.accessory;
      ImageView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.accessory_layout;
      LinearLayout accessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.multi_line_edit_text;
      EditText multiLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (multiLineEditText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      ImageView signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new DetailCellBinding((RelativeLayout) rootView, accessory, accessoryLayout, editButton,
          editText, multiLineEditText, separator, signalStrength, textView, underline);
    }
    // getResourceName gives the package:type/entry form; for example, a missing accessory yields a
    // message ending in id/accessory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

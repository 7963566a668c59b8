/*
 * Binds the dialog_add_item layout into typed fields. Its LinearLayout root holds a dismiss view
 * and three numbered groups, each made of a layout, a title and an arrow. inflate builds the tree
 * and passes it to bind, which resolves ten children by id in a fixed order and exposes the root
 * itself as parentLayout. bind then either returns a complete binding or throws naming the first
 * absent id. The fields are fixed at construction, so a binding serves exactly one inflated tree.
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

public final class DialogAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView firstAddArrow;

  @NonNull
  public final LinearLayout firstAddLayout;

  @NonNull
  public final TextView firstAddTitle;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView secondAddArrow;

  @NonNull
  public final LinearLayout secondAddLayout;

  @NonNull
  public final TextView secondAddTitle;

  @NonNull
  public final ImageView thirdAddArrow;

  @NonNull
  public final LinearLayout thirdAddLayout;

  @NonNull
  public final TextView thirdAddTitle;

  /**
   * rootView and parentLayout receive the same object, passed twice.
   */
  private DialogAddItemBinding(@NonNull LinearLayout rootView, @NonNull View dismissView,
      @NonNull ImageView firstAddArrow, @NonNull LinearLayout firstAddLayout,
      @NonNull TextView firstAddTitle, @NonNull LinearLayout parentLayout,
      @NonNull ImageView secondAddArrow, @NonNull LinearLayout secondAddLayout,
      @NonNull TextView secondAddTitle, @NonNull ImageView thirdAddArrow,
      @NonNull LinearLayout thirdAddLayout, @NonNull TextView thirdAddTitle) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.firstAddArrow = firstAddArrow;
    this.firstAddLayout = firstAddLayout;
    this.firstAddTitle = firstAddTitle;
    this.parentLayout = parentLayout;
    this.secondAddArrow = secondAddArrow;
    this.secondAddLayout = secondAddLayout;
    this.secondAddTitle = secondAddTitle;
    this.thirdAddArrow = thirdAddArrow;
    this.thirdAddLayout = thirdAddLayout;
    this.thirdAddTitle = thirdAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the inflater's return value as the new root rather than the
    // parent, while the parent still shapes the root's LayoutParams. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out here with id left on the view that failed. The order runs
    // dismiss_view, then the first, second and third groups as arrow, layout, title.
    missingId: {
      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.first_add_arrow;
      ImageView firstAddArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstAddArrow == null) {
        break missingId;
      }

      id = R.id.first_add_layout;
      LinearLayout firstAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstAddLayout == null) {
        break missingId;
      }

      id = R.id.first_add_title;
      TextView firstAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstAddTitle == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root itself. If the root is not a
      // LinearLayout, this cast fails with ClassCastException instead of the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.second_add_arrow;
      ImageView secondAddArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondAddArrow == null) {
        break missingId;
      }

      id = R.id.second_add_layout;
      LinearLayout secondAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondAddLayout == null) {
        break missingId;
      }

      id = R.id.second_add_title;
      TextView secondAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondAddTitle == null) {
        break missingId;
      }

      id = R.id.third_add_arrow;
      ImageView thirdAddArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddArrow == null) {
        break missingId;
      }

      id = R.id.third_add_layout;
      LinearLayout thirdAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddLayout == null) {
        break missingId;
      }

      id = R.id.third_add_title;
      TextView thirdAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through parentLayout, as a public field.
      return new DialogAddItemBinding((LinearLayout) rootView, dismissView, firstAddArrow,
          firstAddLayout, firstAddTitle, parentLayout, secondAddArrow, secondAddLayout,
          secondAddTitle, thirdAddArrow, thirdAddLayout, thirdAddTitle);
    }
    // getResourceName gives the package:id/entry form; for example, if second_add_arrow is absent,
    // the message ends with id/second_add_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the date_filter_view layout, a RelativeLayout root with one text view. bind looks up the
 * text view by id and also exposes the root as viewBackground, so that field and getRoot return
 * the same view.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

public final class DateFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout viewBackground;

  private DateFilterViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by inflate, so the RelativeLayout root is what bind
    // receives; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.date_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // text_view is the only id that can appear in the exception message.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Not looked up: viewBackground is the root itself, cast. This step cannot fail because of a
      // missing id, only because the root is not a RelativeLayout.
      RelativeLayout viewBackground = (RelativeLayout) rootView;

      return new DateFilterViewBinding((RelativeLayout) rootView, textView, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

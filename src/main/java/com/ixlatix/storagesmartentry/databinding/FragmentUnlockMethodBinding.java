/*
 * Binds the fragment_unlock_method layout, a LinearLayout root, to three child LinearLayouts
 * exposed as defaultButton, manualButton and oneTouchButton. Inflate creates the tree and passes
 * it to bind, which looks up default_button, manual_button and one_touch_button in that order. The
 * binding is built only if all three exist, so its fields are never null.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlatix.storagesmartentry.R;

/**
 * A view binding for unlock method selection
 */
public final class FragmentUnlockMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as plain LinearLayout references; this class sets no listeners on them.
     */
    @NonNull
    public final LinearLayout defaultButton;

    @NonNull
    public final LinearLayout manualButton;

    @NonNull
    public final LinearLayout oneTouchButton;

    /**
     * Private. All four parameters are LinearLayout, so swapping two arguments in bind would still
     * compile but bind the wrong view.
     */
    private FragmentUnlockMethodBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout defaultButton,
                                        @NonNull LinearLayout manualButton,
                                        @NonNull LinearLayout oneTouchButton) {
        this.rootView = rootView;
        this.defaultButton = defaultButton;
        this.manualButton = manualButton;
        this.oneTouchButton = oneTouchButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnlockMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnlockMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is false so root stays the layout's own LinearLayout; the parent only lends
        // layout parameters until addView below.
        View root = inflater.inflate(R.layout.fragment_unlock_method, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnlockMethodBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its id.
        int id;
        // A null lookup breaks out with id left on the id that failed; if manual_button is
        // missing, the message names manual_button.
        missingId: {
            id = R.id.default_button;
            LinearLayout defaultButton = ViewBindings.findChildViewById(rootView, id);
            if (defaultButton == null) {
                break missingId;
            }

            id = R.id.manual_button;
            LinearLayout manualButton = ViewBindings.findChildViewById(rootView, id);
            if (manualButton == null) {
                break missingId;
            }

            id = R.id.one_touch_button;
            LinearLayout oneTouchButton = ViewBindings.findChildViewById(rootView, id);
            if (oneTouchButton == null) {
                break missingId;
            }

            // Root must be a LinearLayout for this cast to succeed.
            return new FragmentUnlockMethodBinding((LinearLayout) rootView, defaultButton,
                    manualButton, oneTouchButton);
        }
        // Readable name of the first missing id; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
